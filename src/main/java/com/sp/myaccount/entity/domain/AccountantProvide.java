/*
 * Request subtype that adds an Industry, an address, a contact name and a contact mobile. The
 * constructor sets the industry to Industry.未知 so it is non-null on a new instance; equality
 * relies on the inherited getId(), and the address is the string form. A transient map keeps extra
 * per-instance data and is rebuilt empty after deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.businessinteraction.Request;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AccountantProvide extends Request implements Serializable{
	
	private static final long serialVersionUID = 1L;
	protected Industry industry; // 行业
	protected String address; // 地址
	protected String contact; // 联系人
	protected String mobile; // 联系人电话
	private transient Map<String, Object> transientData = new HashMap<String, Object>(); // 交互用
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Without this, the transient field would be null after deserialization and the
		// transient-data accessors would throw.
		transientData = new HashMap<String, Object>();
	}
	
	public AccountantProvide() {
		
		this.industry = Industry.未知;
	}
	
	public void setAddress(String theAddress) {
		this.address = theAddress;
	}
	
	/**
	 * 地址
	 */	
	public String getAddress() {
		return this.address;
	}
	
	public void setIndustry(Industry theIndustry) {
		this.industry = theIndustry;
	}
	
	/**
	 * 行业
	 */	
	public Industry getIndustry() {
		return this.industry;
	}
	
	public void setContact(String theContact) {
		this.contact = theContact;
	}
	
	/**
	 * 联系人
	 */	
	public String getContact() {
		return this.contact;
	}
	
	public void setMobile(String theMobile) {
		this.mobile = theMobile;
	}
	
	/**
	 * 联系人电话
	 */	
	public String getMobile() {
		return this.mobile;
	}
	
	/**
	 * Equal only when getId() of both is equal. Address and contact are ignored.
	 */
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		else if(obj == this)
			return true;
		else if(obj instanceof AccountantProvide){
			AccountantProvide p = (AccountantProvide)obj;
			// Objects.equals handles null ids, treating two missing ids as equal.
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
		// Empty string when no address is set.
		return getAddress() != null ? getAddress().toString() : "";
	}
}
