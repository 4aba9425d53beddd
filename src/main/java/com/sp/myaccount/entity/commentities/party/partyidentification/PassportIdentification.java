/*
 * Holds passport details (type, number and issuing country) as plain strings under a numeric id.
 * It is linked from IndividualIdentification rather than extending PartyIdentification. equals and
 * hashCode rest on id alone, and toString shows the passport type. A name-keyed scratch map sits
 * outside the serialized state.
 */
package com.sp.myaccount.entity.commentities.party.partyidentification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PassportIdentification implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 护照标识ID
	 */
	protected long id;
	/**
	 * 护照类型
	 */
	protected String passportType;
	/**
	 * 护照号码
	 */
	protected String passportNr;
	/**
	 * 颁发国家
	 */
	protected String issuingCountry;

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Recreates the map because deserialization leaves transient fields null and does not
		// rerun their initializers.
		transientData = new HashMap<String, Object>();
	}

	public void setId(long theID) {
		this.id = theID;
	}

	public Long getId() {
		// Never returns null, because the primitive id is boxed; it is 0 when setId was never
		// called.
		return this.id;
	}

	public void setPassportType(String thePassportType) {
		this.passportType = thePassportType;
	}

	public String getPassportType() {
		return this.passportType;
	}

	public void setPassportNr(String thePassportNr) {
		this.passportNr = thePassportNr;
	}

	public String getPassportNr() {
		return this.passportNr;
	}

	public void setIssuingCountry(String theIssuingCountry) {
		this.issuingCountry = theIssuingCountry;
	}

	public String getIssuingCountry() {
		return this.issuingCountry;
	}

	/**
	 * Equality depends on id alone, so passports with different numbers but the same id count as
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean isequal = false;
		if (obj != null) {
			if (obj == this) {
				isequal = true;
			} else if (obj instanceof PassportIdentification) {
				PassportIdentification value = (PassportIdentification) obj;
				if (this.getId().equals(value.getId())) {
					isequal = true;
				}
			}
		}
		return isequal;
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing id alone, so equal passports land in the same hash bucket.
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name) {
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// put returns the earlier value stored under that name, or null.
		return this.transientData.put(name, value);
	}

	public String toString() {
		// Shows passportType, not passportNr, and a null type yields an empty string.
		return getPassportType() == null ? "" : getPassportType().toString();
	}
}
