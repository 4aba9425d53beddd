/*
 * A BusinessInteraction subtype that adds only a free-text request type. Instances are equal when
 * both are Request and their inherited ids match, and toString shows the request type. A transient
 * scratch map sits outside serialization and is recreated empty by readObject.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

/**
 * 需求
 *
 */
public class Request extends BusinessInteraction implements Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * A plain String, not an enum, so any text is accepted.
	 */
	protected String requestType;
	public void setRequestType(String theRequestType) {
		this.requestType = theRequestType;
	}
	public String getRequestType() {
		return this.requestType;
	}

	/**
	 * Only another Request can be equal to this one. Ids are compared by value.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof Request) {
					Request value = (Request) obj;
					// Objects.equals lets null ids compare without throwing.
					if (Objects.equals(this.getId(), value.getId()))
						same = true;
				}
		}
		return same;
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Gives the transient map a new empty instance, since deserialization leaves it null.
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
		// Returns an empty string when no request type is set.
		return (this.getRequestType() == null) ? "" : this.getRequestType()
				.toString();
	}
}
