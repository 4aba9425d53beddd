/*
 * One selectable option value of a column's metadata, linked back to that column through inColumn.
 * Equality and hashing rest on id alone, and a transient map holds per-instance scratch data.
 */
package com.sp.myaccount.entity.metadata;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 选项值</br>
 */
public class DbValueOptions implements Serializable{
	protected long id;
	protected String value;
	protected DbColumnMetadata inColumn;

	public void setId(final long entityID) {
		this.id = entityID;
	}

	/**获取身份id
	 * @return 身份id*/
	public Long getId() {
		// The primitive id is boxed here, so callers never get null and equals can call equals on
		// it directly.
		return id;
	}

	/** 设置选项值.
	 * @param value 选项值.*/
	public void setValue(final String value){
		this.value = value;
	}

	/** 获取选项值.
	 * @return 选项值.*/
	public String getValue() {
		return value;
	}

	/** 设置相关字段.
	 * @param inColumn 相关字段.*/
	public void setInColumn(final DbColumnMetadata inColumn){
		this.inColumn = inColumn;
	}

	/** 获取相关字段.
	 * @return 相关字段.*/
	public DbColumnMetadata getInColumn() {
		return inColumn;
	}
	/**序列化定义的长整型常量*/
	private static final long serialVersionUID = 1L;


	public boolean equals(final Object obj) {
		if(obj == null){
			return false;
		}else if(obj == this){ 
			return true; 
		}else if(obj instanceof DbValueOptions){ 
	    	DbValueOptions comObj = (DbValueOptions) obj;
	    	// Value and column are ignored, so two options never given an id both keep 0 and
	    	// compare equal.
	    	if(this.getId().equals(comObj.getId())){
	    		return true;
	    	}else{
	    		return false;
	    	}
		}else{
	    	return false;
	    }
	}

	public int hashCode() {
		// Hashes the same boxed id that equals compares, so equal options share a hash code.
		return Objects.hashCode(getId());
	}


	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization runs no field initializers and defaultReadObject leaves transient fields
		// null, so without this the accessors below would throw NullPointerException.
		transientData = new HashMap<String,Object>();
	}

	public Object getTransientData(final String key){
		  return this.transientData.get(key);
	}

	public Object setTransientData(final String key, final Object value){
	  return this.transientData.put(key, value);
	}
	
	/** 获取此类中需要显示的数据.
	 * @return 需要显示的数据.*/
    @Override
    public String toString() {
        return (getValue() == null ? "" : getValue().toString());
    }
}
