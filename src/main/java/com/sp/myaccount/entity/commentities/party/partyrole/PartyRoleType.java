/*
 * Describes a kind of party role by id, name, description and a TimePeriod during which it is
 * valid. Equality and hash code rest on the numeric id alone, and toString shows the name. A
 * transient map holds per-object data that is not serialized and is replaced with an empty map
 * after deserialization.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.util.Map;
import java.util.Objects;

public class PartyRoleType implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	protected long id;
	protected String name;
	protected String description;
	/**
	 * Holds the period the type applies to; nothing in this class checks it, so it may be null.
	 */
	protected TimePeriod validFor;
	
	
	
	//for transient
	
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Restores the transient map that deserialization leaves null, so getTransientData and
		// setTransientData do not fail on a read-back object.
		transientData = new java.util.HashMap<String, Object>();
	}

	public PartyRoleType() {
		super();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		// Boxes the primitive id, which is 0 until setId is called and never null.
		return id;
	}
	
	public void setName(String theName) {
		this.name = theName;
	}
	
	public String getName() {
		return name;
	}
	
	public void setDescription(String theDescription) {
		this.description = theDescription;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}
	
	public TimePeriod getValidFor() {
		return validFor;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		boolean rtn = false;

		if (obj == this) {
			rtn = true;
		} else if (obj instanceof PartyRoleType) {
			PartyRoleType that = (PartyRoleType) obj;
			// Compares the unboxed ids only, so two types that were never assigned an id (both 0)
			// count as equal whatever their names.
			if (this.getId().longValue() == that.getId().longValue())
				rtn = true;
		}

		return rtn;

	}

	@Override
	public int hashCode() {
		// Built from the same id as equals, so equal types hash alike.
		return Objects.hashCode(getId());
	}

	
	public  Object getTransientData(String key) {
		return transientData.get(key);
	}
	

	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}

	@Override
	public String toString() {
		// Prints the name, or the empty string if the name is null.
		return (null == this.getName()) ? "" : this.getName().toString();
	}

}
