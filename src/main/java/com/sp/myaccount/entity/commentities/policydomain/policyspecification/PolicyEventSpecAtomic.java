/*
 * Models an atomic policy event specification that adds no state to PolicyEventSpec but supplies
 * its own behaviour: equality by ID, lookup of a characteristic value by its spec name, a
 * per-instance scratch map that is not serialized, and a display string taken from the common
 * name.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyspecification;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * This is a concrete class implementation of the Policy Event Atomic Specification abstract entity.
 */
public class PolicyEventSpecAtomic
extends PolicyEventSpec
implements Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

    // Constructor
	public PolicyEventSpecAtomic() {
	}

	// Equals
	@Override
	public boolean equals(Object obj) {
		// Equality rests on the getObjectID() value. The check accepts any PolicyEventSpecAtomic or
		// subclass.
		boolean result = false;

		// Only this instance or a PolicyEventSpecAtomic with a matching ID counts as equal, and
		// two null IDs also match through Objects.equals.
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof PolicyEventSpecAtomic) {
				PolicyEventSpecAtomic object = (PolicyEventSpecAtomic) obj;
				if (Objects.equals(getObjectID(), object.getObjectID())) {
					result = true;
				}
			}
		}

		return result;
	}

	@Override
	public CharValue getCharValue(String theCharValueName) {
		// A null name returns null at once; otherwise the first value whose spec name matches
		// exactly is returned, and values without a spec are skipped.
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
		// Field initializers do not run on deserialization, so without this line the map would be
		// null and both transient accessors would throw.
		transientData = new HashMap<String, Object>();
	}

	@Override
	public Object getTransientData(String theTransientKey) {
		return transientData.get(theTransientKey);
	}

	@Override
	public Object setTransientData(String theTransientKey, Object theTransientValue) {
		return transientData.put(theTransientKey, theTransientValue);
	}

	@Override
	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString();
  	}

}
