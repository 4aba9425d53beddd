/*
 * Models the type of a policy event specification as a plain TmfEntity with no properties of its
 * own, which PolicyEventSpec points to through its type field. Its methods give equality by ID,
 * characteristic lookup by name, transient scratch data rebuilt after deserialization, and a
 * display string from the common name.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * This is a concrete class implementation of the Policy Event Specification Type entity.
 */
public class PolicyEventSpecType
extends TmfEntity
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

    // Constructor
	public PolicyEventSpecType() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Equal when the getObjectID() values are equal. No other state is compared.
		boolean result = false;

		// An identical reference matches first; any other object must be a PolicyEventSpecType
		// with an equal ID, and two null IDs count as equal.
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyEventSpecType) {
				PolicyEventSpecType object = (PolicyEventSpecType) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	@Override
	public CharValue getCharValue(String theCharValueName) {
		if (theCharValueName != null) {
			Iterator<CharValue> charValueIt = charValues.iterator();
			while(charValueIt.hasNext()) {
				CharValue charValue = charValueIt.next();

				if (charValue.getCharSpec() != null) {
					// compareTo returning 0 means an exact, case-sensitive match, so with values
					// named Speed and speed, a lookup of speed returns only the second.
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

	@Override
	public Object setTransientData(String theTransientKey, Object theTransientValue) {
		// HashMap.put returns the value the key held before, or null when the key was absent or
		// mapped to null.
		return transientData.put(theTransientKey, theTransientValue);
	}

	@Override
	public String toString() {
		// A null common name gives an empty string, never the text null.
		return getCommonName() == null ? "" : getCommonName().toString();
  	}

}
