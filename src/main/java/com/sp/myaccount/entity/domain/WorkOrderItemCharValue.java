package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 工单明细的特性值类</br>
 * 
 */
public class WorkOrderItemCharValue extends CharValue implements Serializable{
	protected WorkOrderItem workOrderItem;
	protected String comment;
	
	/** 设置评论信息<br>
	 * @param comment 评论信息.*/
	public void setComment(String comment){
		this.comment = comment;
	}
	
	/** 获取评论信息<br>
	 * @return 评论信息.*/
	public String getComment() {
		return comment;
	}

	/** 设置工单明细信息.
	 * @param workOrderItem 工单明细信息.*/
	public void setWorkOrderItem(WorkOrderItem workOrderItem){
		this.workOrderItem = workOrderItem;
	}
	
	/** 获取工单明细信息.
	 * @return 工单明细信息.*/
	public WorkOrderItem getWorkOrderItem() {
		return workOrderItem;
	}
	/**序列化版本号*/
	private static final long serialVersionUID = 1L;


	/** 判断是否是相同的对像.
	 * @param obj 要比较的对像.
	 * @return 是否是相同的对像.*/
	public boolean equals(final Object obj) {
		if(obj == null){
			return false;
		}
		else if(obj == this){ 
			return true; 
		}
		else if(obj instanceof WorkOrderItemCharValue){ 
	    	WorkOrderItemCharValue comObj = (WorkOrderItemCharValue) obj;
	    	// Ids are compared by value;
	    	// equality ignores the value and the comment.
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
        // A null value prints as an empty string.
        return (getValue() == null ? "" : getValue().toString());
    }
}
