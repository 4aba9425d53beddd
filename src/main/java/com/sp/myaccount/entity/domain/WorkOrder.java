/*
 * Models one work order as a serializable record that ties an order number, a billing charge, a
 * workload and a validity period to its items, bills and characteristic values, the accounting
 * enterprise, the accepting PartyRole and a ServiceOrderItem. Status starts at 未知, and separate
 * timestamps are kept for delivery, completion, status change, payment and settlement. The three
 * lists start empty, and their setters store the caller's list itself. getCharValue looks up a
 * characteristic value by spec name, equality and hashing use the id, and a transient map holds
 * extras in memory that are rebuilt empty after deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.PartyRole;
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
 * 工作单
 */
public class WorkOrder
	implements Serializable
{
	private static final long serialVersionUID=1L;
	protected long id;
	protected String orderNum; //货单号
	/**
	 * A Long, unlike the Money used for charges in the other records; it is null until set.
	 */
	protected Long billingCharge;
	/**
	 * Not derived from workOrderItems; nothing here keeps it in step with that list's size.
	 */
	protected Integer workLoad; //工作量（作业数量）
	protected TimePeriod validFor; //有效期
	protected List<WorkOrderItem> workOrderItems=new ArrayList<WorkOrderItem>();
	/**
	 * New orders start at 未知 instead of null.
	 */
	protected WorkOrderStatus status=WorkOrderStatus.未知;
	protected AccountingEnterprise accEnterprise;
	protected PartyRole accepter;
	protected Timestamp deliveryDate; //送货日期
	protected Integer numOfCycle;
	protected Timestamp completeDate;
	protected Timestamp statusDate;
	protected Timestamp payDate;
	protected Timestamp settleDate;
	/**
	 * Free-text remark, reached through setCommment and getCommment with the field's own spelling.
	 */
	protected String commment;

	protected List<Bill> bills=new ArrayList<Bill>();
	protected List<WorkOrderCharValue> charValues=new ArrayList<WorkOrderCharValue>();
	protected ServiceOrderItem serviceOrderItem;

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Required because deserialization skips field initializers; without it the transientData
		// accessors would throw on a null map.
		transientData = new HashMap<String,Object>();
	}

	/** 工作单id */
	public void setId(long theID) { id=theID; }
	/** 工作单id */
	public Long getId() { return id; }
	
	public void setOrderNum(String theOrderNum){
		this.orderNum = theOrderNum;
	}
	
	public String getOrderNum(){
		return this.orderNum;
	}
	
	public void setNumOfCycle(Integer theNumOfCycle){
		this.numOfCycle = theNumOfCycle;
	}
	
	public Integer getNumOfCycle(){
		return this.numOfCycle;
	}
	
	public void setStatus(WorkOrderStatus theStatus){
		this.status = theStatus;
	}
	
	public WorkOrderStatus getStatus(){
		return this.status;
	}

	public void setCommment(String theCommment){
		this.commment = theCommment;
	}
	
	public String getCommment(){
		return this.commment;
	}
	
	public void setBillingCharge(Long theBillingCharge){
		this.billingCharge = theBillingCharge;
	}
	
	public Long getBillingCharge(){
		return this.billingCharge;
	}
	
	public void setWorkLoad(Integer theWorkLoad){
		this.workLoad = theWorkLoad;
	}
	
	public Integer getWorkLoad(){
		return this.workLoad;
	}
	
	public void setWorkOrderItems(List<WorkOrderItem> theWorkOrderItems){
		// Stores the given list itself, so the caller's later changes to it are seen here, and
		// passing null makes the field null.
		this.workOrderItems = theWorkOrderItems;
	}
	
	public List<WorkOrderItem> getWorkOrderItems(){
		return this.workOrderItems;
	}

    public void setDeliveryDate(Timestamp theDeliveryDate){
    	this.deliveryDate = theDeliveryDate;
    }
    
    public Timestamp getDeliveryDate(){
    	return this.deliveryDate;
    }
    
	public void setValidFor(TimePeriod theValidFor){
		this.validFor = theValidFor;
	}
	
	public TimePeriod getValidFor(){
		return this.validFor;
	}
	
	public void setCompleteDate(Timestamp theCompleteDate){
		this.completeDate = theCompleteDate;
	}
	
	public Timestamp getCompleteDate(){
		return this.completeDate;
	}
	
	public void setStatusDate(Timestamp theStatusDate){
		this.statusDate = theStatusDate;
	}
	
	public Timestamp getStatusDate(){
		return this.statusDate;
	}
	
	public void setPayDate(Timestamp thePayDate){
		this.payDate = thePayDate;
	}
	
	public Timestamp getPayDate(){
		return this.payDate;
	}
	
	public void setSettleDate(Timestamp theSettleDate){
		this.settleDate = theSettleDate;
	}
	
	public Timestamp getSettleDate(){
		return this.settleDate;
	}
	
	public void setAccEnterprise(AccountingEnterprise theAccEnterprise){
		this.accEnterprise = theAccEnterprise;
	}
	
	public AccountingEnterprise getAccEnterprise(){
		return this.accEnterprise;
	}

	public void setAccepter(PartyRole theAccepter){
		this.accepter = theAccepter;
	}
	
	public PartyRole getAccepter(){
		return this.accepter;
	}
	
	public void setServiceOrderItem(ServiceOrderItem theServiceOrderItem){
		this.serviceOrderItem = theServiceOrderItem;
	}
	
	public ServiceOrderItem getServiceOrderItem(){
		return this.serviceOrderItem;
	}
	
	public void setBills(List<Bill> theBills){
		this.bills = theBills;
	}
	
	public List<Bill> getBills(){
		return this.bills;
	}
	
	public void setCharValues(List<WorkOrderCharValue> theCharValues){
		this.charValues = theCharValues;
	}

	public List<WorkOrderCharValue> getCharValues(){
		return this.charValues;
	}
	
	/**
	 * Work orders compare equal by id only, so unsaved orders (id 0) are all equal.
	 */
	@Override
	public boolean equals(Object obj){
		boolean exp=false;
		if (obj!= null){
			if (obj==this){
				exp = true;
			} else if (obj instanceof WorkOrder){
				WorkOrder value=(WorkOrder)obj;
				if (getId().longValue()==value.getId().longValue()){
					exp = true;
				}
			}
		}
		return exp;
	}	

	@Override
	public int hashCode() {
		// Hashes only the id, so it stays consistent with equals; for id 42 the hash is 42.
		return Objects.hashCode(getId());
	}

	public CharValue getCharValue(String name)
	{
		// A null name skips the scan and returns null.
		if (name!=null){
			for(CharValue value : charValues)
			{
				// Only entries with a CharSpec are compared, by exact case-sensitive name; the
				// first match in list order is returned, so any duplicates after it are hidden.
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
		// Returns the previous value stored under that name, or null if there was none.
		return transientData.put(name,value);
	}
	
	@Override
	public String toString()
	{
		// Prints the order number, or an empty string if it is unset.
		return (getOrderNum()==null)?"":getOrderNum().toString();
	}
}
