package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 关联任务</br>
 * 
 */
public class WorkRelationship implements Serializable{
	/**
	 * Defaults to 未知, so the type is never null unless a caller sets null.
	 */
	protected RelationshipType type = RelationshipType.未知;
	protected Work fromWork;
	protected Work toWork;
	protected long id;

	/** 设置id.
	 * @param entityID id.*/
	public void setId(final long entityID) {
		this.id = entityID;
	}

	/** 获取id.
	 * @return id.*/
	public Long getId() {
		// Boxes the primitive id, so this never returns null and an unset id reads as 0.
		return id;
	}

	/** 设置任务间的关系.
	 * @param type 任务间的关系.*/
	public void setType(final RelationshipType type){
		this.type = type;
	}

	/** 获取任务间的关系.
	 * @return 任务间的关系.*/
	public RelationshipType getType() {
		return type;
	}

	/** 设置第一个任务.
	 * @param fromWork 第一个任务.*/
	public void setFromWork(final Work fromWork){
		this.fromWork = fromWork;
	}

	/** 获取第一个任务.
	 * @return 第一个任务.*/
	public Work getFromWork() {
		return fromWork;
	}

	/** 设置第二个任务.
	 * @param toWork 第二个任务.*/
	public void setToWork(final Work toWork){
		this.toWork = toWork;
	}

	/** 获取第二个任务.
	 * @return 第二个任务.*/
	public Work getToWork() {
		return toWork;
	}
	/**串行化的版本唯一标识*/
	private static final long serialVersionUID = 1L;

	/** 判断是否是相同的对像.
	 * @param obj 需要比较的对像.
	 * @return 是否是相同的对像.*/
	public boolean equals(final Object obj) {
		if(obj == null){
			return false;
		}else if(obj == this){ 
			return true; 
		}else if(obj instanceof WorkRelationship){ 
	    	WorkRelationship comObj = (WorkRelationship) obj;
	    	// Equality is by id alone; the from and to works and the type are ignored, and two
	    	// unsaved relationships with id 0 are equal.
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
        // Delegates to Object's class-name-and-hash form, because this class has no display field.
        return super.toString();
    }
}
