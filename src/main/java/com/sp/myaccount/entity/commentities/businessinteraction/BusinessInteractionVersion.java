/*
 * A serializable record of one revision of a BusinessInteraction: a revision type, number,
 * description and timestamp, plus a link back to the interaction it belongs to. Identity is the
 * numeric id alone, shared by equals and hashCode, so two versions with the same id are equal
 * whatever their other fields hold. toString shows the revision type. A transient map carries
 * per-instance scratch data, and readObject recreates it empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Objects;

public class BusinessInteractionVersion implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The field is primitive long, so it is 0 before setId is called, and getId() boxes it into a
	 * non-null Long.
	 */
	protected long id;
	public void setId(long theID) {
		this.id = theID;
	}
	public Long getId() {
		return this.id;
	}

	protected String businessInteractionRevisionType;
	public void setBusinessInteractionRevisionType(
			String theBusinessInteractionRevisionType) {
		this.businessInteractionRevisionType = theBusinessInteractionRevisionType;
	}
	public String getBusinessInteractionRevisionType() {
		return this.businessInteractionRevisionType;
	}

	/**
	 * Held as a String rather than a number, so values such as "2" and "02" are distinct.
	 */
	protected String businesInteractionRevisionNumber;
	public void setBusinesInteractionRevisionNumber(
			String theBusinesInteractionRevisionNumber) {
		this.businesInteractionRevisionNumber = theBusinesInteractionRevisionNumber;
	}
	public String getBusinesInteractionRevisionNumber() {
		return this.businesInteractionRevisionNumber;
	}

	protected String businessInteractionRevisionDescription;
	public void setBusinessInteractionRevisionDescription(
			String theBusinessInteractionRevisionDescription) {
		this.businessInteractionRevisionDescription = theBusinessInteractionRevisionDescription;
	}
	public String getBusinessInteractionRevisionDescription() {
		return this.businessInteractionRevisionDescription;
	}

	/**
	 * A java.sql.Timestamp, so it can carry nanoseconds beyond the millisecond value of
	 * java.util.Date. It is null until set.
	 */
	protected Timestamp businessInteractionRevisionDate;
	public void setBusinessInteractionRevisionDate(
			Timestamp theBusinessInteractionRevisionDate) {
		this.businessInteractionRevisionDate = theBusinessInteractionRevisionDate;
	}
	public Timestamp getBusinessInteractionRevisionDate() {
		return this.businessInteractionRevisionDate;
	}

	/**
	 * Back-reference to the owning interaction. It is not transient, so default serialization of a
	 * version also writes the interaction it points to.
	 */
	protected BusinessInteraction busiInteraction;
	public void setBusiInteraction(BusinessInteraction theBusiInteraction) {
		this.busiInteraction = theBusiInteraction;
	}
	public BusinessInteraction getBusiInteraction() {
		return this.busiInteraction;
	}

	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof BusinessInteractionVersion) {
					BusinessInteractionVersion value = (BusinessInteractionVersion) obj;
					// Compares boxed ids by value. The ids are never null because the field is
					// primitive.
					if (this.getId().equals(value.getId()))
						same = true;
				}
		}
		return same;
	}

	@Override
	public int hashCode() {
		// Uses the same id as equals, so equal versions hash alike in sets and maps.
		return Objects.hashCode(getId());
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Deserialization leaves the transient map null, so a fresh empty one is assigned after
		// the default fields are read.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public Object getTransientData(String aKey) {
		return transientData.get(aKey);
	}
	public Object setTransientData(String aKey, Object aValue) {
		return transientData.put(aKey, aValue);
	}

	@Override
	public String toString() {
		// Falls back to an empty string when no revision type is set.
		return (this.getBusinessInteractionRevisionType() == null) ? "" : this
				.getBusinessInteractionRevisionType().toString();
	}
}
