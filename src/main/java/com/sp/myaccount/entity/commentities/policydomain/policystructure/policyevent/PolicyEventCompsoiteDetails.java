package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyevent;

import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Association entity linking one PolicyEvent to one PolicyEventComposite. Both ends are plain
 * fields that may be null until set.
 */
public class PolicyEventCompsoiteDetails extends TmfEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	protected PolicyEvent policyEvent;
	protected PolicyEventComposite policyEventComposite;
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	/**
	 * Sets the policyEvent property.
	 * 
	 * @param thePolicyEvent
	 */
	public void setPolicyEvent(PolicyEvent thePolicyEvent) {
		this.policyEvent = thePolicyEvent;
	}

	/**
	 * Gets the policyEvent property. The method returns a value for the policyEvent property.
	 */
	public PolicyEvent getPolicyEvent() {
		return this.policyEvent;
	}

	/**
	 * Sets the policyEventComposite property.
	 * 
	 * @param thePolicyEventComposite
	 */
	public void setPolicyEventComposite(PolicyEventComposite thePolicyEventComposite) {
		this.policyEventComposite = thePolicyEventComposite;
	}

	/**
	 * Gets the policyEventComposite property. The method returns a value for the policyEventComposite property.
	 */
	public PolicyEventComposite getPolicyEventComposite() {
		return this.policyEventComposite;
	}

	/**
	 * Two instances are equal when they are the same object, or both are this type and their
	 * getObjectID() values are equal. The referenced event and composite are not
	 * compared.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof PolicyEventCompsoiteDetails) {
			PolicyEventCompsoiteDetails target = (PolicyEventCompsoiteDetails) obj;
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	/**
	 * Returns the first characteristic value whose spec name matches charName exactly and
	 * case-sensitively. Values without a spec are skipped. A null name, or no match, gives null.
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
	 * The transient map is not serialized, so entries here are per-instance scratch data only.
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
	 * A null common name is rendered as an empty string, so string concatenation never shows
	 * "null".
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
