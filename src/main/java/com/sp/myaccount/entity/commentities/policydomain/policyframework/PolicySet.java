/*
 * Policy subtype that nests: it keeps a list of child PolicySets and a parent PolicySet, and
 * references a PolicySetSpec, a mandatory-evaluation flag and a usage string. PolicyGroup and
 * PolicyRuleBase extend it and override its equals, getCharValue, transient-data accessors and
 * toString. Equality is by object ID. Characteristic lookup uses spec names, and the transient
 * scratch map is rebuilt empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyframework;

import com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicySetSpec;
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

public class PolicySet extends Policy implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the child sets. set_policySets swaps the reference without updating each child's
	 * parentPolicySet, so the two links must be kept separately.
	 */
	protected List<PolicySet> _policySets = new ArrayList<PolicySet>();
	protected PolicySetSpec policySetSpec;
	protected PolicySet parentPolicySet;
	/**
	 * Boxed, so null means unset, and unboxing an unset value throws.
	 */
	protected Boolean isMandatoryEvaluation;
	protected String usageStr;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setIsMandatoryEvaluation(Boolean theIsMandatoryEvaluation)  {
		this.isMandatoryEvaluation = theIsMandatoryEvaluation;
	}

	public Boolean getIsMandatoryEvaluation()  {
		return this.isMandatoryEvaluation;
	}

	public void setUsageStr(String theUsageStr)  {
		this.usageStr = theUsageStr;
	}

	public String getUsageStr()  {
		return this.usageStr;
	}

	public void setPolicySetSpec(PolicySetSpec thePolicySetSpec)  {
		this.policySetSpec = thePolicySetSpec;
	}

	public PolicySetSpec getPolicySetSpec()  {
		return this.policySetSpec;
	}

	public void set_policySets(List<PolicySet> the_policySets)  {
		this._policySets = the_policySets;
	}

	public List<PolicySet> get_policySets()  {
		return this._policySets;
	}

	public void setParentPolicySet(PolicySet theParentPolicySet)  {
		this.parentPolicySet = theParentPolicySet;
	}

	public PolicySet getParentPolicySet()  {
		return this.parentPolicySet;
	}

	public boolean equals(Object obj)  {
		boolean result = false;
		if ((obj != null) &&
			(obj == this)) {
			result = true;
		} else if ((obj != null) &&
				(obj instanceof PolicySet)) {
			PolicySet entity = (PolicySet) obj;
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
		// Returns the previous value for the key, or null; it touches only this class's map, not
		// Policy's.
		return transientData.put(key, value);
	}

	public String toString()  {
		// Uses usageStr, not the name fields; PolicyGroup and PolicyRuleBase override this with
		// the common name.
		return this.getUsageStr() == null ? "" : this.getUsageStr().toString();
	}
	
}
