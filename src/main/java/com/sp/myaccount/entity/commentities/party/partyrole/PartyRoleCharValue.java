/*
 * Stores one characteristic value that belongs to a party role, adding a free-text comment and a
 * back link to the owning PartyRole. The role subclasses hold these in charValues and return them
 * from getCharValue. Equality uses only the id inherited from CharValue, and toString shows the
 * inherited value. A transient map holds per-object data outside serialization.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.util.Map;
import java.util.Objects;

/**
 * this is a CHAR VALUE object that can be used to decorate a party role.
 * 
 * **/
public class PartyRoleCharValue extends CharValue implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	protected String comment;
	
	//relation
	
	protected PartyRole partyRole;

	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization leaves transient fields null; this restores an empty map so the
		// transient data methods keep working.
		transientData = new java.util.HashMap<String, Object>();
	}

	public PartyRoleCharValue() {
		super();
	}

	
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	
	public String getComment() {
		return this.comment;
	}
	
	public void setPartyRole(PartyRole thePartyRole) {
		this.partyRole = thePartyRole;
	}
	
	public PartyRole getPartyRole() {
		return this.partyRole;
	}
	
	
	/**
	 * Equality uses the inherited id; the comment and partyRole are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		boolean rtn = false;

		if (obj == this) {
			rtn = true;
		} else if (obj instanceof PartyRoleCharValue) {
			PartyRoleCharValue that = (PartyRoleCharValue) obj;
			// Objects.equals lets two values with null ids compare equal, as well as two with the
			// same non-null id.
			if (Objects.equals(this.getId(), that.getId()))
				rtn = true;
		}

		return rtn;

	}

	
	@Override
	public  Object getTransientData(String key) {
		return transientData.get(key);
	}
	

	@Override
	public Object setTransientData(String key, Object value) {
		// HashMap.put hands back whatever was stored under the key before, or null.
		return transientData.put(key, value);
	}

	@Override
	public String toString() {
		// Calls toString on the inherited value, or returns the empty string when there is none.
		return (null == this.getValue()) ? "" : this.getValue().toString();
	}
}
