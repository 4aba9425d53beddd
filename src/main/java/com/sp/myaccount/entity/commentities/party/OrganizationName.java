/*
 * Adds a trading name, a free-form name type string and a link to the owning Organization on top
 * of PartyName. Equality compares the id taken from PartyName with Objects.equals, so null ids on
 * both sides count as equal. The per-instance transient map is rebuilt empty by readObject after
 * deserialization and is used by the overrides below.
 */
package com.sp.myaccount.entity.commentities.party;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OrganizationName extends PartyName implements Serializable {
	private static final long serialVersionUID = 1L;
	protected String tradingName;
	protected String nameType;
	/**
	 * Setting this does not add the name to Organization.organizationNames; the two sides are
	 * linked separately.
	 */
	protected Organization organization;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setTradingName(String theTradingName) {
		this.tradingName = theTradingName;
	}

	public String getTradingName() {
		return this.tradingName;
	}

	public void setNameType(String theNameType) {
		this.nameType = theNameType;
	}

	public String getNameType() {
		return this.nameType;
	}

	public void setOrganization(Organization theOrganization) {
		this.organization = theOrganization;
	}

	public Organization getOrganization() {
		return this.organization;
	}

	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof OrganizationName) {
            	OrganizationName value = (OrganizationName)obj;
                if (Objects.equals(this.getId(), value.getId())) {
                    _equal = true;
                }
            }
        }
        return _equal;
	}

	@Override
	public Object getTransientData(String name){
		return this.transientData.get(name);
	}

	@Override
	public Object setTransientData(String name, Object value){
		return this.transientData.put(name, value);
	}
    
	public String toString() {
		// Only the trading name is shown, so a name with just nameType set prints as an empty
		// string.
		return this.getTradingName()==null? "":this.getTradingName().toString();
	}
    
}
