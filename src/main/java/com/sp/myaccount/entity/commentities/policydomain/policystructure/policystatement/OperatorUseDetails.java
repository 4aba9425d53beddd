package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Association entity joining a PolicyStatement to a PolicyOperator it uses. PolicyStatement holds
 * lists of these in useOperators.
 */
public class OperatorUseDetails extends TmfEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	protected PolicyStatement policyStatement;
	protected PolicyOperator policyOperator;
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	/**
	 * Sets the policyStatement property.
	 * 
	 * @param thePolicyStatement
	 */
	public void setPolicyStatement(PolicyStatement thePolicyStatement) {
		this.policyStatement = thePolicyStatement;
	}

	/**
	 * Gets the policyStatement property. The method returns a value for the policyStatement property.
	 */
	public PolicyStatement getPolicyStatement() {
		return this.policyStatement;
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
	 * Equality depends only on getObjectID(). The linked statement and operator
	 * are not examined.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof OperatorUseDetails) {
			OperatorUseDetails target = (OperatorUseDetails) obj;
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	/**
	 * Returns the first value whose spec name equals charName exactly. Null specs are skipped, and
	 * a null name returns null.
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
	 * Returns the value previously stored under key, or null if there was none, as HashMap.put
	 * does.
	 */
	@Override
	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}

	/**
	 * A null common name gives "".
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
