package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvariable.VariableStandard;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Condition holding raw constraintData together with a constraintEncoding label and a
 * conditionType. None of them are interpreted here, so constraintData is kept exactly as given.
 */
public class PolicyConditionVendor extends VariableStandard implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String constraintData;
	protected String constraintEncoding;
	protected String conditionType;
	/**
	 * A boxed Boolean, so it has three states: true, false, and null for not set.
	 */
	protected Boolean conditionResponse;
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	/**
	 * Sets the constraintData property.
	 * 
	 * @param theConstraintData
	 */
	public void setConstraintData(String theConstraintData) {
		this.constraintData = theConstraintData;
	}

	/**
	 * Gets the constraintData property. The method returns a value for the constraintData property.
	 */
	public String getConstraintData() {
		return this.constraintData;
	}

	/**
	 * Sets the constraintEncoding property.
	 * 
	 * @param theConstraintEncoding
	 */
	public void setConstraintEncoding(String theConstraintEncoding) {
		this.constraintEncoding = theConstraintEncoding;
	}

	/**
	 * Gets the constraintEncoding property. The method returns a value for the constraintEncoding property.
	 */
	public String getConstraintEncoding() {
		return this.constraintEncoding;
	}

	/**
	 * Sets the conditionType property.
	 * 
	 * @param theConditionType
	 */
	public void setConditionType(String theConditionType) {
		this.conditionType = theConditionType;
	}

	/**
	 * Gets the conditionType property. The method returns a value for the conditionType property.
	 */
	public String getConditionType() {
		return this.conditionType;
	}

	/**
	 * Sets the conditionResponse property.
	 * 
	 * @param theConditionResponse
	 */
	public void setConditionResponse(Boolean theConditionResponse) {
		this.conditionResponse = theConditionResponse;
	}

	/**
	 * Gets the conditionResponse property. The method returns a value for the conditionResponse property.
	 */
	public Boolean getConditionResponse() {
		return this.conditionResponse;
	}

	/**
	 * Equality uses only getObjectID(). The constraint data, encoding, type and response
	 * are ignored.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof PolicyConditionVendor) {
			PolicyConditionVendor target = (PolicyConditionVendor) obj;
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	/**
	 * First exact, case-sensitive spec-name match wins. Null specs are skipped, and a null
	 * charName returns null.
	 */
	@Override
	public CharValue getCharValue(String charName) {
		if (charName == null) {
			return null;
		}
		for (CharValue v : this.charValues) {
			if (v.getCharSpec() != null) {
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

	/**
	 * Map-backed and transient. Returns the replaced value, and entries do not survive
	 * serialization.
	 */
	@Override
	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}

	/**
	 * Shows the raw constraintData, or "" when it is null.
	 */
	@Override
	public String toString() {

		if (getConstraintData() == null) {
			return "";
		} else {
			return this.getConstraintData().toString();
		}
	}
}
