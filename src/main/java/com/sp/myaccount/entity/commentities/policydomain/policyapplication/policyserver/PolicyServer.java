/*
 * Models a policy server as a policy application grouping other policy applications and pointing
 * to a policy broker. Setters store references only, with no link back from the applications or
 * broker to the server. Equality uses the object ID alone, characteristic values are fetched by
 * spec name, and a transient scratch map, recreated by readObject, holds per-object values that do
 * not survive serialization.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyapplication.policyserver;

import com.sp.myaccount.entity.commentities.policydomain.policyapplication.PolicyApplication;
import com.sp.myaccount.entity.commentities.policydomain.policyapplication.PolicyBroker;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PolicyServer extends PolicyApplication implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created both here and in readObject, since deserialization skips this initializer and would
	 * leave it null.
	 */
	private transient Map<String,Object>	transientData	= new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String,Object>();
	}

//------------------------Associations---------------------------------------------------------

	protected List<PolicyApplication>	policyApps			= new ArrayList<PolicyApplication>();

	/**
	 * The list is stored as given, so the caller and this server share it.
	 */
	public void setPolicyApps(List<PolicyApplication> thePolicyApps) {policyApps = thePolicyApps;}
	public List<PolicyApplication> getPolicyApps(){return policyApps;}
//=============================================================================================
	protected PolicyBroker policyBroker;

	public void setPolicyBroker(PolicyBroker thePolicyBroker) {policyBroker = thePolicyBroker;}
	public PolicyBroker getPolicyBroker(){return policyBroker;}
//=============================================================================================
	public PolicyServer() {
		super();
	}

	/**
	 * Servers with equal object IDs are equal, both-null included; linked applications and broker
	 * are ignored.
	 */
	public boolean equals(Object obj) {
		if ( obj == null ) return false ;

		// see if they are aliased or of the same instance
		if ( obj == this ) return true ;

		if ( obj instanceof PolicyServer ) {
			PolicyServer value = (PolicyServer)obj ;

			// it is possible that both objects have different identifier field(s)
			if ( Objects.equals(this.getObjectID(), value.getObjectID()) )

				return true ;
			else
				return false;
		}

		return false ;
	}

	/**
	 * Returns the first value whose spec name compares equal to attValue; for "region" a spec
	 * named "region" matches, "regions" does not.
	 */
	public CharValue getCharValue(final String attValue) {
		if (attValue != null) {
			Iterator<CharValue> iterCharValues = this.charValues.iterator();
			CharValue val;
			while (iterCharValues.hasNext()) {
				val = iterCharValues.next();
				if (val.getCharSpec() == null) continue;

				if (val.getCharSpec().getName().compareTo(attValue) == 0)
					return val;
			}
		}

		return null;
	}

	public Object getTransientData(String key) {
		return this.transientData.get(key);
	}

	/**
	 * Gives back whatever was stored before under the key, or null.
	 */
	public Object setTransientData(String key, Object value) {
		return this.transientData.put(key,value);
	}

	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString() ;
	}


}
