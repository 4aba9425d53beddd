/*
 * PolicySet variant that adds a single PolicyEventBase reference. It overrides equals,
 * characteristic lookup, the scratch-data accessors and toString. It keeps its own transient map
 * apart from the ones declared in PolicySet and Policy; because the accessors are overridden,
 * calls on a PolicyGroup reach only this class's map.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyframework;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyevent.PolicyEventBase;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class PolicyGroup extends PolicySet implements Serializable {
	private static final long serialVersionUID = 1L;
	protected PolicyEventBase policyEventBase;
	/**
	 * Private to this class and separate from the maps of the same name in PolicySet and Policy;
	 * each class's readObject rebuilds only its own.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setPolicyEventBase(PolicyEventBase thePolicyEventBase)  {
		this.policyEventBase = thePolicyEventBase;
	}

	public PolicyEventBase getPolicyEventBase()  {
		return this.policyEventBase;
	}

	public boolean equals(Object obj)  {
		boolean result = false;
		if ((obj != null) &&
			(obj == this)) {
			result = true;
		} else if ((obj != null) &&
				(obj instanceof PolicyGroup)) {
			// Any PolicyGroup with a matching object ID is equal, but a PolicySet that is not a
			// PolicyGroup never is.
			PolicyGroup entity = (PolicyGroup) obj;
			if (Objects.equals(this.getObjectID(), entity.getObjectID())) {
				result = true;
			}
		}
		return result;
	}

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
		// Uses the common name, unlike PolicySet's toString, which uses usageStr.
		return this.getCommonName() == null ? "" : this.getCommonName().toString();
	}
	
}
