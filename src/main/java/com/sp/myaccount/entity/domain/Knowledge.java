package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>Knowledge</b>：知识库类
 * 类<b>Knowledge</b>包含知识名称、关键字、地址、点赞、创建时间。
 */
public class  Knowledge implements java.io.Serializable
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
	 * 知识名称
	 */
	protected String name;
	/**
	 * 关键字
	 */
	protected String keyword;
	/**
	 * 地址
	 */
	protected String url;
	/**
	 * 点赞
	 */
	protected Integer praise;
	/**
	 * 创建时间
	 */
	protected Timestamp createDate;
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
	public Knowledge()
	{    
	    // Initialize default values.
	    praise=0;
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
	 * 设置知识名称
	 * @param theName 知识名称
	 */
	public void setName(String theName)
	{
		this.name=theName;
	}
	
	/**
	 * 获取知识名称
	 * @return 知识名称
	 */
	public String getName()
	{
		return this.name;
	}
	/**
	 * 设置关键字
	 * @param theKeyword 关键字
	 */
	public void setKeyword(String theKeyword)
	{
		this.keyword=theKeyword;
	}
	
	/**
	 * 获取关键字
	 * @return 关键字
	 */
	public String getKeyword()
	{
		return this.keyword;
	}
	/**
	 * 设置地址
	 * @param theUrl 地址
	 */
	public void setUrl(String theUrl)
	{
		this.url=theUrl;
	}
	
	/**
	 * 获取地址
	 * @return 地址
	 */
	public String getUrl()
	{
		return this.url;
	}
	/**
	 * 设置点赞
	 * @param thePraise 点赞
	 */
	public void setPraise(Integer thePraise)
	{
		// Praise starts at 0 in the constructor but may be set to null or a negative value here.
		this.praise=thePraise;
	}
	
	/**
	 * 获取点赞
	 * @return 点赞
	 */
	public Integer getPraise()
	{
		return this.praise;
	}
	/**
	 * 设置创建时间
	 * @param theCreateDate 创建时间
	 */
	public void setCreateDate(Timestamp theCreateDate)
	{
		this.createDate=theCreateDate;
	}
	
	/**
	 * 获取创建时间
	 * @return 创建时间
	 */
	public Timestamp getCreateDate()
	{
		return this.createDate;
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
			else if(obj instanceof Knowledge)    
			{    
				Knowledge value = (Knowledge)obj;    
				// Equality uses only the id. Unsaved entries with id 0 compare equal.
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
