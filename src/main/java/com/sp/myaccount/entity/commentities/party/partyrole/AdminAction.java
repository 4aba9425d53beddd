/*
 * Holds one admin action, identified by a numeric id and an action ID string, and the AdminRole
 * entries linked to it. Equality and hash code both come from the numeric id alone. A transient
 * map carries per-object data that is not serialized.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdminAction implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	protected long id;
	protected String actionID;
	
	//relation
	protected List<AdminRole> adminRoles = new ArrayList<AdminRole>();
	
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Rebuilds the map that deserialization leaves null; the transient data methods would
		// throw NullPointerException without it.
		transientData = new java.util.HashMap<String, Object>();
	}

	public AdminAction() {
		super();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		// The primitive id is boxed here, so it is never null and is 0 until setId is called.
		return id;
	}
	
	
	public void setActionID(String theActionID) {
		this.actionID = theActionID;
	}
	
	public String getActionID() {
		return actionID;
	}
	
	//AdminRole []
	
	public void setAdminRoles(List<AdminRole> theAdminRoles) {
		this.adminRoles = theAdminRoles;
	}
	
	public List<AdminRole> getAdminRoles() {
		return adminRoles;
	}
	

	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		boolean rtn = false;

		if (obj == this) {
			rtn = true;
		} else if (obj instanceof AdminAction) {
			AdminAction that = (AdminAction) obj;
			// Compares the unboxed ids, so two actions that were never given an id (both 0) are
			// equal.
			if (this.getId().longValue() == that.getId().longValue())
				rtn = true;
		}

		return rtn;
	}

	@Override
	public int hashCode() {
		// Hashes the same id that equals compares, which keeps equal actions in the same hash
		// bucket.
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
		// Prints the action ID, or the empty string when it is null.
		return (null == this.getActionID()) ? "" : this.getActionID()
				.toString();
	}
}
