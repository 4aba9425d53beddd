package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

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
 * This is a concrete class implementation of the Policy Event Composite Specification abstract entity.
 */
public class PolicyEventSpecComposite
extends PolicyEventSpec
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	// Property accessors

    /**
     * Sets the 'policyEventSpecs' property.
     *
     * @param thePolicyEventSpecs Parameter of type 'java.util.List<com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyEventSpec>'
     */
    public void setPolicyEventSpecs(List<PolicyEventSpec> thePolicyEventSpecs) {
    	// Keeps the given list itself, not a copy. A null argument leaves the property null.
    	policyEventSpecs = thePolicyEventSpecs;
    }

    /**
     * Gets the value of the 'policyEventSpecs'  property.
     *
     * @return THe value of the 'policyEventSpecs' property.
     */
    public List<PolicyEventSpec> getPolicyEventSpecs() {
    	// Returns the live child list. Adding to it changes the composite's members directly.
    	return policyEventSpecs;
	}

	// Shared Fields - List property
	// Note that these fields implement the list property policyEventSpecs.
	protected List<PolicyEventSpec> policyEventSpecs = new ArrayList<PolicyEventSpec>();


	// Constructor
	public PolicyEventSpecComposite() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Only the getObjectID() value decides equality. The child specs are not compared.
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyEventSpecComposite) {
				PolicyEventSpecComposite object = (PolicyEventSpecComposite) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Returns the first char value whose spec name equals the argument exactly. Null name or no
	 * match yields null.
	 */
	@Override
	public CharValue getCharValue(String theCharValueName) {
		if (theCharValueName != null) {
			Iterator<CharValue> charValueIt = charValues.iterator();
			while(charValueIt.hasNext()) {
				CharValue charValue = charValueIt.next();

				// Values without a spec are ignored.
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
	 * Returns the previous value mapped to the key, or null.
	 */
	@Override
	public Object setTransientData(String theTransientKey, Object theTransientValue) {
		return transientData.put(theTransientKey, theTransientValue);
	}

	/**
	 * "" rather than null when the common name is missing.
	 */
	@Override
	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString();
  	}

}
