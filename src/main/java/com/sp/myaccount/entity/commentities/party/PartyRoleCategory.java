/*
 * Names a category of party roles by pairing a numeric id with a category name. Each instance also
 * carries a scratch map that is kept out of serialization and recreated after it.
 */
package com.sp.myaccount.entity.commentities.party;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Identity is id alone; categoryName takes no part in equals or hashCode.
 */
public class PartyRoleCategory implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * 	标识码      -- PartyRoleCategoryID
	 */
	protected long id;

	public void setId(long theID)
	{
		this.id = theID;
	}

	public Long getId()
	{
		// Returns the primitive id boxed, so it is never null; it is 0 until set.
		return this.id;
	}
	                  	                  
	/**
	 * 分类名    -- PartyRoleCategoryCategoryName
	 */
	protected String categoryName;

	public void setCategoryName(String theCategoryName)
	{
		this.categoryName = theCategoryName;
	}

	public String getCategoryName()
	{
		return this.categoryName;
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
				if(obj instanceof PartyRoleCategory)
				{
					PartyRoleCategory value = (PartyRoleCategory)obj;
					
					// Two categories that were never given ids both hold 0, so they compare equal.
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
		// Replaces the null left by deserialization, since transient fields are not restored and
		// their initializers do not run.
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
    	// Shows the category name, or an empty string when it is null.
    	return this.getCategoryName() == null?"":this.getCategoryName().toString();
    }		
}
