package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition.PolicyCondition;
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
 * This is a concrete class implementation of the Policy Condition Specification abstract entity.
 */
public class PolicyConditionSpec
extends Specification
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	// Property accessors

    /**
     * Sets the 'policyConditions' property.
     *
     * @param thePolicyConditions Parameter of type 'java.util.List<com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition.PolicyCondition>'
     */
    public void setPolicyConditions(List<PolicyCondition> thePolicyConditions) {
    	// Keeps the caller's list reference. No copy is made, so outside edits are shared.
    	policyConditions = thePolicyConditions;
    }

    /**
     * Gets the value of the 'policyConditions'  property.
     *
     * @return THe value of the 'policyConditions' property.
     */
    public List<PolicyCondition> getPolicyConditions() {
    	// Returns the live list. Mutating it alters this spec's conditions.
    	return policyConditions;
	}

	// Shared Fields - List property
	// Note that these fields implement the list property policyConditions.
	protected List<PolicyCondition> policyConditions = new ArrayList<PolicyCondition>();


	// Constructor
	public PolicyConditionSpec() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Equality depends solely on getObjectID() compared by value. The condition list does not
		// take part.
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyConditionSpec) {
				PolicyConditionSpec object = (PolicyConditionSpec) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Returns the first char value, in list order, whose spec name equals the argument exactly.
	 * Returns null for a null name or no match.
	 */
	@Override
	public CharValue getCharValue(String theCharValueName) {
		if (theCharValueName != null) {
			Iterator<CharValue> charValueIt = charValues.iterator();
			while(charValueIt.hasNext()) {
				CharValue charValue = charValueIt.next();

				// Values lacking a spec are passed over.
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
	 * Like Map.put, returns whatever the key held before, or null.
	 */
	@Override
	public Object setTransientData(String theTransientKey, Object theTransientValue) {
		return transientData.put(theTransientKey, theTransientValue);
	}

	/**
	 * Empty string, not null, when the common name is absent.
	 */
	@Override
	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString();
  	}

}
