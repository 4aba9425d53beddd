package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.Policy;
import com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyStatementSpec;
import com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition.PolicyConditionAtomic;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Policy statement composed of one atomic condition, a spec and three lists of use-details linking
 * it to values, variables and operators.
 */
public class PolicyStatement extends Policy implements Serializable {

	private static final long serialVersionUID = 1L;
	protected PolicyConditionAtomic policyConditionAtomic;
	protected PolicyStatementSpec policyStatementSpec;
	/**
	 * The lists start out empty rather than null, so callers can add to them straight away. A
	 * setter can still replace a list with null.
	 */
	protected List<ValueUseDetails> useValues = new ArrayList<ValueUseDetails>();
	protected List<VariableUseDetails> useVariables = new ArrayList<VariableUseDetails>();
	protected List<OperatorUseDetails> useOperators = new ArrayList<OperatorUseDetails>();
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	/**
	 * Sets the policyStatementSpec property.
	 * 
	 * @param thePolicyStatementSpec
	 */
	public void setPolicyStatementSpec(PolicyStatementSpec thePolicyStatementSpec) {
		this.policyStatementSpec = thePolicyStatementSpec;
	}

	/**
	 * Gets the policyStatementSpec property. The method returns a value for the policyStatementSpec property.
	 */
	public PolicyStatementSpec getPolicyStatementSpec() {
		return this.policyStatementSpec;
	}

	/**
	 * Sets the policyConditionAtomic property.
	 * 
	 * @param thePolicyConditionAtomic
	 */
	public void setPolicyConditionAtomic(PolicyConditionAtomic thePolicyConditionAtomic) {
		this.policyConditionAtomic = thePolicyConditionAtomic;
	}

	/**
	 * Gets the policyConditionAtomic property. The method returns a value for the policyConditionAtomic property.
	 */
	public PolicyConditionAtomic getPolicyConditionAtomic() {
		return this.policyConditionAtomic;
	}

	/**
	 * Sets the useValues property.
	 * 
	 * @param theUseValues
	 */
	public void setUseValues(List<ValueUseDetails> theUseValues) {
		// Stores the caller's list reference without copying, so later changes to that list show
		// through here.
		this.useValues = theUseValues;
	}

	/**
	 * Gets the useValues property. The method returns a list of values for the useValues property.
	 * 
	 * @see ValueUseDetails
	 */
	public List<ValueUseDetails> getUseValues() {
		// Returns the live list. Adding to or removing from it changes this statement.
		return useValues;
	}

	/**
	 * Sets the useVariables property.
	 * 
	 * @param theUseVariables
	 */
	public void setUseVariables(List<VariableUseDetails> theUseVariables) {
		// Keeps the given reference as-is, with no copy.
		this.useVariables = theUseVariables;
	}

	/**
	 * Gets the useVariables property. The method returns a list of values for the useVariables property.
	 * 
	 * @see VariableUseDetails
	 */
	public List<VariableUseDetails> getUseVariables() {
		// Live list, so mutations affect this statement directly.
		return useVariables;
	}

	/**
	 * Sets the useOperators property.
	 * 
	 * @param theUseOperators
	 */
	public void setUseOperators(List<OperatorUseDetails> theUseOperators) {
		// Keeps the given reference as-is, with no copy.
		this.useOperators = theUseOperators;
	}

	/**
	 * Gets the useOperators property. The method returns a list of values for the useOperators property.
	 * 
	 * @see OperatorUseDetails
	 */
	public List<OperatorUseDetails> getUseOperators() {
		// Live list, so mutations affect this statement directly.
		return useOperators;
	}

	/**
	 * Identity is by getObjectID() only. The lists, condition and spec are not compared.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof PolicyStatement) {
			PolicyStatement target = (PolicyStatement) obj;
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	/**
	 * First exact spec-name match in charValues wins. Null specs are skipped, and a null name
	 * gives null.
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

	@Override
	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}

	/**
	 * A null common name yields "".
	 */
	@Override
	public String toString() {

		if (getCommonName() == null) {
			return "";
		} else {
			return this.getCommonName().toString();
		}
	}
}
