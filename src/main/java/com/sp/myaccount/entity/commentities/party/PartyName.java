/*
 * Holds one name record for a party: the name text under its naming rule, the period it is valid
 * for, its language and its country, each set and read through plain accessors. Alongside the
 * serialized fields, each instance keeps a scratch map that is never written out and is rebuilt
 * empty after deserialization. toString prints the name text.
 */
package com.sp.myaccount.entity.commentities.party;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.resource.Country;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Identity is the numeric id alone; equals and hashCode ignore every other field.
 */
public class PartyName implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * 标识符   -- PartyNameID
	 */
	protected long id;

	public void setId(long theID)
	{
		this.id = theID;
	}

	/**
	 * Boxes the primitive id, so the result is never null, and an instance whose id was never set
	 * reports 0.
	 */
	public Long getId()
	{
		return this.id;
	}
	                  	                  
	/**
	 * 规则下的姓名      -- PartyNameNameRuleCountry
	 */
	protected String nameRuleCountry;

	public void setNameRuleCountry(String theNameRuleCountry)
	{
		this.nameRuleCountry = theNameRuleCountry;
	}

	public String getNameRuleCountry()
	{
		return this.nameRuleCountry;
	}
	                  	                  
	/**
	 * 生效日期范围      -- PartyNameValidFor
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
	                  	                  
	protected Language language;

	public void setLanguage(Language theLanguage)
	{
		this.language = theLanguage;
	}

	public Language getLanguage()
	{
		return this.language;
	}
	                  	                  
	/**
	 * 国家      -- PartyNameCountry
	 */
	protected Country country;

	public void setCountry(Country theCountry)
	{
		this.country = theCountry;
	}

	public Country getCountry()
	{
		return this.country;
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
				if(obj instanceof PartyName)
				{
					PartyName value = (PartyName)obj;
					
					// Long.equals compares values, so two separately boxed ids of 7 match, and two
					// instances both left at id 0 also compare equal.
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
		// Field initializers do not run during deserialization, so without this line transientData
		// would be null and both transient-data accessors would throw.
		transientData = new HashMap<String, Object>();
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under name, or null if there was none.
		return transientData.put(name, value);
	}
	
	public String toString()
    {
    	// A null name text yields an empty string rather than the text "null".
    	return this.getNameRuleCountry() == null?"":this.getNameRuleCountry().toString();
    }		
}
