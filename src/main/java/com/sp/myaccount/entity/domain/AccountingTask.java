/*
 * Serializable accounting task that extends Request, describing work a Customer asks for on behalf
 * of an AccountingEnterprise: industry, quantity, task and issue numbers, expiry and issue dates,
 * a status with its date, the requested Service and its ServicePrice. It tracks the candidate
 * accountants and the one that accepted, plus characteristic values searched by getCharValue.
 * Equality uses the id inherited from Request. A transient scratch map is recreated by readObject
 * after deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.businessinteraction.Request;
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

public class AccountingTask
		extends Request
		implements Serializable {
	private static final long serialVersionUID = 1L;
	protected ServicePrice servPrice;
	protected String industry;
	protected Integer quantity;
	protected String numOfTask;
	protected String other;
	protected Integer numOfIssue;
	protected Timestamp expireDate;
	protected Timestamp issueDate;
	/**
	 * Starts at 未知 rather than null; nothing here updates statusDate when the status changes, so
	 * callers set both.
	 */
	protected AccountingTaskStatus status = AccountingTaskStatus.未知;
	protected Timestamp statusDate;
	protected Customer requestBy;
	/**
	 * Starts empty and is replaced by reference in setCandidates; the accepter is held separately,
	 * and nothing here requires it to be one of the candidates.
	 */
	protected List<Accountant> candidates = new ArrayList<Accountant>();
	protected AccountingEnterprise forEnterprise;
	protected Accountant accepter;
	protected Service requestService;
	protected List<TaskCharValue> charValues = new ArrayList<TaskCharValue>();
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// The stream's fields are restored first; the map is then recreated because its
		// initializer does not run on deserialization.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setNumOfTask(String theNumOfTask) {
		numOfTask = theNumOfTask;
	}

	public String getNumOfTask() {
		return numOfTask;
	}

	public void setOther(String theOther) {
		other = theOther;
	}

	public String getOther() {
		return other;
	}

	public void setNumOfIssue(Integer theNumOfIssue) {
		numOfIssue = theNumOfIssue;
	}

	public Integer getNumOfIssue() {
		return numOfIssue;
	}

	public void setStatus(AccountingTaskStatus theStatus) {
		status = theStatus;
	}

	public AccountingTaskStatus getStatus() {
		return status;
	}

	public void setIndustry(String theIndustry) {
		industry = theIndustry;
	}

	public String getIndustry() {
		return industry;
	}

	public void setQuantity(Integer theQuantity) {
		quantity = theQuantity;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setExpireDate(Timestamp theExpireDate) {
		expireDate = theExpireDate;
	}

	public Timestamp getExpireDate() {
		return expireDate;
	}

	public void setIssueDate(Timestamp theIssueDate) {
		issueDate = theIssueDate;
	}

	public Timestamp getIssueDate() {
		return issueDate;
	}

	public void setStatusDate(Timestamp theStatusDate) {
		statusDate = theStatusDate;
	}

	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setRequestBy(Customer theRequestBy) {
		requestBy = theRequestBy;
	}

	public Customer getRequestBy() {
		return requestBy;
	}

	public void setCandidates(List<Accountant> theCandidates) {
		candidates = theCandidates;
	}

	public List<Accountant> getCandidates() {
		return candidates;
	}

	public void setForEnterprise(AccountingEnterprise theForEnterprise) {
		forEnterprise = theForEnterprise;
	}

	public AccountingEnterprise getForEnterprise() {
		return forEnterprise;
	}

	public void setAccepter(Accountant theAccepter) {
		accepter = theAccepter;
	}

	public Accountant getAccepter() {
		return accepter;
	}

	public void setRequestService(Service theRequestService) {
		requestService = theRequestService;
	}

	public Service getRequestService() {
		return requestService;
	}

	public void setCharValues(List<TaskCharValue> theCharValues) {
		charValues = theCharValues;
	}

	public List<TaskCharValue> getCharValues() {
		return charValues;
	}

	public void setServPrice(ServicePrice theServPrice) {
		servPrice = theServPrice;
	}

	public ServicePrice getServPrice() {
		return servPrice;
	}

	/**
	 * The same reference is always equal. Otherwise equality depends only on getId from Request,
	 * compared by value.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return obj != null;
		}
		if ((obj == null) || !(obj instanceof AccountingTask)) {
			return false;
		}
		AccountingTask value = (AccountingTask) obj;

		// Objects.equals makes two tasks whose Request ids are both null equal.
		return Objects.equals(getId(), value.getId());
	}

	public CharValue getCharValue(String name) {
		if (name == null) {
			// A null name yields null without scanning.
			return null;
		}
		// Returns the first TaskCharValue in list order whose spec name matches exactly, so later
		// duplicates are never reached; a null charValues list throws NullPointerException.
		for (TaskCharValue charValue : charValues) {
			// Entries with no spec are skipped; a spec with a null name would throw from
			// compareTo.
			if (charValue.getCharSpec() != null && charValue.getCharSpec().getName().compareTo(name) == 0) {
				return charValue;
			}
		}
		return null;
	}

	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under that name, or null.
		return transientData.put(name, value);
	}

	public String toString() {
		// Shows the task number, or an empty string when it is null.
		return getNumOfTask() == null ? "" : getNumOfTask().toString();
	}
}
