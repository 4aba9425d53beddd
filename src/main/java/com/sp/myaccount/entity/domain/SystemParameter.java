/*
 * Stores one named system parameter as a serializable record of a string name, a string value and
 * a description, identified by its primitive id. Equality and hashing use the id alone, toString
 * returns the name, and a transient map holds per-instance extras that readObject recreates empty
 * after deserialization.
 */
package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 系统参数，类似于全局变量
 */
public class SystemParameter
	implements Serializable
{
	private static final long serialVersionUID=1L;
	protected long id;
	protected String name;
	protected String value;
	protected String comment; //说明
	public SystemParameter() { }

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization does not run field initializers, so this line is what stops
		// getTransientData and setTransientData from failing with NullPointerException.
		transientData = new HashMap<String,Object>();
	}
	
	/** 系统参数ID */
	public void setId(long theID) { id=theID; }
	/** 系统参数ID */
	public Long getId() { return id; }
	
	public void setName(String theName){
		this.name = theName;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setValue(String theValue){
		this.value = theValue;
	}
	
	public String getValue(){
		return this.value;
	}
	
	public void setComment(String theComment){
		this.comment = theComment;
	}
	
	public String getComment(){
		return this.comment;
	}
	
	@Override
	public boolean equals(Object obj){
		boolean exp=false;
		if (obj!= null){
			if (obj==this){
				exp = true;
			} else if (obj instanceof SystemParameter){
				SystemParameter value=(SystemParameter)obj;
				// Two parameters with the same id match even if their names or values differ.
				if (getId().longValue()==value.getId().longValue()){
					exp = true;
				}
			}
		}
		return exp;
	}	

	@Override
	public int hashCode() {
		// Hashes only the id, so it stays consistent with equals.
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
		return (getName()==null)?"":getName().toString();
	}
}
