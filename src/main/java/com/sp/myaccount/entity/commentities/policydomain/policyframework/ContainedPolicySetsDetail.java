/*
 * Pairs a PolicySet reference with an optional priority and enabled value on a TmfEntity base.
 * Equality rests on the object ID alone. Characteristic lookup searches the inherited charValues
 * by spec name. A scratch map that is never serialized holds per-instance side data and is rebuilt
 * empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyframework;

import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class ContainedPolicySetsDetail extends TmfEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	protected Integer priority;
	protected Integer enabled;
	protected PolicySet PolicySet;
	/**
	 * Transient, so deserialization leaves it null; readObject replaces it so the accessors below
	 * do not throw.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setEnabled(Integer theEnabled)  {
		this.enabled = theEnabled;
	}

	public Integer getEnabled()  {
		return this.enabled;
	}

	public void setPriority(Integer thePriority)  {
		this.priority = thePriority;
	}

	public Integer getPriority()  {
		return this.priority;
	}

	public void setPolicySet(PolicySet thePolicySet)  {
		this.PolicySet = thePolicySet;
	}

	public PolicySet getPolicySet()  {
		return this.PolicySet;
	}

	/**
	 * Equal when the object IDs match, so two instances whose IDs are both null also compare
	 * equal.
	 */
	public boolean equals(Object obj)  {
		boolean result = false;
		if ((obj != null) &&
			(obj == this)) {
			result = true;
		} else if ((obj != null) &&
				(obj instanceof ContainedPolicySetsDetail)) {
			ContainedPolicySetsDetail entity = (ContainedPolicySetsDetail) obj;
			if (Objects.equals(this.getObjectID(), entity.getObjectID())) {
				result = true;
			}
		}
		return result;
	}

    /**
     * Returns the first value whose spec name matches exactly by compareTo, skipping values with
     * no spec; a null name or no match yields null.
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

	/**
	 * Gives an empty string, not null, when there is no common name.
	 */
	public String toString()  {
		return this.getCommonName() == null ? "" : this.getCommonName().toString();
	}
	
}
