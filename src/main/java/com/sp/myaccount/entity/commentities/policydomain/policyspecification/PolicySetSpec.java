package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.PolicySet;
import com.sp.myaccount.entity.commentities.root.Specification;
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
 * This is a concrete class implementation of the Policy Set Specification abstract entity.
 */
public class PolicySetSpec
extends Specification
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	// Property accessors

    /**
     * Sets the value of the property 'decisionStrategy'.
     *
     * @param theDecisionStrategy Parameter of type 'Integer'
     */
    public void setDecisionStrategy(Integer theDecisionStrategy) {
    	// Boxed Integer. Null means no strategy set, which differs from 0.
    	decisionStrategy = theDecisionStrategy;
    }

    /**
     * Gets the value of the 'decisionStrategy'  property.
     *
     * @return THe value of the 'decisionStrategy' property.
     */
    public Integer getDecisionStrategy() {
    	return decisionStrategy;
	}



	/**
     * Sets the 'policySets' property.
     *
     * @param thePolicySets Parameter of type 'java.util.List<com.sp.myaccount.entity.commentities.policydomain.policyframework.PolicySet>'
     */
    public void setPolicySets(List<PolicySet> thePolicySets) {
    	// Stores the given list by reference. Outside changes are shared.
    	policySets = thePolicySets;
    }

    /**
     * Gets the value of the 'policySets'  property.
     *
     * @return THe value of the 'policySets' property.
     */
    public List<PolicySet> getPolicySets() {
    	// Returns the live list. Edits through it alter this spec.
    	return policySets;
	}

	// Shared Fields
    // Note that these fields implement the direct property 'decisionStrategy'.
    protected Integer decisionStrategy;


	// Shared Fields - List property
	// Note that these fields implement the list property policySets.
	protected List<PolicySet> policySets = new ArrayList<PolicySet>();



	// Constructor
	public PolicySetSpec() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Equality depends only on the getObjectID() value. Because of instanceof, a PolicyRuleSpec
		// instance with the same ID compares equal.
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicySetSpec) {
				PolicySetSpec object = (PolicySetSpec) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Returns the first char value, in list order, whose spec name matches exactly. A null name or
	 * no match yields null.
	 */
	@Override
	public CharValue getCharValue(String theCharValueName) {
		if (theCharValueName != null) {
			Iterator<CharValue> charValueIt = charValues.iterator();
			while(charValueIt.hasNext()) {
				CharValue charValue = charValueIt.next();

				// Values lacking a spec are skipped.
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
	 * Returns the prior value for the key, or null.
	 */
	@Override
	public Object setTransientData(String theTransientKey, Object theTransientValue) {
		return transientData.put(theTransientKey, theTransientValue);
	}

	/**
	 * Returns "" rather than null when no common name is set.
	 */
	@Override
	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString();
  	}

}
