package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 工单明细
 * 
 */
public class WorkOrderItem implements Serializable{
	protected long id;
	protected String name;
	protected String comment;
	/**
	 * Starts as 未知 so a new item never has a null status until a caller sets one.
	 */
	protected WorkOrderItemStatus status = WorkOrderItemStatus.未知;
	protected Timestamp completeDate;
	protected Timestamp statusDate;
	protected TimePeriod validFor;
	protected Work work;
	protected AccountingEnterprise accEnterprise;
	protected WorkOrder workOrder;
	/**
	 * The setter replaces this list reference without copying, so the caller and this item share
	 * the same list afterwards.
	 */
	protected List<WorkOrderItemCharValue> charValues= new ArrayList<WorkOrderItemCharValue>();

	public void setId(final long entityID) {
		this.id = entityID;
	}

	/**获取身份id
	 * @return 身份id*/
	public Long getId() {
		return id;
	}

	/** 设置名称.
	 * @param theName 名称.
	 */
	public void setName(final String theName) {
		this.name = theName;
	}

	/** 获取名称.
	 * @return 名称.*/
	public String getName() {
		return this.name;
	}

	/** 设置工单状态.
	 * @param status 工单状态.*/
	public void setStatus(final WorkOrderItemStatus status){
		this.status = status;
	}

	/** 获取工单状态.
	 * @return 工单状态.*/
	public WorkOrderItemStatus getStatus() {
		return status;
	}

	/** 设置评论信息.
	 * @param comment 字段对应的评论值.*/
	public void setComment(final String comment){
		this.comment = comment;
	}

	/** 获取评论信息.
	 * @return 字段对应的评论值.*/
	public String getComment() {
		return comment;
	}

	/** 设置所属的企业账户信息.
	 * @param accEnterprise 所属的企业账户信息.*/
	public void setAccEnterprise(final AccountingEnterprise accEnterprise){
		this.accEnterprise = accEnterprise;
	}

	/** 获取所属的企业账户信息.
	 * @return 所属的企业账户信息.*/
	public AccountingEnterprise getAccEnterprise() {
		return accEnterprise;
	}

	/** 设置相关的工单信息.
	 * @param workOrder 相关的工单信息.*/
	public void setWorkOrder(final WorkOrder workOrder){
		this.workOrder = workOrder;
	}

	/** 获取相关的工单信息.
	 * @return 相关的工单信息.*/
	public WorkOrder getWorkOrder() {
		return workOrder;
	}

	/** 设置相关的任务信息.
	 * @param work 相关的任务.*/
	public void setWork(final Work work){
		this.work = work;
	}

	/** 获取相关的任务信息.
	 * @return 相关的任务.*/
	public Work getWork() {
		return work;
	}

	/** 设置有效期信息.
	 * @param validFor 有效期信息.*/
	public void setValidFor(final TimePeriod validFor){
		this.validFor = validFor;
	}

	/** 获取有效期信息.
	 * @return 有效期信息.*/
	public TimePeriod getValidFor() {
		return validFor;
	}

	/** 设置完成日期.
	 * @param completeDate 完成日期.*/
	public void setCompleteDate(final Timestamp completeDate){
		this.completeDate = completeDate;
	}

	/** 获取完成日期.
	 * @return 完成日期.*/
	public Timestamp getCompleteDate() {
		return completeDate;
	}

	/** 设置状态时间.
	 * @param statusDate 状态时间.*/
	public void setStatusDate(final Timestamp statusDate){
		this.statusDate = statusDate;
	}

	/** 获取状态时间.
	 * @return 状态时间.*/
	public Timestamp getStatusDate() {
		return statusDate;
	}

	/** 设置其它特性值.
	 * @param charValues 其它特性值.*/
	public void setCharValues(final List<WorkOrderItemCharValue> charValues){
		this.charValues = charValues;
	}

	/** 获取其它特性值.
	 * @return 其它特性值.*/
	public List<WorkOrderItemCharValue> getCharValues() {
		return charValues;
	}

	/**序列化版本号*/
	private static final long serialVersionUID = 1L;

	/** 判断是否是相同的对像.
	 * @param obj 需要比较的对像.
	 * @return 是否是相同的对像.*/
	public boolean equals(final Object obj) {
		if(obj == null){
			return false;
		}else if(obj == this){ 
			return true; 
		}else if(obj instanceof WorkOrderItem){ 
	    	WorkOrderItem comObj = (WorkOrderItem) obj;
	    	// Equality is by id alone, so two unsaved items that both still have id 0 are treated
	    	// as equal.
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


	/** 获取的特性值信息.
	 * @param key 特性唯一名词.
	 * @return 与特性相关联的特性值对像.*/
	public CharValue getCharValue(final String key){
		if(key == null){
			return null;
		}

		for(final CharValue charvalue : charValues){
			// Values with no spec are skipped rather than failing; a spec with a null name would
			// still throw here.
			if(charvalue.getCharSpec() == null) {
				continue;
			} else {
				// compareTo is case-sensitive, so "Color" and "color" are different keys.
				if(charvalue.getCharSpec().getName().compareTo(key) !=0){
					continue;
				}
			}
			return charvalue;
		}

		return null;
	}

	/**
	 * Transient and never persisted; readObject rebuilds it empty after deserialization.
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
	
	/** 获取此类中需要显示的数据。
	 * @return 需要显示的数据。*/
    @Override
    public String toString() {
        // Shows the name, with an empty string when the name is null.
        return (getName() == null ? "" : getName().toString());
    }
}
