package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement.PolicyStatement;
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
 * This is a concrete class implementation of the Policy Statement Specification abstract entity.
 */
public class PolicyStatementSpec
extends Specification
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	// Property accessors

    /**
     * Sets the 'policyStatements' property.
     *
     * @param thePolicyStatements Parameter of type 'java.util.List<com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement.PolicyStatement>'
     */
    public void setPolicyStatements(List<PolicyStatement> thePolicyStatements) {
    	// Keeps the list reference as passed, without copying.
    	policyStatements = thePolicyStatements;
    }

    /**
     * Gets the value of the 'policyStatements'  property.
     *
     * @return THe value of the 'policyStatements' property.
     */
    public List<PolicyStatement> getPolicyStatements() {
    	// Returns the live list. Changes made through it apply to this spec.
    	return policyStatements;
	}

	// Shared Fields - List property
	// Note that these fields implement the list property policyStatements.
	protected List<PolicyStatement> policyStatements = new ArrayList<PolicyStatement>();


	// Constructor
	public PolicyStatementSpec() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Two specs are equal when getObjectID() values are equal. The statement list is not
		// compared.
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyStatementSpec) {
				PolicyStatementSpec object = (PolicyStatementSpec) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Ordered scan of charValues. The first exact spec-name match wins. A null name or no match
	 * returns null.
	 */
	@Override
	public CharValue getCharValue(String theCharValueName) {
		if (theCharValueName != null) {
			Iterator<CharValue> charValueIt = charValues.iterator();
			while(charValueIt.hasNext()) {
				CharValue charValue = charValueIt.next();

				// Entries with no spec are passed over.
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
	 * Returns whatever the key previously held, or null.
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
