/*
 * Serializable ledger entry linking an Account and a ServiceOrder, with a description, comment,
 * bank name, account name and number, settlement and posting timestamps, and Money amount and
 * balance. The numeric id alone drives equals and hashCode, and the description gives the string
 * form. Extra per-instance data goes in a transient map that is not serialized and is rebuilt
 * empty after deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AccountLog implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so unset ids are 0 and getId() never returns null.
	 */
	protected long id; // ID
	protected String digest; // 事由
	protected String comment; // 备注
	protected String bank; // 收付款银行名称
	protected String bankAccountName; // 收付款银行账户名
	protected String bankAccountNo; // 收付款银行账号
	protected Timestamp tradeDate; // 结算日期
	protected Timestamp createDate; // 入账日期
	/**
	 * Amount and balance are held as the Money type; their setters store whatever reference is
	 * passed, including null.
	 */
	protected Money amount; // 金额
	protected Money balance; // 余额
	protected ServiceOrder serviceOrder; // 业务申请单
	protected Account account; // 会计余额表
	private transient Map<String, Object> transientData = new HashMap<String, Object>(); // 交互用
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Replaces the null that default deserialization leaves in the transient field, so
		// transient-data calls keep working on deserialized entries.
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
	
	public void setDigest(String theDigest) {
		this.digest = theDigest;
	}
	
	/**
	 * 事由
	 */	
	public String getDigest() {
		return this.digest;
	}
	
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	
	/**
	 * 备注
	 */	
	public String getComment() {
		return this.comment;
	}
	
	public void setBank(String theBank) {
		this.bank = theBank;
	}
	
	/**
	 * 收付款银行名称
	 */	
	public String getBank() {
		return this.bank;
	}
	
	public void setBankAccountName(String theBankAccountName) {
		this.bankAccountName = theBankAccountName;
	}
	
	/**
	 * 收付款银行账户名
	 */	
	public String getBankAccountName() {
		return this.bankAccountName;
	}
	
	public void setBankAccountNo(String theBankAccountNo) {
		this.bankAccountNo = theBankAccountNo;
	}
	
	/**
	 * 收付款银行账号
	 */	
	public String getBankAccountNo() {
		return this.bankAccountNo;
	}
	
	public void setServiceOrder(ServiceOrder theServiceOrder) {
		this.serviceOrder = theServiceOrder;
	}
	
	/**
	 * 业务申请单
	 */	
	public ServiceOrder getServiceOrder() {
		return this.serviceOrder;
	}
	
	public void setTradeDate(Timestamp theTradeDate) {
		this.tradeDate = theTradeDate;
	}
	
	/**
	 * 结算日期
	 */	
	public Timestamp getTradeDate() {
		return this.tradeDate;
	}
	
	public void setAmount(Money theAmount) {
		this.amount = theAmount;
	}
	
	/**
	 * 金额
	 */	
	public Money getAmount() {
		return this.amount;
	}
	
	public void setBalance(Money theBalance) {
		this.balance = theBalance;
	}
	
	/**
	 * 余额
	 */	
	public Money getBalance() {
		return this.balance;
	}
	
	public void setCreateDate(Timestamp theCreateDate) {
		this.createDate = theCreateDate;
	}
	
	/**
	 * 入账日期
	 */	
	public Timestamp getCreateDate() {
		return this.createDate;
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
	
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		else if(obj == this)
			return true;
		else if(obj instanceof AccountLog){
			AccountLog p = (AccountLog)obj;
			// getId() autoboxes the primitive id, so this comparison cannot hit null; only ids are
			// compared.
			if(this.getId().equals(p.getId()))
				return true;
		}
		
		return false;
	}

	public int hashCode() {
		// Uses the same id as equals, keeping equal entries in the same hash bucket;
		// Objects.hashCode of a non-null Long equals its Long.hashCode.
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	public Object setTransientData(String key, Object object) {
		// Returns the previous value for the key, or null if there was none, as Map.put does.
		return transientData.put(key, object);
	}
	
	public String toString() {
		// Uses the description, or an empty string when it is null.
		return getDigest() != null ? getDigest().toString() : "";
	}
}
