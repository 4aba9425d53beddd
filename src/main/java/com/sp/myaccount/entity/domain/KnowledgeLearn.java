package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>KnowledgeLearn</b>：学习知识类
 * 类<b>KnowledgeLearn</b>包含备注、学习日期、知识、账务用户。
 */
public class  KnowledgeLearn implements java.io.Serializable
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
	 * 备注
	 */
	protected String comment;
	/**
	 * 学习日期
	 */
	protected Timestamp learnDate;
	/**
	 * 知识
	 */
	protected Knowledge knowledge;
	/**
	 * 账务用户
	 */
	protected PartyRole partyRole;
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
	public KnowledgeLearn()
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
	 * 设置备注
	 * @param theComment 备注
	 */
	public void setComment(String theComment)
	{
		this.comment=theComment;
	}
	
	/**
	 * 获取备注
	 * @return 备注
	 */
	public String getComment()
	{
		return this.comment;
	}
	/**
	 * 设置学习日期
	 * @param theLearnDate 学习日期
	 */
	public void setLearnDate(Timestamp theLearnDate)
	{
		this.learnDate=theLearnDate;
	}
	
	/**
	 * 获取学习日期
	 * @return 学习日期
	 */
	public Timestamp getLearnDate()
	{
		return this.learnDate;
	}
	/**
	 * 设置知识
	 * @param theKnowledge 知识
	 */
	public void setKnowledge(Knowledge theKnowledge)
	{
		this.knowledge=theKnowledge;
	}
	
	/**
	 * 获取知识
	 * @return 知识
	 */
	public Knowledge getKnowledge()
	{
		return this.knowledge;
	}
	/**
	 * 设置账务用户
	 * @param thePartyRole 账务用户
	 */
	public void setPartyRole(PartyRole thePartyRole)
	{
		this.partyRole=thePartyRole;
	}
	
	/**
	 * 获取账务用户
	 * @return 账务用户
	 */
	public PartyRole getPartyRole()
	{
		return this.partyRole;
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
			else if(obj instanceof KnowledgeLearn)    
			{    
				KnowledgeLearn value = (KnowledgeLearn)obj;    
				// Equality uses only the id. Unsaved records with id 0 compare equal.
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
    	// This prints the comment rather than a name. The result is an empty string when the
    	// comment is null.
    	return getComment()==null?"":getComment().toString();
    }
}
