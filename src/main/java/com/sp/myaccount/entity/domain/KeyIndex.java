package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>KeyIndex</b>：关键指标类
 * 类<b>KeyIndex</b>包含关键指标名称、关键指标数量、关键指标单位、创建时间、账期、服务业务、关键指标类型。
 */
public class  KeyIndex implements java.io.Serializable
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
	 * 关键指标名称
	 */
	protected String name;
	/**
	 * 关键指标数量
	 */
	protected String quantity;
	/**
	 * 关键指标单位
	 */
	protected String unit;
	/**
	 * 创建时间
	 */
	protected Timestamp createDate;
	/**
	 * 账期
	 */
	protected BillingCycle billingCycle;
	/**
	 * 服务业务
	 */
	protected AccountingEnterprise accEnterprise;
	/**
	 * 关键指标类型
	 */
	protected KeyIndexType keyIndexType;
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
	public KeyIndex()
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
	 * 设置关键指标名称
	 * @param theName 关键指标名称
	 */
	public void setName(String theName)
	{
		this.name=theName;
	}
	
	/**
	 * 获取关键指标名称
	 * @return 关键指标名称
	 */
	public String getName()
	{
		return this.name;
	}
	/**
	 * 设置关键指标数量
	 * @param theQuantity 关键指标数量
	 */
	public void setQuantity(String theQuantity)
	{
		// The quantity is stored as text. Any numeric parsing happens elsewhere.
		this.quantity=theQuantity;
	}
	
	/**
	 * 获取关键指标数量
	 * @return 关键指标数量
	 */
	public String getQuantity()
	{
		return this.quantity;
	}
	/**
	 * 设置关键指标单位
	 * @param theUnit 关键指标单位
	 */
	public void setUnit(String theUnit)
	{
		this.unit=theUnit;
	}
	
	/**
	 * 获取关键指标单位
	 * @return 关键指标单位
	 */
	public String getUnit()
	{
		return this.unit;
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
	 * 设置账期
	 * @param theBillingCycle 账期
	 */
	public void setBillingCycle(BillingCycle theBillingCycle)
	{
		this.billingCycle=theBillingCycle;
	}
	
	/**
	 * 获取账期
	 * @return 账期
	 */
	public BillingCycle getBillingCycle()
	{
		return this.billingCycle;
	}
	/**
	 * 设置服务业务
	 * @param theAccEnterprise 服务业务
	 */
	public void setAccEnterprise(AccountingEnterprise theAccEnterprise)
	{
		this.accEnterprise=theAccEnterprise;
	}
	
	/**
	 * 获取服务业务
	 * @return 服务业务
	 */
	public AccountingEnterprise getAccEnterprise()
	{
		return this.accEnterprise;
	}
	/**
	 * 设置关键指标类型
	 * @param theKeyIndexType 关键指标类型
	 */
	public void setKeyIndexType(KeyIndexType theKeyIndexType)
	{
		this.keyIndexType=theKeyIndexType;
	}
	
	/**
	 * 获取关键指标类型
	 * @return 关键指标类型
	 */
	public KeyIndexType getKeyIndexType()
	{
		return this.keyIndexType;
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
			else if(obj instanceof KeyIndex)    
			{    
				KeyIndex value = (KeyIndex)obj;    
				// Equality uses only the id. Unsaved indices with id 0 compare equal.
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
