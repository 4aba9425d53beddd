package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.myaccount.entity.commentities.resource.Place;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>Partner</b>：外部合作伙伴类
 * 类<b>Partner</b>包含结算规则、工商信息。
 */
public class  Partner extends PartyRole implements java.io.Serializable
{
	/**
	 * transientData is transient; readObject rebuilds it empty after deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 结算规则
	 */
	protected String settleRule;
	/**
	 * 工商信息
	 */
	protected Place place;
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
	public Partner()
	{    
	}
	/**
	 * 设置结算规则
	 * @param theSettleRule 结算规则
	 */
	public void setSettleRule(String theSettleRule)
	{
		this.settleRule=theSettleRule;
	}
	
	/**
	 * 获取结算规则
	 * @return 结算规则
	 */
	public String getSettleRule()
	{
		return this.settleRule;
	}
	/**
	 * 设置工商信息
	 * @param thePlace 工商信息
	 */
	public void setPlace(Place thePlace)
	{
		this.place=thePlace;
	}
	
	/**
	 * 获取工商信息
	 * @return 工商信息
	 */
	public Place getPlace()
	{
		return this.place;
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
			else if(obj instanceof Partner)    
			{    
				Partner value = (Partner)obj;    
				// The ids are compared by value.
				if(Objects.equals(getPartyRoleId(), value.getPartyRoleId()))    
				{    
					result=true;    
				}    
			}    
		}    
		return result;    
	}
	/**
	 * 根据特征名称查找特征值
	 * @param charValueName 特征名称
	 * @return 查找到的特征值，没有找到返回null
	 */
	public CharValue getCharValue(String charValueName)
	{
		// A null name returns null, specless values are skipped, and the first exact name match
		// wins.
		if(null!=charValueName)
		{
			for (PartyRoleCharValue charValue : charValues) 
			{
				if(null!=charValue.getCharSpec()&&0==charValue.getCharSpec().getName().compareTo(charValueName))
				{
					return charValue;
				}
			}
		}
		return null; 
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
    	// This returns an empty string when the login name is null.
    	return getLoginName()==null?"":getLoginName().toString();
    }
}
