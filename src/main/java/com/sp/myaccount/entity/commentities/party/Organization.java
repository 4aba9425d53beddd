/*
 * Models an organization as a Party subtype with a legal-entity flag, a registration date, an
 * organization type, and lists of names and identifications. equals compares the partyId from
 * Party and the inherited Party.hashCode hashes the same id, keeping the pair consistent. toString
 * uses Party's name rather than any OrganizationName. Its own transient scratch map, rebuilt empty
 * after deserialization, backs the overridden transient-data accessors.
 */
package com.sp.myaccount.entity.commentities.party;

import com.sp.myaccount.entity.commentities.party.partyidentification.OrganizationIdentification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Organization extends Party implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * A Boolean object, so it is null until set, which is distinct from true and false; unboxing
	 * it without a check would throw.
	 */
	protected Boolean isLegalEntity;
	protected Timestamp registerDate;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	/**
	 * Defaults to the first constant, 未知, so a new Organization has a non-null type until
	 * setType(null) is called.
	 */
	protected OrganizationType type = OrganizationType.未知;
	protected List<OrganizationName> organizationNames = new ArrayList<OrganizationName>();
	/**
	 * Like organizationNames, starts empty and is returned live by its getter; the setter stores
	 * the caller's list itself.
	 */
	protected List<OrganizationIdentification> organIdents = new ArrayList<OrganizationIdentification>();

	public void setIsLegalEntity(Boolean theIsLegalEntity) {
		this.isLegalEntity = theIsLegalEntity;
	}

	public Boolean getIsLegalEntity() {
		return this.isLegalEntity;
	}

	public void setType(OrganizationType theType) {
		this.type = theType;
	}

	public OrganizationType getType() {
		return this.type;
	}

	public void setRegisterDate(Timestamp theRegisterDate) {
		this.registerDate = theRegisterDate;
	}

	public Timestamp getRegisterDate() {
		return this.registerDate;
	}

	public void setOrganizationNames(List<OrganizationName> theOrganizationNames) {
		this.organizationNames = theOrganizationNames;
	}

	public List<OrganizationName> getOrganizationNames() {
		return this.organizationNames;
	}

	public void setOrganIdents(List<OrganizationIdentification> theOrganIdents) {
		this.organIdents = theOrganIdents;
	}

	public List<OrganizationIdentification> getOrganIdents() {
		return this.organIdents;
	}

	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof Organization) {
            	Organization value = (Organization)obj;
                // Two Organizations whose partyId was never set both read 0 and compare equal.
                if (this.getPartyId().equals(value.getPartyId())) {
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
		return this.getName()==null? "":this.getName().toString();
	}
    
}
