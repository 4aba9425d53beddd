package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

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
 * Entity tying a PolicyVariable to a PolicyOperator through a free-text operatorConstraint. All
 * three fields start out null.
 */
public class OperatorConstraintDetails extends TmfEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String operatorConstraint;
	protected PolicyVariable policyVariable;
	protected PolicyOperator policyOperator;
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	/**
	 * Sets the operatorConstraint property.
	 * 
	 * @param theOperatorConstraint
	 */
	public void setOperatorConstraint(String theOperatorConstraint) {
		this.operatorConstraint = theOperatorConstraint;
	}

	/**
	 * Gets the operatorConstraint property. The method returns a value for the operatorConstraint property.
	 */
	public String getOperatorConstraint() {
		return this.operatorConstraint;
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
	 * Sets the policyOperator property.
	 * 
	 * @param thePolicyOperator
	 */
	public void setPolicyOperator(PolicyOperator thePolicyOperator) {
		this.policyOperator = thePolicyOperator;
	}

	/**
	 * Gets the policyOperator property. The method returns a value for the policyOperator property.
	 */
	public PolicyOperator getPolicyOperator() {
		return this.policyOperator;
	}

	/**
	 * Identity is by getObjectID() alone. The constraint text, variable and
	 * operator play no part, so two records with the same ID but different contents are equal.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof OperatorConstraintDetails) {
			OperatorConstraintDetails target = (OperatorConstraintDetails) obj;
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	/**
	 * Linear scan of the inherited charValues list that stops at the first match. With duplicate
	 * spec names, the earlier entry wins. Values with a null spec are ignored, and a null charName
	 * returns null before the scan starts.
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

	/**
	 * Backed by a transient HashMap. Values put here are dropped when the object is serialized.
	 */
	@Override
	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	@Override
	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}

	/**
	 * Unlike the other entities, this shows the operatorConstraint text rather than the common
	 * name. A null constraint gives "".
	 */
	@Override
	public String toString() {

		if (getOperatorConstraint() == null) {
			return "";
		} else {
			return this.getOperatorConstraint().toString();
		}
	}
}
