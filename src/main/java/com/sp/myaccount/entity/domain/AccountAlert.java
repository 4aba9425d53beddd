/*
 * Serializable alert record tied to an Account and a Customer, holding a cycle count, bill count,
 * amount, alert base amount, date and text. Equality and hashing depend only on the numeric id,
 * and the comment text is the string form. Per-instance transient data lives in a map that skips
 * serialization and is recreated empty by readObject.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.businessinteraction.Account;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AccountAlert implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to 0 until setId is called; getId() returns it boxed, never null.
	 */
	protected long id; // ID
	protected Integer numOfCycle; // 欠费期数
	protected Long sumOfBill; // 欠费总报表数
	protected Long amount; // 应缴金额
	protected Long alertAmount;// 告警基数
	protected Timestamp alertDate; // 发生日期
	protected String comment; // 告警内容
	/**
	 * Starts false rather than null, so a new alert reads as not restored until setRestored
	 * changes it; setRestored(null) can still put null back.
	 */
	protected Boolean restored = false; // 是否恢复
	/**
	 * Starts at 0 rather than null, so getPush() on a new alert returns 0 without any setter call.
	 */
	protected Integer push = 0; // 发送情况
	protected Account account; // 会计余额表
	protected Customer customer; // 客户
	private transient Map<String, Object> transientData = new HashMap<String, Object>(); // 交互用
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Default deserialization leaves the transient map null; this reassignment keeps the
		// transient-data accessors from throwing afterward.
		transientData = new HashMap<String, Object>();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	/**
	 * ID
	 */	
	public Long getId() {
		return this.id;
	}
	
	public void setNumOfCycle(Integer theNumOfCycle) {
		this.numOfCycle = theNumOfCycle;
	}
	
	/**
	 * 欠费期数
	 */	
	public Integer getNumOfCycle() {
		return this.numOfCycle;
	}
	
	public void setSumOfBill(Long theSumOfBill) {
		this.sumOfBill = theSumOfBill;
	}
	
	/**
	 * 欠费总报表数
	 */	
	public Long getSumOfBill() {
		return this.sumOfBill;
	}
	
	public void setAmount(Long theAmount) {
		this.amount = theAmount;
	}
	
	/**
	 * 应缴金额
	 */	
	public Long getAmount() {
		return this.amount;
	}
	
	public void setAlertAmount(Long theAlertAmount) {
		this.alertAmount = theAlertAmount;
	}
	
	/**
	 * 告警基数
	 */	
	public Long getAlertAmount() {
		return this.alertAmount;
	}
	
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	
	/**
	 * 告警内容
	 */	
	public String getComment() {
		return this.comment;
	}
	
	public void setRestored(Boolean theRestored) {
		this.restored = theRestored;
	}
	
	/**
	 * 是否恢复
	 */	
	public Boolean getRestored() {
		return this.restored;
	}
	
	public void setPush(Integer thePush) {
		this.push = thePush;
	}
	
	/**
	 * 发送情况
	 */	
	public Integer getPush() {
		return this.push;
	}
	
	public void setAlertDate(Timestamp theAlertDate) {
		this.alertDate = theAlertDate;
	}
	
	/**
	 * 发生日期
	 */	
	public Timestamp getAlertDate() {
		return this.alertDate;
	}
	
	public void setAccount(Account theAccount) {
		this.account = theAccount;
	}
	
	/**
	 * 会计余额表
	 */	
	public Account getAccount() {
		return this.account;
	}
	
	public void setCustomer(Customer theCustomer) {
		this.customer = theCustomer;
	}
	
	/**
	 * 客户
	 */	
	public Customer getCustomer() {
		return this.customer;
	}
	
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		else if(obj == this)
			return true;
		else if(obj instanceof AccountAlert){
			AccountAlert p = (AccountAlert)obj;
			// Compares only ids; other fields such as amount or restored are ignored, so two
			// alerts with id 0 are equal.
			if(this.getId().equals(p.getId()))
				return true;
		}
		
		return false;
	}

	public int hashCode() {
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	public Object setTransientData(String key, Object object) {
		return transientData.put(key, object);
	}
	
	public String toString() {
		// Falls back to an empty string when the comment is null.
		return getComment() != null ? getComment().toString() : "";
	}
}
