package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>KeyIndexType</b>：关键指标类型类
 * 类<b>KeyIndexType</b>包含指标类型名称、分组数量。
 */
public class  KeyIndexType implements java.io.Serializable
{
	/**
	 * transientData is transient; readObject rebuilds it empty after deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * ID
	 */
	protected long id;
	/**
	 * 指标类型名称
	 */
	protected String name;
	/**
	 * 分组数量
	 */
	protected Integer numOfGroup;
	/**
	 * 在业务逻辑处理过程中记录一些中间结果的数据，记录为key-value
	 */
	private transient Map <String, Object> transientData = new HashMap <String, Object>(); 
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap <String, Object>();
	}
	/**
	 * Constructor
	 */  
	public KeyIndexType()
	{    
	}
	/**
	 * 设置ID
	 * @param theID ID
	 */
	public void setId(long theID)
	{
		this.id=theID;
	}
	
	/**
	 * 获取ID
	 * @return ID
	 */
	public Long getId()
	{
		return this.id;
	}
	/**
	 * 设置指标类型名称
	 * @param theName 指标类型名称
	 */
	public void setName(String theName)
	{
		this.name=theName;
	}
	
	/**
	 * 获取指标类型名称
	 * @return 指标类型名称
	 */
	public String getName()
	{
		return this.name;
	}
	/**
	 * 设置分组数量
	 * @param theNumOfGroup 分组数量
	 */
	public void setNumOfGroup(Integer theNumOfGroup)
	{
		// A null value is accepted, and nothing here checks for a positive number.
		this.numOfGroup=theNumOfGroup;
	}
	
	/**
	 * 获取分组数量
	 * @return 分组数量
	 */
	public Integer getNumOfGroup()
	{
		return this.numOfGroup;
	}

	/**
	 * 重载比较函数
	 */ 
	public boolean equals(Object obj)  
	{  
		boolean result=false;    
		if(obj!=null)    
		{    
			if(obj==this)    
			{    
				result = true;    
			}    
			else if(obj instanceof KeyIndexType)    
			{    
				KeyIndexType value = (KeyIndexType)obj;    
				// Equality uses only the id. Unsaved types with id 0 compare equal.
				if(getId().equals(value.getId()))    
				{    
					result=true;    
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
	 * 获取业务逻辑处理过程中的临时数据
	 * @param key 数据key
	 * @return key对应的数据，如果key下未存储数据，返回null
	 */
	public Object getTransientData(String key)
	{
		return this.transientData.get(key);
	}
	/**
	 * 设置业务逻辑处理过程中的临时数据
	 * @param key 数据key
	 * @param data 待设置数据
	 * @return key对应之前的数据，如果key下未存储过数据，返回null
	 */
	public Object setTransientData(String key, Object data)
	{
		return this.transientData.put(key, data);
	}
    /**
     * 转化为字符串
     */
    public String toString() 
    {
    	// This returns an empty string when the name is null.
    	return getName()==null?"":getName().toString();
    }
}
