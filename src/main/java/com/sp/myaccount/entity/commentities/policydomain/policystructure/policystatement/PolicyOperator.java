/*
 * Adds an integer opType to Policy and gives each instance a per-object transient key/value map
 * that serialization skips and readObject rebuilds empty. Instances are identified only by
 * getObjectID(), not by opType. Characteristic values are looked up by the name of their spec, and
 * toString shows the common name.
 */
package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.Policy;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PolicyOperator extends Policy implements Serializable {

	private static final long serialVersionUID = 1L;
	protected Integer opType;
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization does not run field initializers, so without this the map would be null
		// and the transient-data methods would throw.
		transientData = new HashMap<String, Object>();
	}

	/**
	 * Sets the opType property.
	 * 
	 * @param theOpType
	 */
	public void setOpType(Integer theOpType) {
		this.opType = theOpType;
	}

	/**
	 * Gets the opType property. The method returns a value for the opType property.
	 */
	public Integer getOpType() {
		return this.opType;
	}

	/**
	 * Equal when the same object, or both are PolicyOperator instances with getObjectID() values
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof PolicyOperator) {
			PolicyOperator target = (PolicyOperator) obj;
			// Objects.equals also treats two null IDs as equal, so two operators without an ID
			// compare equal.
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	@Override
	public CharValue getCharValue(String charName) {
		if (charName == null) {
			return null;
		}
		for (CharValue v : this.charValues) {
			if (v.getCharSpec() != null) {
				// compareTo returning 0 means an exact, case-sensitive name match, and the first
				// match in list order wins.
				if (v.getCharSpec().getName().compareTo(charName) == 0) {
					return v;
				}
			}
		}
		return null;
	}

	@Override
	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	@Override
	public Object setTransientData(String key, Object value) {
		// Returns the value previously stored under the key, or null.
		return transientData.put(key, value);
	}

	@Override
	public String toString() {

		if (getCommonName() == null) {
			return "";
		} else {
			return this.getCommonName().toString();
		}
	}
}
