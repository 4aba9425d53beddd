/*
 * Role subtype that adds no fields of its own. It supplies ID-based equality, lookup of inherited
 * characteristic values by spec name, a transient scratch map rebuilt empty after deserialization,
 * and a string form taken from the common name.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyframework;

import com.sp.myaccount.entity.commentities.root.Role;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class PolicyRole extends Role implements Serializable {
	private static final long serialVersionUID = 1L;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Restores the map that deserialization leaves null, since transient fields are skipped
		// and field initializers do not run.
		transientData = new HashMap<String, Object>();
	}

	public boolean equals(Object obj)  {
		boolean result = false;
		if ((obj != null) &&
			(obj == this)) {
			result = true;
		} else if ((obj != null) &&
				(obj instanceof PolicyRole)) {
			PolicyRole entity = (PolicyRole) obj;
			if (Objects.equals(this.getObjectID(), entity.getObjectID())) {
				result = true;
			}
		}
		return result;
	}

    /**
     * Linear scan of charValues; if several share a spec name, the earliest in iteration order
     * wins.
     */
    public CharValue getCharValue(String name) {
		if (name != null) {
			Iterator<CharValue> iterator=this.charValues.iterator();
			while(iterator.hasNext()) {
				CharValue value = iterator.next();
				if ((value.getCharSpec() != null) &&
					(value.getCharSpec().getName().compareTo(name) == 0)) {
					return value;
				}
			}
		} else {
			return null;
		}
		return null;
	}

	public Object getTransientData(String key)  {
		return transientData.get(key);
	}

	public Object setTransientData(String key, Object value)  {
		return transientData.put(key, value);
	}

	public String toString()  {
		// Returns an empty string rather than null when no common name is set.
		return this.getCommonName() == null ? "" : this.getCommonName().toString();
	}
	
}
