/*
 * A BusinessInteraction subtype for a message addressed to a list of party roles, with a title,
 * content, an issue time and a NotificationStatus. The target list and the status start non-null,
 * as an empty ArrayList and 未知, but their setters accept any value, including null. Equality uses
 * the inherited id and toString shows the title. A transient scratch map is rebuilt empty whenever
 * an instance is deserialized.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 通知
 *
 */
public class Notification extends BusinessInteraction implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The getter returns this live list, so callers add or remove targets on it directly. The
	 * setter replaces the list by reference rather than copying it.
	 */
	protected List<PartyRole> targetPartyRoles=new ArrayList<PartyRole>();
	public void setTargetPartyRoles(List<PartyRole> theTargetPartyRoles) {
		this.targetPartyRoles = theTargetPartyRoles;
	}
	public List<PartyRole> getTargetPartyRoles() {
		return this.targetPartyRoles;
	}

	protected String title;
	public void setTitle(String theTitle) {
		this.title = theTitle;
	}
	public String getTitle() {
		return this.title;
	}

	protected String content;
	public void setContent(String theContent) {
		this.content = theContent;
	}
	public String getContent() {
		return this.content;
	}

	/**
	 * Defaults to the first constant, 未知, so a new notification has a status before one is set.
	 */
	protected NotificationStatus notiStatus=NotificationStatus.未知;
	public void setNotiStatus(NotificationStatus theNotiStatus) {
		this.notiStatus = theNotiStatus;
	}
	public NotificationStatus getNotiStatus() {
		return this.notiStatus;
	}

	/**
	 * Issue time; null until set.
	 */
	protected Timestamp issueDate;
	public void setIssueDate(Timestamp theIssueDate) {
		this.issueDate = theIssueDate;
	}
	public Timestamp getIssueDate() {
		return this.issueDate;
	}

	/**
	 * Only another Notification can be equal to this one. Ids are compared by value.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof Notification) {
					Notification value = (Notification) obj;
					// Compares inherited ids with Objects.equals, so a null id on either side does
					// not throw.
					if (Objects.equals(this.getId(), value.getId()))
						same = true;
				}
		}
		return same;
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Recreates the transient map that default deserialization leaves null.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	@Override
	public Object getTransientData(String aKey) {
		return transientData.get(aKey);
	}

	@Override
	public Object setTransientData(String aKey, Object aValue) {
		return transientData.put(aKey, aValue);
	}

	@Override
	public String toString() {
		// Returns an empty string when the title is null.
		return (this.getTitle() == null) ? "" : this.getTitle().toString();
	}

}
