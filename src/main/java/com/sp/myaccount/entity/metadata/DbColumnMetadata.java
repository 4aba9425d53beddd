package com.sp.myaccount.entity.metadata;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 数据库字段元数据</br>
 */
public class DbColumnMetadata implements Serializable{
	protected long id;
	protected String name;
	protected String localName;
	protected Integer width;
	/**
	 * These flags are boxed, so null means the setting is unset; unboxing them in a condition
	 * throws NullPointerException.
	 */
	protected Boolean nullable;
	protected Boolean editable;
	protected Boolean binded;
	protected Boolean hide;
	protected String type;
	protected Boolean isEnum;
	/**
	 * The bounds are boxed, so null means no bound has been given.
	 */
	protected Integer lowerBound;
	protected Integer upperBound;
	protected DbUiMetadata ui;
	/**
	 * The setter replaces this list without copying, so options added through the getter modify
	 * the caller's list.
	 */
	protected List<DbValueOptions> hasOptions= new ArrayList<DbValueOptions>();

	public void setId(final long entityID) {
		this.id = entityID;
	}

	/**获取id
	 * @return 身份id*/
	public Long getId() {
		return id;
	}

	/** 设置字段的名称.
	 * @param name 字段的名称.*/
	public void setName(final String name){
		this.name = name;
	}

	/** 获取字段的名称.
	 * @return 字段的名称.*/
	public String getName() {
		return name;
	}

	/**设置字段的本地名称
	 * @param localName 字段的本地名称*/
	public void setLocalName(final String localName){
		this.localName = localName;
	}

	/**获取字段的本地名称。
	 * @return 本地名称*/
	public String getLocalName() {
		return localName;
	}

	/** 设置宽度.
	 * @param width 宽度.*/
	public void setWidth(final Integer width){
		this.width = width;
	}

	/** 获取宽度.
	 * @return 宽度.*/
	public Integer getWidth() {
		return width;
	}

	/** 设置是否可为空.
	 * @param nullable 是否可为空.*/
	public void setNullable(final Boolean nullable){
		this.nullable = nullable;
	}

	/** 获取是否可为空.
	 * @return 是否可为空.*/
	public Boolean getNullable() {
		return nullable;
	}

	/** 设置是否是支持修改的
	 * @param editable 是否是支持修改的*/
	public void setEditable(final Boolean editable){
		this.editable = editable;
	}

	/** 获取字段是否被支持修改的
	 * @return true为支持修改,false为不支持修改*/
	public Boolean getEditable() {
		return editable;
	}

	/** 设置是否是关联属性
	 * @param binded 是否是关联属性*/
	public void setBinded(final Boolean binded){
		this.binded = binded;
	}

	/**判断是否是关联属性
	 * @return true是关联的,false不是关联的.*/
	public Boolean getBinded() {
		return binded;
	}

	/**设置隐藏状态
	 * @param hide 隐藏状态,true是隐藏的,false不是隐藏的*/
	public void setHide(final Boolean hide){
		this.hide = hide;
	}

	/**判断是否是隐藏的
	 * @return true是隐藏的,false不是隐藏的.*/
	public Boolean getHide() {
		return hide;
	}

	/**设置类名称.
	 * @param type 类名称*/
	public void setType(final String type){
		this.type = type;
	}

	/**获取类名称.
	 * @return 类名称.*/
	public String getType() {
		return type;
	}

	/**设置是否是枚举类型
	 * @param isEnum 是否是枚举类型,true是枚举类型,false不是枚举类型*/
	public void setIsEnum(final Boolean isEnum){
		this.isEnum = isEnum;
	}

	/**判断在此字段是否是枚举类型
	 * @return true是枚举类型,false不是枚举类型.*/
	public Boolean getIsEnum() {
		return isEnum;
	}

	/**给字段的最小值下限设置.
	 * @param lowerBound 字段的最小值下限.*/
	public void setLowerBound(final Integer lowerBound){
		this.lowerBound = lowerBound;
	}

	/**获取字段的最小下限.
	 * @return 最小下限.*/
	public Integer getLowerBound() {
		return lowerBound;
	}

	/**给字段的最大值上限设置
	 * @param upperBound 最大值上限*/
	public void setUpperBound(final Integer upperBound){
		this.upperBound = upperBound;
	}

	/**获取字段的最大值上限.
	 * @return 字段的最大值上限*/
	public Integer getUpperBound() {
		return upperBound;
	}

	/** 设置相关的元数据信息.
	 * @param ui 元数据信息.*/
	public void setUi(final DbUiMetadata ui){
		this.ui = ui;
	}

	/** 获取相关的元数据信息.
	 * @return 元数据信息.*/
	public DbUiMetadata getUi() {
		return ui;
	}

	/**给定选项的值设置
	 * @param hasOptions 选项的值*/
	public void setHasOptions(final List<DbValueOptions> hasOptions){
		this.hasOptions = hasOptions;
	}

	/**获取字段的选项值
	 * @return 字段的选项值*/
	public List<DbValueOptions> getHasOptions() {
		return hasOptions;
	}
	
	/**序列化定义的长整型常量*/
	private static final long serialVersionUID = 1L;

	/** 判断是否是相同的对像.
	 * @param obj 需要比较的对像.
	 * @return 是否是相同的对像.*/
	public boolean equals(final Object obj) {
		if(obj == null){
			return false;
		}else if(obj == this){ 
			return true; 
		}else if(obj instanceof DbColumnMetadata){ 
	    	DbColumnMetadata comObj = (DbColumnMetadata) obj;
	    	// Equality is by id only; columns that have not been saved yet all share id 0 and
	    	// therefore match.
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
		return Objects.hashCode(getId());
	}


	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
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
        // Shows the column name, or an empty string when the name is null.
        return (getName() == null ? "" : getName().toString());
    }
}
