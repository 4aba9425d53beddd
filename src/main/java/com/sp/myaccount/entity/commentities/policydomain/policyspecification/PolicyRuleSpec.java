package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.policy.PolicyRule;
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

/**
 * This is a concrete class implementation of the Policy Rule Specification abstract entity.
 */
public class PolicyRuleSpec
extends PolicySetSpec
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	// Property accessors

    /**
     * Sets the value of the property 'executionStrategy'.
     *
     * @param theExecutionStrategy Parameter of type 'Integer'
     */
    public void setExecutionStrategy(Integer theExecutionStrategy) {
    	// Stored as a boxed Integer, so null means unset and is distinct from 0.
    	executionStrategy = theExecutionStrategy;
    }

    /**
     * Gets the value of the 'executionStrategy'  property.
     *
     * @return THe value of the 'executionStrategy' property.
     */
    public Integer getExecutionStrategy() {
    	return executionStrategy;
	}


    /**
     * Sets the value of the property 'sequencedActions'.
     *
     * @param theSequencedActions Parameter of type 'Integer'
     */
    public void setSequencedActions(Integer theSequencedActions) {
    	// Boxed Integer. Null means the value was never set.
    	sequencedActions = theSequencedActions;
    }

    /**
     * Gets the value of the 'sequencedActions'  property.
     *
     * @return THe value of the 'sequencedActions' property.
     */
    public Integer getSequencedActions() {
    	return sequencedActions;
	}


    /**
     * Sets the value of the property 'policyActionSelectCriteria'.
     *
     * @param thePolicyActionSelectCriteria Parameter of type 'String'
     */
    public void setPolicyActionSelectCriteria(String thePolicyActionSelectCriteria) {
    	// Stored as given. Null or empty is accepted without checks.
    	policyActionSelectCriteria = thePolicyActionSelectCriteria;
    }

    /**
     * Gets the value of the 'policyActionSelectCriteria'  property.
     *
     * @return THe value of the 'policyActionSelectCriteria' property.
     */
    public String getPolicyActionSelectCriteria() {
    	return policyActionSelectCriteria;
	}


    /**
     * Sets the value of the property 'policyConditionSelectCriteria'.
     *
     * @param thePolicyConditionSelectCriteria Parameter of type 'String'
     */
    public void setPolicyConditionSelectCriteria(String thePolicyConditionSelectCriteria) {
    	policyConditionSelectCriteria = thePolicyConditionSelectCriteria;
    }

    /**
     * Gets the value of the 'policyConditionSelectCriteria'  property.
     *
     * @return THe value of the 'policyConditionSelectCriteria' property.
     */
    public String getPolicyConditionSelectCriteria() {
    	return policyConditionSelectCriteria;
	}


    /**
     * Sets the value of the property 'policyEventSelectCriteria'.
     *
     * @param thePolicyEventSelectCriteria Parameter of type 'String'
     */
    public void setPolicyEventSelectCriteria(String thePolicyEventSelectCriteria) {
    	// Stored without validation. Null is allowed.
    	policyEventSelectCriteria = thePolicyEventSelectCriteria;
    }

    /**
     * Gets the value of the 'policyEventSelectCriteria'  property.
     *
     * @return THe value of the 'policyEventSelectCriteria' property.
     */
    public String getPolicyEventSelectCriteria() {
    	return policyEventSelectCriteria;
	}


	/**
     * Sets the 'policyRules' property.
     *
     * @param thePolicyRules Parameter of type 'java.util.List<com.sp.myaccount.entity.commentities.policydomain.policyframework.policy.PolicyRule>'
     */
    public void setPolicyRules(List<PolicyRule> thePolicyRules) {
    	// Keeps the caller's list reference, so the two share later edits.
    	policyRules = thePolicyRules;
    }

    /**
     * Gets the value of the 'policyRules'  property.
     *
     * @return THe value of the 'policyRules' property.
     */
    public List<PolicyRule> getPolicyRules() {
    	// Returns the live list. Changes through it affect this spec's rules.
    	return policyRules;
	}

	// Shared Fields
    // Note that these fields implement the direct property 'executionStrategy'.
    protected Integer executionStrategy;

    // Shared Fields
    // Note that these fields implement the direct property 'sequencedActions'.
    protected Integer sequencedActions;

    // Shared Fields
    // Note that these fields implement the direct property 'policyActionSelectCriteria'.
    protected String policyActionSelectCriteria;

    // Shared Fields
    // Note that these fields implement the direct property 'policyConditionSelectCriteria'.
    protected String policyConditionSelectCriteria;

    // Shared Fields
    // Note that these fields implement the direct property 'policyEventSelectCriteria'.
    protected String policyEventSelectCriteria;

	// Shared Fields - List property
	// Note that these fields implement the list property policyRules.
	protected List<PolicyRule> policyRules = new ArrayList<PolicyRule>();



	// Constructor
	public PolicyRuleSpec() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Equality uses only the getObjectID() value. The strategies, criteria and rules are
		// ignored.
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyRuleSpec) {
				PolicyRuleSpec object = (PolicyRuleSpec) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Scans charValues in order and returns the first value whose spec name equals the argument.
	 * Entries without a spec are skipped. Null or no match returns null.
	 */
	@Override
	public CharValue getCharValue(String theCharValueName) {
		if (theCharValueName != null) {
			Iterator<CharValue> charValueIt = charValues.iterator();
			while(charValueIt.hasNext()) {
				CharValue charValue = charValueIt.next();

				if (charValue.getCharSpec() != null) {
					if (charValue.getCharSpec().getName().compareTo(theCharValueName) == 0) {
						return charValue;
					}
				}
			}
		}

		return null;
	}

	// Transient per-instance data, not serialized.
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	@Override
	public Object getTransientData(String theTransientKey) {
		return transientData.get(theTransientKey);
	}

	/**
	 * Returns the value previously mapped to the key, or null.
	 */
	@Override
	public Object setTransientData(String theTransientKey, Object theTransientValue) {
		return transientData.put(theTransientKey, theTransientValue);
	}

	/**
	 * Unlike the sibling classes, this shows the action-select criteria rather than the common
	 * name. It gives "" when that criteria is null.
	 */
	@Override
	public String toString() {
		return getPolicyActionSelectCriteria() == null ? "" : getPolicyActionSelectCriteria().toString();
  	}

}
