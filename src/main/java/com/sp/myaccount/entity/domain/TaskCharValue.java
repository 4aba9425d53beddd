/*
 * Extends the inherited characteristic value with a remark and a back-link to the AccountingTask
 * it belongs to, and is serializable. Equality compares the inherited getId through
 * Objects.equals, and toString prints the inherited value. The class keeps its own transient
 * name-to-value map behind the overridden transientData accessors and recreates it empty after
 * deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * （扩展）账务任务特征值
 */
public class TaskCharValue
	extends CharValue
	implements Serializable
{
	private static final long serialVersionUID=1L;
	protected String comment; //备注
	protected AccountingTask accountingTask;
	public TaskCharValue(){}

	/**
	 * Declared here and private, so the overriding accessors below read and write this map, not
	 * any storage CharValue keeps for the same methods.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String,Object>();
	}
	
	/** 备注 */
	public void setComment(String theComment){
		this.comment = theComment;
	}
	
	public String getComment(){
		return this.comment;
	}
	
	public void setAccountingTask(AccountingTask theAccountingTask){
		this.accountingTask = theAccountingTask;
	}
	
	public AccountingTask getAccountingTask(){
		return this.accountingTask;
	}
	
	/**
	 * getId comes from CharValue; equal ids match.
	 */
	@Override
	public boolean equals(Object obj){
		boolean exp=false;
		if (obj!= null){
			if (obj==this){
				exp = true;
			} else if (obj instanceof TaskCharValue){
				TaskCharValue value=(TaskCharValue)obj;
				// Objects.equals also handles null ids: two null ids match, and a null on only one
				// side does not.
				if (Objects.equals(getId(), value.getId())){
					exp = true;
				}
			}
		}
		return exp;
	}	

	@Override
	public Object getTransientData(String name)
	{
		return transientData.get(name);
	}
	
	@Override
	public Object setTransientData(String name,Object value)
	{
		return transientData.put(name,value);
	}
	
	@Override
	public String toString()
	{
		return (getValue()==null)?"":getValue().toString();
	}
}
