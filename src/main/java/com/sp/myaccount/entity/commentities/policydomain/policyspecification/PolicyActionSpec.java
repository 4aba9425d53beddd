package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyaction.PolicyAction;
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
 * This is a concrete class implementation of the Policy Action Specification abstract entity.
 */
public class PolicyActionSpec
extends Specification
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	// Property accessors

    /**
     * Sets the 'policyActions' property.
     *
     * @param thePolicyActions Parameter of type 'java.util.List<com.sp.myaccount.entity.commentities.policydomain.policystructure.policyaction.PolicyAction>'
     */
    public void setPolicyActions(List<PolicyAction> thePolicyActions) {
    	// The list is kept by reference, not copied. Later changes by the caller show through this
    	// object.
    	policyActions = thePolicyActions;
    }

    /**
     * Gets the value of the 'policyActions'  property.
     *
     * @return THe value of the 'policyActions' property.
     */
    public List<PolicyAction> getPolicyActions() {
    	// Returns the live list, so edits made through it change this spec's actions directly.
    	return policyActions;
	}

	// Shared Fields - List property
	// Note that these fields implement the list property policyActions.
	protected List<PolicyAction> policyActions = new ArrayList<PolicyAction>();


	// Constructor
	public PolicyActionSpec() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Two specs are equal when getObjectID() values are equal. The action list is ignored.
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyActionSpec) {
				PolicyActionSpec object = (PolicyActionSpec) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Linear scan of charValues. The first value whose spec name equals the argument wins. Null
	 * name or no match returns null.
	 */
	@Override
	public CharValue getCharValue(String theCharValueName) {
		if (theCharValueName != null) {
			Iterator<CharValue> charValueIt = charValues.iterator();
			while(charValueIt.hasNext()) {
				CharValue charValue = charValueIt.next();

				// Skips values that have no spec.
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
	 * Yields "" rather than null when no common name is set.
	 */
	@Override
	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString();
  	}

}
