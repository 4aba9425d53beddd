package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvalue.PolicyValue;
import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvariable.PolicyVariable;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Entity linking a PolicyValue to a PolicyVariable under a free-text valueConstraint.
 */
public class ValueConstraintDetails extends TmfEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String valueConstraint;
	protected PolicyValue policyValue;
	protected PolicyVariable policyVariable;
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	/**
	 * Sets the valueConstraint property.
	 * 
	 * @param theValueConstraint
	 */
	public void setValueConstraint(String theValueConstraint) {
		this.valueConstraint = theValueConstraint;
	}

	/**
	 * Gets the valueConstraint property. The method returns a value for the valueConstraint property.
	 */
	public String getValueConstraint() {
		return this.valueConstraint;
	}

	/**
	 * Sets the policyValue property.
	 * 
	 * @param thePolicyValue
	 */
	public void setPolicyValue(PolicyValue thePolicyValue) {
		this.policyValue = thePolicyValue;
	}

	/**
	 * Gets the policyValue property. The method returns a value for the policyValue property.
	 */
	public PolicyValue getPolicyValue() {
		return this.policyValue;
	}

	/**
	 * Sets the policyVariable property.
	 * 
	 * @param thePolicyVariable
	 */
	public void setPolicyVariable(PolicyVariable thePolicyVariable) {
		this.policyVariable = thePolicyVariable;
	}

	/**
	 * Gets the policyVariable property. The method returns a value for the policyVariable property.
	 */
	public PolicyVariable getPolicyVariable() {
		return this.policyVariable;
	}

	/**
	 * Two instances are equal when their getObjectID() values match. The constraint text,
	 * value and variable are not compared.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof ValueConstraintDetails) {
			ValueConstraintDetails target = (ValueConstraintDetails) obj;
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	/**
	 * Scans charValues in order and returns the first entry whose spec name equals charName
	 * exactly. Entries with a null spec are skipped, and a null charName returns null.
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
	 * Transient scratch storage that is not serialized. Returns the value previously held under
	 * key.
	 */
	@Override
	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}

	/**
	 * Shows the valueConstraint text rather than the common name, with "" for null.
	 */
	@Override
	public String toString() {

		if (getValueConstraint() == null) {
			return "";
		} else {
			return this.getValueConstraint().toString();
		}
	}
}
