/*
 * PolicySet variant that holds three lists of detail entries, for PolicyActionRuleDetails,
 * PolicyConditionRuleDetails and EventTriggerDetails, plus the flags isCNF and hasSubRules. The
 * lists start empty and are exposed by reference, so callers edit them in place or swap them
 * wholesale through the setters. Equality is by object ID, and characteristic values are found by
 * spec name in the inherited charValues. A transient scratch map, separate from the ones in
 * PolicySet and Policy, is rebuilt after deserialization.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyframework;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyaction.PolicyActionRuleDetails;
import com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition.PolicyConditionRuleDetails;
import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyevent.EventTriggerDetails;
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

public class PolicyRuleBase extends PolicySet implements Serializable {
	private static final long serialVersionUID = 1L;
	protected List<PolicyActionRuleDetails> policyActions = new ArrayList<PolicyActionRuleDetails>();
	protected List<PolicyConditionRuleDetails> policyConditions = new ArrayList<PolicyConditionRuleDetails>();
	/**
	 * Named for event bases but typed as EventTriggerDetails; the accessors keep that naming.
	 */
	protected List<EventTriggerDetails> policyEventBases = new ArrayList<EventTriggerDetails>();
	/**
	 * Boxed Booleans, so each flag is null until set; callers that unbox them must check for null
	 * first.
	 */
	protected Boolean isCNF;
	protected Boolean hasSubRules;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setIsCNF(Boolean theIsCNF)  {
		this.isCNF = theIsCNF;
	}

	public Boolean getIsCNF()  {
		return this.isCNF;
	}

	public void setHasSubRules(Boolean theHasSubRules)  {
		this.hasSubRules = theHasSubRules;
	}

	public Boolean getHasSubRules()  {
		return this.hasSubRules;
	}

	/**
	 * Stores the given list reference; passing null makes getPolicyActions return null.
	 */
	public void setPolicyActions(List<PolicyActionRuleDetails> thePolicyActions)  {
		this.policyActions = thePolicyActions;
	}

	public List<PolicyActionRuleDetails> getPolicyActions()  {
		return this.policyActions;
	}

	public void setPolicyConditions(List<PolicyConditionRuleDetails> thePolicyConditions)  {
		this.policyConditions = thePolicyConditions;
	}

	public List<PolicyConditionRuleDetails> getPolicyConditions()  {
		return this.policyConditions;
	}

	public void setPolicyEventBases(List<EventTriggerDetails> thePolicyEventBases)  {
		this.policyEventBases = thePolicyEventBases;
	}

	public List<EventTriggerDetails> getPolicyEventBases()  {
		return this.policyEventBases;
	}

	/**
	 * The object ID alone decides equality, so two rules with the same ID but different lists are
	 * equal.
	 */
	public boolean equals(Object obj)  {
		boolean result = false;
		if ((obj != null) &&
			(obj == this)) {
			result = true;
		} else if ((obj != null) &&
				(obj instanceof PolicyRuleBase)) {
			PolicyRuleBase entity = (PolicyRuleBase) obj;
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
		// Shows the common name; null gives an empty string.
		return this.getCommonName() == null ? "" : this.getCommonName().toString();
	}
	
}
