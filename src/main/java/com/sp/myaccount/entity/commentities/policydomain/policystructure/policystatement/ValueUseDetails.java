package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvalue.PolicyValue;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Association entity joining a PolicyStatement to a PolicyValue it uses. PolicyStatement keeps
 * these in useValues.
 */
public class ValueUseDetails extends TmfEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	protected PolicyValue policyValue;
	protected PolicyStatement policyStatement;
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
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
	 * Equality is decided by getObjectID() alone. The linked value and statement are
	 * ignored.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof ValueUseDetails) {
			ValueUseDetails target = (ValueUseDetails) obj;
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	/**
	 * Returns the first characteristic value whose spec name matches charName exactly. Null specs
	 * are skipped, and a null name gives null.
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
	 * Entries live only in a transient map and are lost on serialization.
	 */
	@Override
	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}

	/**
	 * Uses the common name, or "" when it is null.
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
