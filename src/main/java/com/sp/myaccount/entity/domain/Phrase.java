/*
 * Serializable entity holding a piece of text tied to a party role and a party role type,
 * identified by a numeric id. Equality and hashing use only that id, so two instances with the
 * same id match in sets and maps whatever their content. A name-keyed scratch map travels with
 * each instance in memory but is not serialized.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Phrase implements Serializable {
    private final static long serialVersionUID = 1L;

    protected String content;
	
	protected long id;
	
	protected PartyRole partyRole;
	
	protected PartyRoleType partyRoleType;
	
	/**
	 * Holds ad-hoc values keyed by name; transient, so it is never written out with the serialized
	 * object.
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
	 * Boxes the primitive id, so the result is never null and an unset id reads as 0.
	 */
	public Long getId() {
		return id;
	}
	

	public void setContent(String theContent) {
		this.content = theContent;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setPartyRoleType(PartyRoleType thePartyRoleType) {
		this.partyRoleType = thePartyRoleType;
	}
	
	public PartyRoleType getPartyRoleType() {
		return partyRoleType;
	}
	
	public void setPartyRole(PartyRole thePartyRole) {
		this.partyRole = thePartyRole;
	}
	
	public PartyRole getPartyRole() {
		return partyRole;
	}

	
	
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
		if (obj != null) {
			if (obj == this)
				ret = true;
			else if (obj instanceof Phrase){
				Phrase value = (Phrase)obj;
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
    	// Returns an empty string instead of null when content is unset.
    	return (this.getContent() == null ? "" : this.getContent().toString());
    }
}
