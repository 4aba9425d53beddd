/*
 * Represents a named admin role that links a list of Admin objects to a list of AdminAction
 * objects. Both lists start empty. Equality and hash code rest only on the numeric id. Per-object
 * transient data lives in a map that is rebuilt after deserialization.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdminRole implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	protected long id;
	protected String name;	
	
	//relation
	protected List<Admin> admins= new ArrayList<Admin>();
	/**
	 * Setters for both lists keep the list passed in rather than a copy, so changes the caller
	 * makes later show through here.
	 */
	protected List<AdminAction> adminActions= new ArrayList<AdminAction>();
	
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Without this reset the transient map would be null after deserialization and every get
		// or set of transient data would fail.
		transientData = new java.util.HashMap<String, Object>();
	}

	public AdminRole() {
		super();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		// Boxes the primitive id, so the result is 0, not null, before setId runs.
		return id;
	}
	
	
	public void setName(String theName) {
		this.name = theName;
	}
	
	public String getName() {
		return name;
	}

	//Admin []
	
	public void setAdmins(List<Admin> theAdmins) {
		this.admins = theAdmins;
	}
	
	public List<Admin> getAdmins() {
		return admins;
	}
	
	//AdminAction []
	
	public void setAdminActions(List<AdminAction> theAdminActions) {
		this.adminActions = theAdminActions;
	}
	
	public List<AdminAction> getAdminActions() {
		return adminActions;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		boolean rtn = false;

		if (obj == this) {
			rtn = true;
		} else if (obj instanceof AdminRole) {
			AdminRole that = (AdminRole) obj;
			// Only the ids are compared; the name and both lists play no part, so roles with
			// different names but the same id are equal.
			if (this.getId().longValue() == that.getId().longValue())
				rtn = true;
		}

		return rtn;
	}

	@Override
	public int hashCode() {
		// Uses the same id as equals, so equal roles always share a hash code.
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
		// A role with a null name prints as the empty string.
		return (null == this.getName()) ? "" : this.getName()
				.toString();
	}
}
