/*
 * A serializable holder of an id, a name and a description, whose identity is its numeric id. Both
 * equals and hashCode use getId(), and toString shows the name. A transient key-value map holds
 * per-instance scratch data and is rebuilt empty on deserialization.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class BusinessInteractionType implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The field is primitive, so an unset id is 0 and getId() never returns null. Two instances
	 * that were never given an id both hold 0 and compare equal.
	 */
	protected long id;
	public void setId(long theID) {
		this.id = theID;
	}
	public Long getId() {
		return this.id;
	}

	protected String name;
	public void setName(String theName) {
		this.name = theName;
	}
	public String getName() {
		return this.name;
	}

	protected String description;
	public void setDescription(String theDescription) {
		this.description = theDescription;
	}
	public String getDescription() {
		return this.description;
	}

	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof BusinessInteractionType) {
					BusinessInteractionType value = (BusinessInteractionType) obj;
					// getId() boxes the primitive, so equals compares values rather than Long
					// references.
					if (this.getId().equals(value.getId()))
						same = true;
				}
		}
		return same;
	}

	@Override
	public int hashCode() {
		// Hashes the same id that equals compares, so equal objects always produce the same hash.
		return Objects.hashCode(getId());
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Transient fields come back null after default deserialization, so the map is created
		// again here.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public Object getTransientData(String aKey) {
		return transientData.get(aKey);
	}

	public Object setTransientData(String aKey, Object aValue) {
		return transientData.put(aKey, aValue);
	}

	@Override
	public String toString() {
		return (this.getName() == null) ? "" : this.getName().toString();
	}
}
