/*
 * Joins one party role to one party role category, each held as a direct reference, under the
 * record's own numeric id. equals and hashCode compare only that id and neither linked object, and
 * toString prints the id. A transient scratch map is rebuilt empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.party;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PartyRoleCategoryAssoc implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * 	标识码      -- PartyRoleCategoryAssocID
	 */
	protected long id;

	public void setId(long theID)
	{
		this.id = theID;
	}

	public Long getId()
	{
		return this.id;
	}
	                  	                  
	protected PartyRole partyRole;

	public void setPartyRole(PartyRole thePartyRole)
	{
		this.partyRole = thePartyRole;
	}

	public PartyRole getPartyRole()
	{
		return this.partyRole;
	}
	                  	                  
	protected PartyRoleCategory partyRoleCategory;

	public void setPartyRoleCategory(PartyRoleCategory thePartyRoleCategory)
	{
		this.partyRoleCategory = thePartyRoleCategory;
	}

	public PartyRoleCategory getPartyRoleCategory()
	{
		return this.partyRoleCategory;
	}
	                
	public boolean equals(Object obj) 
	{
		boolean result = false;
		
		if(obj != null)
		{
			if(obj == this)
			{
				result = true;
			}
			else
			{
				if(obj instanceof PartyRoleCategoryAssoc)
				{
					PartyRoleCategoryAssoc value = (PartyRoleCategoryAssoc)obj;
					
					// Compares id values, so two join records for different role and category
					// pairs still match if their ids agree.
					if(this.getId().equals(value.getId()))
					{
						result = true;
					}
				}
			}
		}
		
		return result;
	}			

	public int hashCode()
	{
		return Objects.hashCode(getId());
	}
	
	/**
	 * 用于存放一些临时的数据
	 */
	private transient Map<String,Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Field initializers do not run on deserialization, so this line restores a usable empty
		// map.
		transientData = new HashMap<String, Object>();
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	
	public String toString()
    {
    	// getId boxes a primitive and is never null, so this always prints digits: id 42 gives
    	// "42" and an unset id gives "0".
    	return this.getId() == null?"":this.getId().toString();
    }		
}
