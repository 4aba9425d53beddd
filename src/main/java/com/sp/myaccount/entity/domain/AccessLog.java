/*
 * Serializable record of one access, holding the source string, access timestamp and PartyRole,
 * with a numeric id that alone decides equals and hashCode. A transient map carries extra
 * per-instance data that is not serialized and starts empty again after deserialization; toString
 * shows the source or an empty string.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AccessLog implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive long, so an entity never given an id holds 0 and getId() never returns null.
	 */
	protected long id; // ID
	protected String accessFrom; // 来源IP
	protected Timestamp accessDate; // 登陆时间
	protected PartyRole partyRole; // 访问的身份
	private transient Map<String, Object> transientData = new HashMap<String, Object>(); // 交互用
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Rebuilds the transient map, which default deserialization would leave null.
		transientData = new HashMap<String, Object>();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	/**
	 * ID
	 */	
	public Long getId() {
		return this.id;
	}
	
	public void setAccessFrom(String theAccessFrom) {
		this.accessFrom = theAccessFrom;
	}
	
	/**
	 * 来源IP
	 */	
	public String getAccessFrom() {
		return this.accessFrom;
	}
	
	public void setAccessDate(Timestamp theAccessDate) {
		this.accessDate = theAccessDate;
	}
	
	/**
	 * 登陆时间
	 */	
	public Timestamp getAccessDate() {
		return this.accessDate;
	}
	
	public void setPartyRole(PartyRole thePartyRole) {
		this.partyRole = thePartyRole;
	}
	
	/**
	 * 访问的身份
	 */	
	public PartyRole getPartyRole() {
		return this.partyRole;
	}
	
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		else if(obj == this)
			return true;
		else if(obj instanceof AccessLog){
			AccessLog p = (AccessLog)obj;
			// getId() boxes the primitive id, so this cannot throw; two logs that both still have
			// id 0 compare equal.
			if(this.getId().equals(p.getId()))
				return true;
		}
		
		return false;
	}

	public int hashCode() {
		// Hashes the same id that equals compares, so equal logs share a hash code.
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	public Object setTransientData(String key, Object object) {
		return transientData.put(key, object);
	}
	
	public String toString() {
		return getAccessFrom() != null ? getAccessFrom().toString() : "";
	}
}
