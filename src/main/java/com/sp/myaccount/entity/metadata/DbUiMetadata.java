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
 * 界面元数据类
 */
public class DbUiMetadata implements Serializable{
	protected long id;
	protected String classID;
	protected String dataClassID;
	protected String title;
	protected Integer width;
	protected Integer height;
	/**
	 * Defaults to 未知, so a new instance never has a null style.
	 */
	protected DbUiStyles uiStyle = DbUiStyles.未知;
	/**
	 * Boxed, so null means updatability is unset; unboxing it throws NullPointerException.
	 */
	protected Boolean updatable;
	/**
	 * The setter replaces this list reference without copying it.
	 */
	protected List<DbColumnMetadata> columns = new ArrayList<DbColumnMetadata>();

	/**设置id.
	 * @param entityID id的值*/
	public void setId(final long entityID) {
		this.id = entityID;
	}

	/** 获取id.
	 * @return id.*/
	public Long getId() {
		return id;
	}

	/** 设置类的标识.
	 * @param classID 类的标识.*/
	public void setClassID(final String classID){
		this.classID = classID;
	}

	/** 获取类的标识.
	 * @return 类的标识.*/
	public String getClassID() {
		return classID;
	}

	/** 设置数据的类型.
	 * @param dataClassID 数据的类型.*/
	public void setDataClassID(final String dataClassID){
		this.dataClassID = dataClassID;
	}

	/** 获取数据的类型.
	 * @return 数据的类型.*/
	public String getDataClassID() {
		return dataClassID;
	}

	/**设置标题
	 * @param title 标题*/
	public void setTitle(final String title){
		this.title = title;
	}

	/** 获取标题.
	 * @return 标题.*/
	public String getTitle() {
		return title;
	}

	/**设置宽度
	 * @param width 宽度*/
	public void setWidth(final Integer width){
		this.width = width;
	}

	/** 获取宽度.
	 * @return 指定的宽度.*/
	public Integer getWidth() {
		return width;
	}

	/**设置高度
	 * @param height 指定的高度*/
	public void setHeight(final Integer height){
		this.height = height;
	}

	/**获取高度
	 * @return 要获取的高度.*/
	public Integer getHeight() {
		return height;
	}

	/** 设置显示的风格.
	 * @param uiStyle 显示的风格.*/
	public void setUiStyle(final DbUiStyles uiStyle){
		this.uiStyle = uiStyle;
	}

	/** 获取显示的风格.
	 * @return 显示的风格.*/
	public DbUiStyles getUiStyle() {
		return uiStyle;
	}

	/** 设置是否可更新.
	 * @param updatable 是否可更新.*/
	public void setUpdatable(final Boolean updatable){
		this.updatable = updatable;
	}

	/** 获取是否可更新.
	 * @return 是否可更新.*/
	public Boolean getUpdatable() {
		return updatable;
	}

	/** 设置所有字段.
	 * @param columns 所有字段.*/
	public void setColumns(final List<DbColumnMetadata> columns){
		this.columns = columns;
	}

	/** 获取所有字段.
	 * @return 所有字段.*/
	public List<DbColumnMetadata> getColumns() {
		return columns;
	}
	/**序列化版本号*/
	private static final long serialVersionUID = 1L;


	/** 判断是否是相同的对像.
	 * @param obj 要比较的对像.
	 * @return 是否是相同的对像.*/
	public boolean equals(final Object obj) {
		if(obj == null){
			return false;
		}else if(obj == this){ 
			return true; 
		}else if(obj instanceof DbUiMetadata){ 
	    	DbUiMetadata comObj = (DbUiMetadata) obj;
	    	// Equality is by id only, ignoring classID and the columns; unsaved instances all have
	    	// id 0.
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
        // Displays classID rather than title, with an empty string when classID is null.
        return (getClassID() == null ? "" : getClassID().toString());
    }
}
