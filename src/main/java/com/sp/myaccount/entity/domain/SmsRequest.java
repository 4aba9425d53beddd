/*
 * Records one SMS request as a serializable record: the mobile number, the application and request
 * types, the verification code, whether it has been used, how many times it was resent and when it
 * was last accessed. Equality and hashing use only the id, and toString returns the mobile number.
 * A transient name-to-value map holds extras in memory and is rebuilt empty on deserialization.
 */
package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 短信请求
 */
public class SmsRequest
	implements Serializable
{
	private static final long serialVersionUID=1L;
	protected long id; //自增id
	protected String mobileNum; //手机号
	protected Integer appType; //应用类型
	protected Integer requestType; //请求类型
	protected String authCode; //验证码
	/**
	 * Starts as false rather than null, so a new request reads as unused until setUsed changes it.
	 */
	protected Boolean used=false; //是否使用
	/**
	 * Unlike used, the resend count has no default and is null until set, so incrementing it
	 * without a null check throws on unboxing.
	 */
	protected Integer count; //重复发送次数
	protected Timestamp accessDate; //最近访问日期
	public SmsRequest() { }

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Needed because deserialization bypasses field initializers; without it the map would be
		// null after reading.
		transientData = new HashMap<String,Object>();
	}
	
	/** 自增id */
	public void setId(long theID) { id=theID; }
	/** 自增id */
	public Long getId() { return id; }
	
	public void setMobileNum(String theMobileNum){
		this.mobileNum = theMobileNum;
	}
	
	public String getMobileNum(){
		return this.mobileNum;
	}
	
	public void setAppType(Integer theAppType){
		this.appType = theAppType;
	}
	
	public Integer getAppType(){
		return this.appType;
	}
	
	public void setRequestType(Integer theRequestType){
		this.requestType = theRequestType;
	}
	
	public Integer getRequestType(){
		return this.requestType;
	}
	
	public void setAuthCode(String theAuthCode){
		this.authCode = theAuthCode;
	}
	
	public String getAuthCode(){
		return this.authCode;
	}
	
	public void setUsed(Boolean theUsed){
		this.used = theUsed;
	}
	
	public Boolean getUsed(){
		return this.used;
	}
	
	public void setCount(Integer theCount){
		this.count = theCount;
	}
	
	public Integer getCount(){
		return this.count;
	}
	
	public void setAccessDate(Timestamp theAccessDate){
		this.accessDate = theAccessDate;
	}
	
	public Timestamp getAccessDate(){
		return this.accessDate;
	}
	
	@Override
	public boolean equals(Object obj){
		boolean exp=false;
		if (obj!= null){
			if (obj==this){
				exp = true;
			} else if (obj instanceof SmsRequest){
				SmsRequest value=(SmsRequest)obj;
				if (getId().longValue()==value.getId().longValue()){
					exp = true;
				}
			}
		}
		return exp;
	}	

	@Override
	public int hashCode() {
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name)
	{
		return transientData.get(name);
	}
	
	public Object setTransientData(String name,Object value)
	{
		return transientData.put(name,value);
	}
	
	@Override
	public String toString()
	{
		// Shows the mobile number, or an empty string when it is unset.
		return (getMobileNum()==null)?"":getMobileNum().toString();
	}
}
