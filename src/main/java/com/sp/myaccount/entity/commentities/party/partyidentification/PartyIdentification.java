/*
 * Holds the attributes shared by identification documents: issuer, a scan string, issue date,
 * validity period, language and issuing organization, all keyed by a numeric id.
 * IndividualIdentification and OrganizationIdentification extend it. They inherit the id accessors
 * and the id-based hashCode but supply their own equals and scratch maps. toString shows the
 * issuer, or an empty string when none is set.
 */
package com.sp.myaccount.entity.commentities.party.partyidentification;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.Language;
import com.sp.myaccount.entity.commentities.party.Organization;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PartyIdentification implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 参与方标识ID
	 */
	protected long id;
	/**
	 * 颁发机构
	 */
	protected String issuer;
	/**
	 * 扫描件
	 */
	protected String scan;
	/**
	 * 颁发日期
	 */
	protected Timestamp issueDate;
	/**
	 * 有效期
	 */
	protected TimePeriod validFor;
	/**
	 * 语言
	 */
	protected Language language;
	/**
	 * 颁发机构
	 */
	protected Organization partyIdentiOrgan;

	/**
	 * Transient: lost on serialization; readObject rebuilds it empty afterwards.
	 * Subclasses declare their own maps, so data put here is not visible through them.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Without this the map would be null after deserialization, because field initializers do
		// not run for a Serializable class.
		transientData = new HashMap<String, Object>();
	}

	public void setId(long theID) {
		this.id = theID;
	}

	public Long getId() {
		// Returns a boxed Long, so callers, including the subclass equals methods, compare ids by
		// value with equals.
		return this.id;
	}

	public void setIssuer(String theIssuer) {
		this.issuer = theIssuer;
	}

	public String getIssuer() {
		return this.issuer;
	}

	public void setScan(String theScan) {
		this.scan = theScan;
	}

	public String getScan() {
		return this.scan;
	}

	public void setIssueDate(Timestamp theIssueDate) {
		this.issueDate = theIssueDate;
	}

	public Timestamp getIssueDate() {
		return this.issueDate;
	}

	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}

	public TimePeriod getValidFor() {
		return this.validFor;
	}

	public void setLanguage(Language theLanguage) {
		this.language = theLanguage;
	}

	public Language getLanguage() {
		return this.language;
	}

	public void setPartyIdentiOrgan(Organization thePartyIdentiOrgan) {
		this.partyIdentiOrgan = thePartyIdentiOrgan;
	}

	public Organization getPartyIdentiOrgan() {
		return this.partyIdentiOrgan;
	}

	/**
	 * Accepts any subclass instance, while subclass equals rejects a plain PartyIdentification, so
	 * a.equals(b) and b.equals(a) can differ.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean isequal = false;
		if (obj != null) {
			if (obj == this) {
				isequal = true;
			} else if (obj instanceof PartyIdentification) {
				PartyIdentification value = (PartyIdentification) obj;
				// Compares boxed values, so two ids of 1000 match even outside the small-value
				// Long cache, where == on the boxes could differ.
				if (this.getId().equals(value.getId())) {
					isequal = true;
				}
			}
		}
		return isequal;
	}

	@Override
	public int hashCode() {
		// IndividualIdentification and OrganizationIdentification inherit this, so they hash by id
		// too; for example, id 7 gives 7.
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name) {
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return this.transientData.put(name, value);
	}

	public String toString() {
		// Shows only the issuer; both subclasses override this to show their own number.
		return getIssuer() == null ? "" : getIssuer().toString();
	}
}
