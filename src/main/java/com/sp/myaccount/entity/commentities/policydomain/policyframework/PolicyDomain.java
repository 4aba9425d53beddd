/*
 * Management domain that forms a tree through a parent reference and a list of child domains, and
 * points to one Policy and a list of ScopedPolicyDetails. The parent and child links are plain
 * fields, so nothing here keeps the two directions consistent. Equals compares object IDs, and
 * getCharValue looks up inherited charValues by spec name. A transient scratch map is rebuilt
 * empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyframework;

import com.sp.myaccount.entity.commentities.policydomain.policyapplication.ScopedPolicyDetails;
import com.sp.myaccount.entity.commentities.root.ManagementDomain;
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

public class PolicyDomain extends ManagementDomain implements Serializable {
	private static final long serialVersionUID = 1L;
	protected List<ScopedPolicyDetails> scopedPolicyDetails = new ArrayList<ScopedPolicyDetails>();
	/**
	 * Starts empty and, with parentPolicyDomain, describes the tree; serializing one domain also
	 * writes every domain reachable through these links.
	 */
	protected List<PolicyDomain> childPolicyDomains = new ArrayList<PolicyDomain>();
	protected PolicyDomain parentPolicyDomain;
	protected Policy policy;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setPolicy(Policy thePolicy)  {
		this.policy = thePolicy;
	}

	public Policy getPolicy()  {
		return this.policy;
	}

	public void setChildPolicyDomains(List<PolicyDomain> theChildPolicyDomains)  {
		this.childPolicyDomains = theChildPolicyDomains;
	}

	public List<PolicyDomain> getChildPolicyDomains()  {
		return this.childPolicyDomains;
	}

	public void setParentPolicyDomain(PolicyDomain theParentPolicyDomain)  {
		// Only stores the reference and leaves the parent's child list unchanged, so both sides
		// must be set to keep the tree consistent.
		this.parentPolicyDomain = theParentPolicyDomain;
	}

	public PolicyDomain getParentPolicyDomain()  {
		return this.parentPolicyDomain;
	}

	public void setScopedPolicyDetails(List<ScopedPolicyDetails> theScopedPolicyDetails)  {
		// Replaces the list reference itself; the caller's list is kept, not copied.
		this.scopedPolicyDetails = theScopedPolicyDetails;
	}

	public List<ScopedPolicyDetails> getScopedPolicyDetails()  {
		return this.scopedPolicyDetails;
	}

	/**
	 * Compares object IDs only, so two domains with equal IDs are equal whatever their parent,
	 * children or policy.
	 */
	public boolean equals(Object obj)  {
		boolean result = false;
		if ((obj != null) &&
			(obj == this)) {
			result = true;
		} else if ((obj != null) &&
				(obj instanceof PolicyDomain)) {
			PolicyDomain entity = (PolicyDomain) obj;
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

	public String toString()  {
		return this.getCommonName() == null ? "" : this.getCommonName().toString();
	}
	
}
