/*
 * Serializable name, type and value triple attached to an AccountantReportData, all stored as
 * strings. Identity, for equals and hashCode, is the numeric id alone, and a transient map carries
 * named scratch values that are dropped on serialization.
 */
package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ReportExtendData implements Serializable {
    private final static long serialVersionUID = 1L;

    protected String name;
	
	protected String type;
	
	/**
	 * Held as text whatever the type field says; nothing here converts it or checks it against
	 * type.
	 */
	protected String value;
	
	protected long id;
	
	protected AccountantReportData reportData;
	
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	/**
	 * Boxes the primitive id, so equals below can call Long.equals without a null check.
	 */
	public Long getId() {
		return id;
	}
	

	public void setName(String theName) {
		this.name = theName;
	}
	
	public String getName() {
		return name;
	}
	
	public void setType(String theType) {
		this.type = theType;
	}
	
	public String getType() {
		return type;
	}
	
	public void setValue(String theValue) {
		this.value = theValue;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setReportData(AccountantReportData theReportData) {
		this.reportData = theReportData;
	}
	
	public AccountantReportData getReportData() {
		return reportData;
	}

	
	
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
		if (obj != null) {
			if (obj == this)
				ret = true;
			else if (obj instanceof ReportExtendData){
				ReportExtendData value = (ReportExtendData)obj;
				// Only ids are compared; two entries with the same name and value but different
				// ids are not equal.
				if (this.getId().equals(value.getId())) 
					ret = true;
			}
		}
		return ret;
	}

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
	
    public Object getTransientData(String name) {
    	return this.transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value) {
    	return this.transientData.put(name, value);
    }
	
    
    @Override
    public String toString() {
    	// Uses the name, or an empty string when it is null.
    	return (this.getName() == null ? "" : this.getName().toString());
    }
}
