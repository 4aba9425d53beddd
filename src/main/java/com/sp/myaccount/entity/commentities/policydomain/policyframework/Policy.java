/*
 * Policy entity holding a policy name, keywords and a list of PolicyRepository links on a
 * RootEntity base; PolicySet builds on it. Equals compares object IDs, and getCharValue searches
 * inherited charValues by spec name. A transient scratch map is reset empty when an instance is
 * deserialized. Its string form comes from keywords rather than the name.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyframework;

import com.sp.myaccount.entity.commentities.policydomain.policyapplication.PolicyRepository;
import com.sp.myaccount.entity.commentities.root.RootEntity;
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

public class Policy extends RootEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so the getter does not return null unless null is passed to
	 * setPolicyRepositorys.
	 */
	protected List<PolicyRepository> policyRepositorys = new ArrayList<PolicyRepository>();
	protected String keywords;
	protected String policyName;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Runs after defaultReadObject has restored the serialized fields. Field initializers do
		// not run on deserialization, so without this the map would be null and both accessors
		// would throw.
		transientData = new HashMap<String, Object>();
	}

	public void setKeywords(String theKeywords)  {
		this.keywords = theKeywords;
	}

	public String getKeywords()  {
		return this.keywords;
	}

	public void setPolicyName(String thePolicyName)  {
		this.policyName = thePolicyName;
	}

	public String getPolicyName()  {
		return this.policyName;
	}

	public void setPolicyRepositorys(List<PolicyRepository> thePolicyRepositorys)  {
		// Keeps the caller's list itself, not a copy, so later changes to that list show through
		// this entity.
		this.policyRepositorys = thePolicyRepositorys;
	}

	public List<PolicyRepository> getPolicyRepositorys()  {
		return this.policyRepositorys;
	}

	public boolean equals(Object obj)  {
		boolean result = false;
		if ((obj != null) &&
			(obj == this)) {
			result = true;
		} else if ((obj != null) &&
				(obj instanceof Policy)) {
			Policy entity = (Policy) obj;
			if (Objects.equals(this.getObjectID(), entity.getObjectID())) {
				result = true;
			}
		}
		return result;
	}

    public CharValue getCharValue(String name) {
		if (name != null) {
			Iterator<CharValue> iterator=this.charValues.iterator();
			while(iterator.hasNext()) {
				CharValue value = iterator.next();
				if ((value.getCharSpec() != null) &&
					(value.getCharSpec().getName().compareTo(name) == 0)) {
					return value;
				}
			}
		} else {
			return null;
		}
		return null;
	}

	public Object getTransientData(String key)  {
		return transientData.get(key);
	}

	public Object setTransientData(String key, Object value)  {
		return transientData.put(key, value);
	}

	/**
	 * Uses keywords, not the policy name; null keywords give an empty string.
	 */
	public String toString()  {
		return this.getKeywords() == null ? "" : this.getKeywords().toString();
	}
	
}
