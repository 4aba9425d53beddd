/*
 * Serializable record of an underpayment for a Customer, Account and Bill, holding a cycle count,
 * billed, paid and shortfall amounts, a text, a creation timestamp, a solved flag and a push
 * status. The three amounts are stored independently by their setters; nothing here computes one
 * from the others. Equality and hashing use only the numeric id, and the text is the string form.
 * A transient map holds extra per-instance data and is recreated empty after deserialization.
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

public class AccountNoBalance implements Serializable{
	
	private static final long serialVersionUID = 1L;
	protected long id; // ID
	protected Integer numOfCycle; // 欠费期数
	protected Long billAmount; // 应缴金额
	protected Long amount; // 实缴金额
	/**
	 * Set directly by setLackAmount; this class does not keep it in step with billAmount and
	 * amount.
	 */
	protected Long lackAmount; // 欠费金额
	protected String comment; // 告警内容
	protected Timestamp createDate; // 发生日期
	/**
	 * Defaults to false so a new record reads as unsolved until setSolve is called.
	 */
	protected Boolean solve = false; // 是否恢复
	/**
	 * Defaults to 0, so getPush() returns null only after setPush(null).
	 */
	protected Integer push = 0; // 发送情况
	protected Customer customer; // 客户
	protected Account account; // 未收款项单
	protected Bill bill; // 报表
	private transient Map<String, Object> transientData = new HashMap<String, Object>(); // 交互用
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Needed because the transient map comes back null from default deserialization.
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
	
	public void setBillAmount(Long theBillAmount) {
		this.billAmount = theBillAmount;
	}
	
	/**
	 * 应缴金额
	 */	
	public Long getBillAmount() {
		return this.billAmount;
	}
	
	public void setAmount(Long theAmount) {
		this.amount = theAmount;
	}
	
	/**
	 * 实缴金额
	 */	
	public Long getAmount() {
		return this.amount;
	}
	
	public void setLackAmount(Long theLackAmount) {
		this.lackAmount = theLackAmount;
	}
	
	/**
	 * 欠费金额
	 */	
	public Long getLackAmount() {
		return this.lackAmount;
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
	
	public void setSolve(Boolean theSolve) {
		this.solve = theSolve;
	}
	
	/**
	 * 是否恢复
	 */	
	public Boolean getSolve() {
		return this.solve;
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
	
	public void setCreateDate(Timestamp theCreateDate) {
		this.createDate = theCreateDate;
	}
	
	/**
	 * 发生日期
	 */	
	public Timestamp getCreateDate() {
		return this.createDate;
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
	
	public void setAccount(Account theAccount) {
		this.account = theAccount;
	}
	
	/**
	 * 未收款项单
	 */	
	public Account getAccount() {
		return this.account;
	}
	
	public void setBill(Bill theBill) {
		this.bill = theBill;
	}
	
	/**
	 * 报表
	 */	
	public Bill getBill() {
		return this.bill;
	}
	
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		else if(obj == this)
			return true;
		else if(obj instanceof AccountNoBalance){
			AccountNoBalance p = (AccountNoBalance)obj;
			// Only ids are compared; records left at the default id 0 compare equal.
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
		// Empty string, not null, when no text is set.
		return getComment() != null ? getComment().toString() : "";
	}
}
