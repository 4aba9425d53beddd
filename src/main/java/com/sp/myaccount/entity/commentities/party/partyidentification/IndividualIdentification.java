/*
 * Specializes the common identification record for an individual. It adds an identity document
 * type and number, the Individual it belongs to and a link to a PassportIdentification. The id,
 * issuer, dates and hashCode come from PartyIdentification, while equals is narrowed to this
 * subclass. It keeps its own scratch map behind overridden accessors, so a PartyIdentification
 * reference still routes to it.
 */
package com.sp.myaccount.entity.commentities.party.partyidentification;

import com.sp.myaccount.entity.commentities.party.Individual;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class IndividualIdentification extends PartyIdentification implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to 未知, so the type is set even before setIndividualIdentType is called.
	 */
	protected IndividualIdentType individualIdentType = IndividualIdentType.未知;
	protected String individualIdentNum;
	protected Individual individual;
	protected PassportIdentification passport;

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Java serialization calls each class's private readObject only for that class's fields,
		// so the parent's readObject does not restore this map and this one must.
		transientData = new HashMap<String, Object>();
	}

	public void setIndividualIdentType(IndividualIdentType theIndividualIdentType) {
		this.individualIdentType = theIndividualIdentType;
	}

	public IndividualIdentType getIndividualIdentType() {
		return this.individualIdentType;
	}

	public void setIndividualIdentNum(String theIndividualIdentNum) {
		this.individualIdentNum = theIndividualIdentNum;
	}

	public String getIndividualIdentNum() {
		return this.individualIdentNum;
	}

	public void setIndividual(Individual theIndividual) {
		this.individual = theIndividual;
	}

	public Individual getIndividual() {
		return this.individual;
	}

	public void setPassport(PassportIdentification thePassport) {
		this.passport = thePassport;
	}

	public PassportIdentification getPassport() {
		return this.passport;
	}

	@Override
	public boolean equals(Object obj) {
		boolean isequal = false;
		if (obj != null) {
			if (obj == this) {
				isequal = true;
			} else if (obj instanceof IndividualIdentification) {
				IndividualIdentification value = (IndividualIdentification) obj;
				// getId is inherited, so the comparison is on the parent's id field.
				if (this.getId().equals(value.getId())) {
					isequal = true;
				}
			}
		}
		return isequal;
	}

	public Object getTransientData(String name) {
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return this.transientData.put(name, value);
	}

	public String toString() {
		return getIndividualIdentNum() == null ? "" : getIndividualIdentNum().toString();
	}
}
