/*
 * Models a vendor party role with a status string and a registration timestamp. Like the other
 * role subclasses, it compares by the inherited party role id and looks up characteristic values
 * by spec name in the inherited charValues. toString shows the login name. Transient per-object
 * data lives in a map that is not serialized and is rebuilt empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.sql.Timestamp;
import java.util.Map;
import java.util.Objects;

public class Vendor extends PartyRole implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	//attributes
	
	protected String vendorStatus;
	
	protected Timestamp registerDate;
	
	//transient
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Gives the deserialized object a fresh empty map; without it the transient map would be
		// null and both accessors would throw NullPointerException.
		transientData = new java.util.HashMap<String, Object>();
	}

	public Vendor() {
		super();
	}
	
	
	public void setVendorStatus(String theVendorStatus) {
		this.vendorStatus = theVendorStatus;
	}
	
	public String getVendorStatus() {
		return vendorStatus;
	}
	
	public void setRegisterDate(java.sql.Timestamp theRegisterDate) {
		this.registerDate = theRegisterDate;
	}
	
	public java.sql.Timestamp getRegisterDate() {
		return registerDate;
	}
	
	/**
	 * Two vendors are equal when their party role ids are equal; the status and date
	 * are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		boolean rtn = false;

		if (obj == this) {
			rtn = true;
		} else if (obj instanceof Vendor) {
			Vendor that = (Vendor) obj;
			// Vendors whose party role ids are both null also count as equal, because
			// Objects.equals treats two nulls as equal.
			if (Objects.equals(this.getPartyRoleId(), that.getPartyRoleId()))
				rtn = true;
		}

		return rtn;
	}
	
	/**
	 * according the name of char spec, return the value in char values.
	 * 
	 * **/
	@Override
	public CharValue getCharValue(String specName) {
		//return null, if no charValue for this spec name.
		
		if(null == specName) return null;
		
		// Left null when no entry matches the name, which is the value returned then.
		CharValue rtn = null;
		
		for(PartyRoleCharValue value : this.charValues){
			// Matches spec names exactly, case included, skips entries with a null spec, and stops
			// at the first hit in list order.
			if((null != value.getCharSpec()) && (value.getCharSpec().getName().compareTo(specName) == 0)){
				rtn = value;
				break;
			}
		}
		
		return rtn;
	}
	
	

	@Override
	public  Object getTransientData(String key) {
		return transientData.get(key);
	}
	
	@Override
	public Object setTransientData(String key, Object value) {
		// HashMap.put yields the previous value under the key, or null.
		return transientData.put(key, value);
	}

	@Override
	public String toString() {
		// Falls back to the empty string when the vendor has no login name.
		return (null == this.getLoginName()) ? "" : this.getLoginName()
				.toString();
	}
}
