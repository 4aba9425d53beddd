/*
 * A BusinessInteraction subtype for a reply: the party role that provided it, a title, and its
 * RespondType and RespondStatus. Both enum fields start at 未知, so a new response has a type and a
 * status unless a setter passes null. Equality rests on the inherited id and toString shows the
 * title. A transient scratch map is recreated empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

/**
 * 响应
 *
 */
public class Response extends BusinessInteraction implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The party role that gave the response; null until set.
	 */
	protected PartyRole provideBy;
	public void setProvideBy(PartyRole theProvideBy) {
		this.provideBy = theProvideBy;
	}
	public PartyRole getProvideBy() {
		return this.provideBy;
	}

	protected String title;
	public void setTitle(String theTitle) {
		this.title = theTitle;
	}
	public String getTitle() {
		return this.title;
	}

	/**
	 * Starts at the first constant of RespondType rather than null.
	 */
	protected RespondType respondType=RespondType.未知;
	public void setRespondType(RespondType theRespondType) {
		this.respondType = theRespondType;
	}
	public RespondType getRespondType() {
		return this.respondType;
	}

	/**
	 * Starts at the first constant of RespondStatus rather than null.
	 */
	protected RespondStatus respondStatus=RespondStatus.未知;
	public void setRespondStatus(RespondStatus theRespondStatus) {
		this.respondStatus = theRespondStatus;
	}
	public RespondStatus getRespondStatus() {
		return this.respondStatus;
	}

	/**
	 * Only another Response can be equal to this one. Ids are compared by value.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof Response) {
					Response value = (Response) obj;
					// Null-safe comparison of the inherited ids.
					if (Objects.equals(this.getId(), value.getId()))
						same = true;
				}
		}
		return same;
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Transient fields are null after deserialization, so the map is created again here.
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
