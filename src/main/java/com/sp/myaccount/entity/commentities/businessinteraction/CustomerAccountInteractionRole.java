/*
 * A BusinessInteractionRole that links an interaction role to an Account. Equality and toString
 * rest on members inherited from the parent, getId() and getInteractionRole(). A transient scratch
 * map stores per-instance values outside serialization, and readObject recreates it empty.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class CustomerAccountInteractionRole extends BusinessInteractionRole
		implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Account account;
	public void setAccount(Account theAccount) {
		this.account = theAccount;
	}
	public Account getAccount() {
		return this.account;
	}

	/**
	 * Equal only to another CustomerAccountInteractionRole with the same getId().
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof CustomerAccountInteractionRole) {
					CustomerAccountInteractionRole value = (CustomerAccountInteractionRole) obj;
					// Objects.equals handles null ids on either side, treating two null ids as
					// equal.
					if (Objects.equals(this.getId(), value.getId()))
						same = true;
				}
		}
		return same;
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Reads the serialized fields, then replaces the transient map, which deserialization
		// leaves null.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	@Override
	public Object getTransientData(String aKey) {
		return transientData.get(aKey);
	}

	@Override
	public Object setTransientData(String aKey, Object aValue) {
		return transientData.put(aKey, aValue);
	}

	@Override
	public String toString() {
		// Delegates to the inherited interaction role's toString, or returns an empty string when
		// that role is unset.
		return (this.getInteractionRole() == null) ? "" : this
				.getInteractionRole().toString();
	}
}
