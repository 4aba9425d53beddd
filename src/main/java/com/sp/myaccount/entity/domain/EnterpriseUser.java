package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>EnterpriseUser</b>：企事业用户类
 * 类<b>EnterpriseUser</b>包含企事业用户信息，包括职责、账务企事业，账务注册人员等。
 */
public class  EnterpriseUser extends PartyRole implements java.io.Serializable
{
	/**
	 * transientData is transient; readObject rebuilds it empty after deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 职责
	 */
	protected String duty;
	/**
	 * 账务企事业
	 */
	protected AccountingEnterprise accEnterprise;
	/**
	 * 账务注册人员
	 */
	protected Individual individual;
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
	public EnterpriseUser()
	{    
	}
	/**
	 * 设置职责
	 * @param theDuty 职责
	 */
	public void setDuty(String theDuty)
	{
		this.duty=theDuty;
	}
	
	/**
	 * 获取职责
	 * @return 职责
	 */
	public String getDuty()
	{
		return this.duty;
	}
	/**
	 * 设置账务企事业
	 * @param theAccEnterprise 账务企事业
	 */
	public void setAccEnterprise(AccountingEnterprise theAccEnterprise)
	{
		this.accEnterprise=theAccEnterprise;
	}
	
	/**
	 * 获取账务企事业
	 * @return 账务企事业
	 */
	public AccountingEnterprise getAccEnterprise()
	{
		return this.accEnterprise;
	}
	/**
	 * 设置账务注册人员
	 * @param theIndividual 账务注册人员
	 */
	public void setIndividual(Individual theIndividual)
	{
		this.individual=theIndividual;
	}
	
	/**
	 * 获取账务注册人员
	 * @return 账务注册人员
	 */
	public Individual getIndividual()
	{
		return this.individual;
	}

	/**
	 * 重载比较函数
	 */ 
	public boolean equals(Object obj)  
	{  
		// Equality rests only on the party role id, so two distinct instances with the same id are
		// equal.
		boolean result=false;    
		if(obj!=null)    
		{    
			if(obj==this)    
			{    
				result = true;    
			}    
			else if(obj instanceof EnterpriseUser)    
			{    
				EnterpriseUser value = (EnterpriseUser)obj;    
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
		// A null name returns null at once. A role whose characteristic has no spec is skipped,
		// not matched.
		if(null!=charValueName)
		{
			for (PartyRoleCharValue charValue : charValues) 
			{
				// Only the first match is returned, so if two values share one spec name, the
				// later one is never seen. The name compare is exact and case-sensitive.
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
    	// This prints an empty string instead of "null" when no login name is set.
    	return getLoginName()==null?"":getLoginName().toString();
    }
}
