/*
 * Characteristic value, extending CharValue, that adds a link to an AccountingEnterprise and a
 * free-text comment, plus a per-instance map of transient data that skips serialization and is
 * rebuilt empty on deserialization. Identity comes from the inherited getId(), and the string form
 * from the inherited getValue().
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AccEnterpriseCharValue extends CharValue implements Serializable{
	
	private static final long serialVersionUID = 1L;
	protected AccountingEnterprise accEnterprise; // 会计事务所
	protected String comment; // 备注
	private transient Map<String, Object> transientData = new HashMap<String, Object>(); // 交互用
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Without this, the transient map would be null after deserialization and every
		// getTransientData or setTransientData call would throw NullPointerException.
		transientData = new HashMap<String, Object>();
	}
	
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	
	/**
	 * 备注
	 */	
	public String getComment() {
		return this.comment;
	}
	
	public void setAccEnterprise(AccountingEnterprise theAccEnterprise) {
		this.accEnterprise = theAccEnterprise;
	}
	
	/**
	 * 会计事务所
	 */	
	public AccountingEnterprise getAccEnterprise() {
		return this.accEnterprise;
	}
	
	/**
	 * Two instances are equal only when getId() of both is equal.
	 */
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		else if(obj == this)
			return true;
		else if(obj instanceof AccEnterpriseCharValue){
			AccEnterpriseCharValue p = (AccEnterpriseCharValue)obj;
			// Objects.equals treats two null ids as equal, so two instances that both lack an id
			// compare equal.
			if(Objects.equals(this.getId(), p.getId()))
				return true;
		}
		
		return false;
	}

	@Override
	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	@Override
	public Object setTransientData(String key, Object object) {
		return transientData.put(key, object);
	}
	
	public String toString() {
		// Returns an empty string rather than null when no value is set.
		return getValue() != null ? getValue().toString() : "";
	}
}
