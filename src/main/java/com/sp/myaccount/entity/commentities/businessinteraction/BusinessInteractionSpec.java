/*
 * A Specification subtype that adds id-based equality on getObjectID(), lookup of one
 * characteristic value by its spec name, and a per-instance scratch map that is not serialized.
 * getCharValue walks the inherited charValues collection. The scratch map is recreated by
 * readObject, so get/setTransientData keep working after deserialization.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.myaccount.entity.commentities.root.Specification;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public class BusinessInteractionSpec extends Specification implements
		Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Equality compares getObjectID() through Objects.equals, so two instances whose ids are both
	 * null count as equal. Any argument that is not a BusinessInteractionSpec yields false.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else {
				if (obj instanceof BusinessInteractionSpec) {
					BusinessInteractionSpec value = (BusinessInteractionSpec) obj;
					// Compares the getObjectID() values.
					if (Objects.equals(this.getObjectID(), value.getObjectID()))
						same = true;
				}
			}
		}
		return same;
	}

	/**
	 * Returns the first value in charValues whose spec name matches exactly (compareTo == 0),
	 * skipping values that have no spec. A null name or no match gives null.
	 */
	@Override
	public CharValue getCharValue(String theCharSpecName) {
		if (theCharSpecName != null) {
			Iterator<CharValue> iterator = this.charValues.iterator();
			while (iterator.hasNext()) {
				CharValue value = iterator.next();
				if (value.getCharSpec() != null
						&& value.getCharSpec().getName()
								.compareTo(theCharSpecName) == 0)
					return value;
			}
		}
		return null;
	}

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Restores the serialized fields first. The transient map is left null by deserialization,
		// so it must be recreated before get/setTransientData run.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	@Override
	public Object getTransientData(String aKey) {
		return transientData.get(aKey);
	}

	@Override
	public Object setTransientData(String aKey, Object aValue) {
		// Returns the value previously stored under the key, or null if there was none.
		return transientData.put(aKey, aValue);
	}

	@Override
	public String toString() {
		// Gives an empty string when there is no common name, so printing an instance never shows
		// "null".
		return (this.getCommonName() == null) ? "" : this.getCommonName()
				.toString();
	}
}
