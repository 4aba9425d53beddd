/*
 * Serializable record of a piece of content with creation and check timestamps, tied to a
 * BillingCycle and an AccountingEnterprise. Equality and hash code depend only on id, and toString
 * shows the content or an empty string. A transient scratch map is rebuilt empty by readObject
 * after deserialization.
 */
package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AccountantSpoke
		implements Serializable {
	private static final long serialVersionUID = 1L;
	protected long id;
	protected String content;
	protected Timestamp createDate;
	protected Timestamp checkDate;
	protected BillingCycle billingCycle;
	protected AccountingEnterprise accEnterprise;
	/**
	 * Not written to the stream; the initializer is skipped on deserialization, which is why
	 * readObject assigns it again.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setId(long theID) {
		id = theID;
	}

	/**
	 * Returns the primitive id boxed, so it is never null; it is 0 before setId.
	 */
	public Long getId() {
		return id;
	}

	public void setContent(String theContent) {
		content = theContent;
	}

	public String getContent() {
		return content;
	}

	public void setCreateDate(Timestamp theCreateDate) {
		createDate = theCreateDate;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCheckDate(Timestamp theCheckDate) {
		checkDate = theCheckDate;
	}

	public Timestamp getCheckDate() {
		return checkDate;
	}

	public void setBillingCycle(BillingCycle theBillingCycle) {
		billingCycle = theBillingCycle;
	}

	public BillingCycle getBillingCycle() {
		return billingCycle;
	}

	public void setAccEnterprise(AccountingEnterprise theAccEnterprise) {
		accEnterprise = theAccEnterprise;
	}

	public AccountingEnterprise getAccEnterprise() {
		return accEnterprise;
	}

	public boolean equals(Object obj) {
		if ((obj == null) || (obj != this && !(obj instanceof AccountantSpoke))) {
			return false;
		}
		AccountantSpoke value = (AccountantSpoke) obj;

		// Two instances with the same id are equal even if their content differs, and hashCode
		// stays consistent by hashing that same id.
		return getId().equals(value.getId());
	}

	public int hashCode() {
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under that name, or null if there was none.
		return transientData.put(name, value);
	}

	public String toString() {
		return getContent() == null ? "" : getContent().toString();
	}
}
