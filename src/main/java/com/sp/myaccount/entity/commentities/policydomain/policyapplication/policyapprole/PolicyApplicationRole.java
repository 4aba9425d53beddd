/*
 * Models a role tied to a list of policy applications, adding to Role an equality on the object
 * ID, a lookup of inherited characteristic values by spec name, and a scratch map kept out of
 * serialization. readObject recreates that map, so getTransientData and setTransientData also work
 * on deserialized objects, but values stored before serialization are lost.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyapplication.policyapprole;

import com.sp.myaccount.entity.commentities.policydomain.policyapplication.PolicyApplication;
import com.sp.myaccount.entity.commentities.root.Role;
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

public class PolicyApplicationRole extends Role implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Field initializers do not run on deserialization, so without readObject this map would be
	 * null afterwards.
	 */
	private transient Map<String,Object>	transientData	= new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String,Object>();
	}

//---------------------------------Associations------------------------------------------------
	protected List<PolicyApplication>	policyApp		= new ArrayList<PolicyApplication>();
	/**
	 * Keeps the caller's list itself, so later changes to it show through getPolicyApp.
	 */
	public void setPolicyApp(List<PolicyApplication> thePolicyApp) {policyApp = thePolicyApp;}
	public List<PolicyApplication> getPolicyApp(){return policyApp;}
//---------------------------------------------------------------------------------------------

	public PolicyApplicationRole() {
		super();
	}

	/**
	 * Roles match on equal object IDs by Objects.equals, so two roles with null IDs are also
	 * equal.
	 */
	public boolean equals(Object obj) {
		if ( obj == null ) return false ;

		// see if they are aliased or of the same instance
		if ( obj == this ) return true ;

		if ( obj instanceof PolicyApplicationRole ) {
			PolicyApplicationRole value = (PolicyApplicationRole)obj ;

			// it is possible that both objects have different identifier field(s)
			if ( Objects.equals(this.getObjectID(), value.getObjectID()) )

				return true ;
			else
				return false;
		}

		return false ;
	}

	/**
	 * Returns the first inherited charValues entry whose spec name equals attValue exactly; with
	 * specs "rate" and "speed", "speed" finds the second and "Speed" finds nothing.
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

		// Reached when attValue is null or no name matches.
		return null;
	}

	public Object getTransientData(String key) {
		return this.transientData.get(key);
	}

	public Object setTransientData(String key, Object value) {
		return this.transientData.put(key,value);
	}

	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString() ;
	}



}
