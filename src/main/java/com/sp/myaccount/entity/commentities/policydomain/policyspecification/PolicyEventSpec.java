package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyevent.PolicyEvent;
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
 * This is a concrete class implementation of the Policy Event Specification abstract entity.
 */
public class PolicyEventSpec
extends Specification
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	// Property accessors

    /**
     * Sets the value of the reference property 'Policy Event Specification Type'.
     *
     * @param thePolicyEventSpecType Parameter of type 'com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyEventSpecType'
     */
    public void setPolicyEventSpecType(PolicyEventSpecType thePolicyEventSpecType) {
    	// Only one type reference is held. Setting it replaces the previous one, and null is
    	// allowed.
    	policyEventSpecType = thePolicyEventSpecType;
    }

    /**
     * Gets the value of the 'policyEventSpecType'  property.
     *
     * @return THe value of the 'policyEventSpecType' property.
     */
    public PolicyEventSpecType getPolicyEventSpecType() {
    	return policyEventSpecType;
	}




    /**
     * Sets the value of the reference property 'Policy Event Composite Specification'.
     *
     * @param thePolicyEventSpecComposite Parameter of type 'com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyEventSpecComposite'
     */
    public void setPolicyEventSpecComposite(PolicyEventSpecComposite thePolicyEventSpecComposite) {
    	// Holds a single composite reference. It is stored as given and may be null.
    	policyEventSpecComposite = thePolicyEventSpecComposite;
    }

    /**
     * Gets the value of the 'policyEventSpecComposite'  property.
     *
     * @return THe value of the 'policyEventSpecComposite' property.
     */
    public PolicyEventSpecComposite getPolicyEventSpecComposite() {
    	return policyEventSpecComposite;
	}


	/**
     * Sets the 'policyEvents' property.
     *
     * @param thePolicyEvents Parameter of type 'java.util.List<com.sp.myaccount.entity.commentities.policydomain.policystructure.policyevent.PolicyEvent>'
     */
    public void setPolicyEvents(List<PolicyEvent> thePolicyEvents) {
    	// Stores the list by reference. The caller's later changes are visible here.
    	policyEvents = thePolicyEvents;
    }

    /**
     * Gets the value of the 'policyEvents'  property.
     *
     * @return THe value of the 'policyEvents' property.
     */
    public List<PolicyEvent> getPolicyEvents() {
    	// Returns the live list. Changes made through it affect this spec.
    	return policyEvents;
	}

    // Shared Fields - Reference Property
    // Note that these fields implement the reference to the Class type property Policy Event Specification Type.
    // There is always only one policyEventSpecType for a given concrete class.
	protected PolicyEventSpecType policyEventSpecType;

    // Shared Fields - Reference Property
    // Note that these fields implement the reference to the Class type property Policy Event Composite Specification.
    // There is always only one policyEventSpecComposite for a given concrete class.
	protected PolicyEventSpecComposite policyEventSpecComposite;



	// Shared Fields - List property
	// Note that these fields implement the list property policyEvents.
	protected List<PolicyEvent> policyEvents = new ArrayList<PolicyEvent>();



	// Constructor
	public PolicyEventSpec() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Equality uses only the getObjectID() value. The type, composite and event list are
		// ignored. Because of instanceof, an atomic or composite subclass instance can compare
		// equal to a plain PolicyEventSpec with the same ID.
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyEventSpec) {
				PolicyEventSpec object = (PolicyEventSpec) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Walks charValues in order and returns the first whose spec name matches exactly. Entries
	 * without a spec are skipped. A null name or no match gives null.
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
	 * Returns the value previously stored under the key, or null.
	 */
	@Override
	public Object setTransientData(String theTransientKey, Object theTransientValue) {
		return transientData.put(theTransientKey, theTransientValue);
	}

	/**
	 * Returns "" when there is no common name.
	 */
	@Override
	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString();
  	}

}
