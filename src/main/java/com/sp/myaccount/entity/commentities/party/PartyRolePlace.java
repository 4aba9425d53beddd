/*
 * Ties a party role to a place, storing a free-text place role, a relative position modifier and a
 * validity period as plain fields. Besides the id, the class itself reads only placeRole, for
 * toString; the other fields pass through their setters and getters untouched. A transient scratch
 * map travels with each instance in memory and is recreated empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.party;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.resource.Place;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Places a party role at a place. Identity is id alone, so two records with different roles or
 * places but the same id are equal.
 */
public class PartyRolePlace implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * 标识符                           -- PartyRolePlaceID
	 */
	protected long id;

	public void setId(long theID)
	{
		this.id = theID;
	}

	public Long getId()
	{
		// Boxes the primitive id, so equals below can call Long.equals without a null check; an id
		// that was never set reads 0.
		return this.id;
	}
	                  	                  
	/**
	 * 地点角色    -- PartyRolePlacePlaceRole
	 */
	protected String placeRole;

	public void setPlaceRole(String thePlaceRole)
	{
		this.placeRole = thePlaceRole;
	}

	public String getPlaceRole()
	{
		return this.placeRole;
	}
	                  	                  
	/**
	 * 相对位置修饰符    -- PartyRolePlaceRelativeModifier
	 */
	protected String relativeModifier;

	public void setRelativeModifier(String theRelativeModifier)
	{
		this.relativeModifier = theRelativeModifier;
	}

	public String getRelativeModifier()
	{
		return this.relativeModifier;
	}
	                  	                  
	/**
	 * 地方角色       -- PartyRolePlacePartyRole
	 */
	protected PartyRole partyRole;

	public void setPartyRole(PartyRole thePartyRole)
	{
		this.partyRole = thePartyRole;
	}

	public PartyRole getPartyRole()
	{
		return this.partyRole;
	}
	                  	                  
	/**
	 * 时间范围              -- PartyRolePlaceValidFor
	 */
	protected TimePeriod validFor;

	public void setValidFor(TimePeriod theValidFor)
	{
		this.validFor = theValidFor;
	}

	public TimePeriod getValidFor()
	{
		return this.validFor;
	}
	                  	                  
	/**
	 * 地点对象          -- PartyRolePlacePlace
	 */
	protected Place place;

	public void setPlace(Place thePlace)
	{
		this.place = thePlace;
	}

	public Place getPlace()
	{
		return this.place;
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
				if(obj instanceof PartyRolePlace)
				{
					PartyRolePlace value = (PartyRolePlace)obj;
					
					// Two records that were never given ids both hold 0, so they compare equal.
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
		// Consistent with equals: Long's hash of id 9 is 9, so records with equal ids land in the
		// same hash bucket.
		return Objects.hashCode(getId());
	}
	
	/**
	 * 用于存放一些临时的数据
	 */
	private transient Map<String,Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Without this line the transient map would be null after deserialization, because Java
		// skips field initializers when it restores a Serializable object.
		transientData = new HashMap<String, Object>();
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the replaced value, or null when name was unused.
		return transientData.put(name, value);
	}
	
	public String toString()
    {
    	// Gives an empty string when no place role is set.
    	return this.getPlaceRole() == null?"":this.getPlaceRole().toString();
    }		
}
