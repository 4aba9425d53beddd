package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 工单的其它特性值类</br>
 * 
 */
public class WorkOrderCharValue extends CharValue implements Serializable{
	protected WorkOrder workOrder;
	protected String comment;
	
	/** 设置评论信息.
	 * @param comment 字段对应的评论值.*/
	public void setComment(String comment){
		this.comment = comment;
	}
	
	/** 获取评论信息，.
	 * @return 字段对应的评论值.*/
	public String getComment() {
		return comment;
	}

	/** 设置相关工单的操作信息.
	 * @param workOrder 工单的操作信息.*/
	public void setWorkOrder(WorkOrder workOrder){
		this.workOrder = workOrder;
	}
	
	/** 获取相关工单的操作信息.
	 * @return 工单的操作信息.*/
	public WorkOrder getWorkOrder() {
		return workOrder;
	}
	/**序列化版本号*/
	private static final long serialVersionUID = 1L;


	/** 判断是否是同样的对像.
	 * @param obj 要比较的对像.
	 * @return 是否是同样的对像.*/
	public boolean equals(final Object obj) {
		if(obj == null){
			return false;
		}
		else if(obj == this){ 
			return true; 
		}
		else if(obj instanceof WorkOrderCharValue){ 
	    	WorkOrderCharValue comObj = (WorkOrderCharValue) obj;
	    	// Ids are compared by value;
	    	// matching rules are decided by the id alone, not by value or comment.
	    	if(Objects.equals(this.getId(), comObj.getId())){
	    		return true;
	    	}
	    	else{
	    		return false;
	    	}
		}
		else{
	    	return false;
	    }
	}


	/**
	 * Transient per-instance scratch data that is never persisted; readObject rebuilds it empty after deserialization.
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
	  // Returns the value previously stored under the key, or null when there was none.
	  return this.transientData.put(key, value);
	}
	
	/** 获取此类中需要显示的数据。
	 * @return 需要显示的数据。*/
    @Override
    public String toString() {
        // A null value prints as an empty string, which keeps display code from showing "null".
        return (getValue() == null ? "" : getValue().toString());
    }
}
