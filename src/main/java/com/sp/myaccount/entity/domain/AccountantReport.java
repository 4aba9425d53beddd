/*
 * Serializable report record for an AccountingEnterprise and a BillingCycle, holding a type, url,
 * unit, title, creation, start and end timestamps, and a list of AccountantReportData rows. The
 * constructor sets the type to AccountantReportType.未知 and gives an empty data list, so neither is
 * null on a new instance. Equality and hashing depend only on the numeric id, and the url is the
 * string form. Extra per-instance data sits in a transient map that is rebuilt empty after
 * deserialization.
 */
package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AccountantReport implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive long: 0 until setId is called, and getId() returns it boxed, never null.
	 */
	protected long id; // ID
	protected AccountantReportType type; // 类型
	protected String url; // 地址
	protected String unit; // 单位
	protected String title; // 报表头
	protected Timestamp createDate; // 报表生成日期
	protected Timestamp startDate; // 开始时间
	/**
	 * Start and end are set independently; no ordering between them is enforced here.
	 */
	protected Timestamp endDate; // 结束时间
	protected AccountingEnterprise accEnterprise; // 会计事务所
	protected BillingCycle billingCycle;
	private transient Map<String, Object> transientData = new HashMap<String, Object>(); // 交互用
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Recreates the transient map, which default deserialization would otherwise leave null.
		transientData = new HashMap<String, Object>();
	}
	/**
	 * Also replaced with a fresh list by the constructor; setAccountantReportDatas swaps in the
	 * caller's own list reference.
	 */
	protected List<AccountantReportData> accountantReportDatas = new ArrayList<AccountantReportData>();
	
	public AccountantReport() {
		
		this.type = AccountantReportType.未知;
		this.accountantReportDatas = new ArrayList<AccountantReportData>();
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
	
	public void setType(AccountantReportType theType) {
		this.type = theType;
	}
	
	/**
	 * 类型
	 */	
	public AccountantReportType getType() {
		return this.type;
	}
	
	public void setUrl(String theUrl) {
		this.url = theUrl;
	}
	
	/**
	 * 地址
	 */	
	public String getUrl() {
		return this.url;
	}
	
	public void setUnit(String theUnit) {
		this.unit = theUnit;
	}
	
	/**
	 * 单位
	 */	
	public String getUnit() {
		return this.unit;
	}
	
	public void setTitle(String theTitle) {
		this.title = theTitle;
	}
	
	/**
	 * 报表头
	 */	
	public String getTitle() {
		return this.title;
	}
	
	public void setCreateDate(Timestamp theCreateDate) {
		this.createDate = theCreateDate;
	}
	
	/**
	 * 报表生成日期
	 */	
	public Timestamp getCreateDate() {
		return this.createDate;
	}
	
	public void setStartDate(Timestamp theStartDate) {
		this.startDate = theStartDate;
	}
	
	/**
	 * 开始时间
	 */	
	public Timestamp getStartDate() {
		return this.startDate;
	}
	
	public void setEndDate(Timestamp theEndDate) {
		this.endDate = theEndDate;
	}
	
	/**
	 * 结束时间
	 */	
	public Timestamp getEndDate() {
		return this.endDate;
	}
	
	public void setAccEnterprise(AccountingEnterprise theAccEnterprise) {
		this.accEnterprise = theAccEnterprise;
	}
	
	/**
	 * 会计事务所
	 */	
	public AccountingEnterprise getAccEnterprise() {
		return this.accEnterprise;
	}
	
	public void setBillingCycle(BillingCycle theBillingCycle) {
		this.billingCycle = theBillingCycle;
	}
	
	/**
	 * 账期
	 */	
	public BillingCycle getBillingCycle() {
		return this.billingCycle;
	}
	
	public void setAccountantReportDatas(
			List<AccountantReportData> theAccountantReportDatas) {
		this.accountantReportDatas = theAccountantReportDatas;
	}
	
	/**
	 * 报表数据
	 */	
	public List<AccountantReportData> getAccountantReportDatas() {
		return this.accountantReportDatas;
	}
	
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		else if(obj == this)
			return true;
		else if(obj instanceof AccountantReport){
			AccountantReport p = (AccountantReport)obj;
			// Only ids are compared; reports still at id 0 compare equal regardless of contents.
			if(this.getId().equals(p.getId()))
				return true;
		}
		
		return false;
	}

	public int hashCode() {
		// Hashes the same boxed id that equals uses, so equal reports hash alike.
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	public Object setTransientData(String key, Object object) {
		return transientData.put(key, object);
	}
	
	public String toString() {
		// Url, or an empty string when it is null.
		return getUrl() != null ? getUrl().toString() : "";
	}
}
