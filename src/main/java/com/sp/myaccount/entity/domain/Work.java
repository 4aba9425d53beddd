/*
 * Describes one job as a serializable record: a name, a job specification string, a cycle type
 * that starts at 未知, start and end offsets, an owning ServiceSpec and a list of WorkCharValue
 * entries. getCharValue searches that list by characteristic-spec name, so it relies on the
 * entries carrying a CharSpec. Equality and hashing use only the id, and a transient map keeps
 * extras in memory that are rebuilt empty on deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;
import com.sp.myaccount.entity.commentities.time.CycleType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 作业
 */
public class Work
	implements Serializable
{
	private static final long serialVersionUID=1L;
	protected long id;
	protected String name;
	protected String workSpec;
	protected CycleType cycleType=CycleType.未知;
	protected Integer startOffset;
	protected Integer endOffset;

	/**
	 * Starts as an empty list so getCharValue can iterate on a new Work; setCharValues stores the
	 * caller's list itself, so later changes to that list show through here.
	 */
	protected List<WorkCharValue> charValues=new ArrayList<WorkCharValue>();
	protected ServiceSpec serviceSpec;

	public Work() { }

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Without this, deserialization would leave the map null, because field initializers are
		// skipped.
		transientData = new HashMap<String,Object>();
	}
	
	/** 作业ID */
	public void setId(long theID) { id=theID; }
	/** 作业ID */
	public Long getId() { return id; }
	
	public void setName(String theName){
		this.name = theName;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setWorkSpec(String theWorkSpec){
		this.workSpec = theWorkSpec;
	}
	
	public String getWorkSpec(){
		return this.workSpec;
	}
	
	public void setCycleType(CycleType theCycleType){
		this.cycleType = theCycleType;
	}
	
	public CycleType getCycleType(){
		return this.cycleType;
	}
	
	public void setStartOffset(Integer theStartOffset){
		this.startOffset = theStartOffset;
	}
	
	public Integer getStartOffset(){
		return this.startOffset;
	}
	
	public void setEndOffset(Integer theEndOffset){
		this.endOffset = theEndOffset;
	}
	
	public Integer getEndOffset(){
		return this.endOffset;
	}
	
	public void setServiceSpec(ServiceSpec theServiceSpec){
		this.serviceSpec = theServiceSpec;
	}
	
	public ServiceSpec getServiceSpec(){
		return this.serviceSpec;
	}
	
	public void setCharValues(List<WorkCharValue> theCharValues){
		this.charValues = theCharValues;
	}
	
	public List<WorkCharValue> getCharValues(){
		return this.charValues;
	}
	
	@Override
	public boolean equals(Object obj){
		boolean exp=false;
		if (obj!= null){
			if (obj==this){
				exp = true;
			} else if (obj instanceof Work){
				Work value=(Work)obj;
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

	public CharValue getCharValue(String name)
	{
		// A null name returns null at once without scanning the list.
		if (name!=null){
			for(CharValue value : charValues)
			{
				// Entries without a CharSpec are skipped; the match is an exact, case-sensitive
				// name comparison, and the first matching entry wins, so later entries with a
				// duplicate name are never returned.
				if(value.getCharSpec()!=null && value.getCharSpec().getName().compareTo(name)==0)
					return value;
			}
		}
		return null;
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
