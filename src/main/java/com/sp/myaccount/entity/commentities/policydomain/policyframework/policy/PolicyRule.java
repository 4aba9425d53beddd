package com.sp.myaccount.entity.commentities.policydomain.policyframework.policy;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.PolicyRuleBase;
import com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyRuleSpec;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * This is a concrete class implementation of the Policy Rule abstract entity.
 */
public class PolicyRule
extends PolicyRuleBase
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	// Property accessors

    /**
     * Sets the value of the reference property 'Policy Rule Specification'.
     *
     * @param thePolicyRuleSpec Parameter of type 'com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyRuleSpec'
     */
    public void setPolicyRuleSpec(PolicyRuleSpec thePolicyRuleSpec) {
    	// Stores the reference as given. Null is accepted and is returned unchanged by the getter.
    	policyRuleSpec = thePolicyRuleSpec;
    }

    /**
     * Gets the value of the 'policyRuleSpec'  property.
     *
     * @return THe value of the 'policyRuleSpec' property.
     */
    public PolicyRuleSpec getPolicyRuleSpec() {
    	return policyRuleSpec;
	}

    // Shared Fields - Reference Property
    // Note that this field implements the reference property Policy Rule Specification.
	protected PolicyRuleSpec policyRuleSpec;


	// Constructor
	public PolicyRule() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Equality rests only on getObjectID(). Other fields, including
		// policyRuleSpec, play no part.
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyRule) {
				PolicyRule object = (PolicyRule) obj;
				// Both objects must have matching IDs. A subclass instance can equal a PolicyRule
				// because the check uses instanceof.
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Scans charValues in order and returns the first value whose spec name matches exactly. If
	 * names repeat, later entries are never reached.
	 */
	@Override
	public CharValue getCharValue(String theCharValueName) {
		// A null name matches nothing and yields null rather than failing.
		if (theCharValueName != null) {
			Iterator<CharValue> charValueIt = charValues.iterator();
			while(charValueIt.hasNext()) {
				CharValue charValue = charValueIt.next();

				// Values without a spec are skipped, not treated as a mismatch error.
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
	 * Returns the value previously held under the key, or null if there was none.
	 */
	@Override
	public Object setTransientData(String theTransientKey, Object theTransientValue) {
		return transientData.put(theTransientKey, theTransientValue);
	}

	/**
	 * An empty string, never null, is returned when there is no common name.
	 */
	@Override
	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString();
  	}

}
