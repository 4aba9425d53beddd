/*
 * Specializes the common identification record for an organization, adding an identification type
 * and number and the Organization being identified. Base fields, id handling and hashCode come
 * from PartyIdentification. This class narrows equals to its own type and keeps a separate scratch
 * map behind overridden accessors.
 */
package com.sp.myaccount.entity.commentities.party.partyidentification;

import com.sp.myaccount.entity.commentities.party.Organization;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OrganizationIdentification extends PartyIdentification implements Serializable {

	private static final long serialVersionUID = 1L;
	protected OrganIdentType organIdentType = OrganIdentType.未知;
	protected String organIdentNum;
	/**
	 * Held separately from the inherited partyIdentiOrgan, and the two setters are independent of
	 * each other.
	 */
	protected Organization organIdentiOrgan;

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Restores this class's own map, because the parent's readObject handles only the
		// parent's.
		transientData = new HashMap<String, Object>();
	}

	public void setOrganIdentType(OrganIdentType theOrganIdentType) {
		this.organIdentType = theOrganIdentType;
	}

	public OrganIdentType getOrganIdentType() {
		return this.organIdentType;
	}

	public void setOrganIdentNum(String theOrganIdentNum) {
		this.organIdentNum = theOrganIdentNum;
	}

	public String getOrganIdentNum() {
		return this.organIdentNum;
	}

	public void setOrganIdentiOrgan(Organization theOrganIdentiOrgan) {
		this.organIdentiOrgan = theOrganIdentiOrgan;
	}

	public Organization getOrganIdentiOrgan() {
		return this.organIdentiOrgan;
	}

	@Override
	public boolean equals(Object obj) {
		boolean isequal = false;
		if (obj != null) {
			if (obj == this) {
				isequal = true;
			} else if (obj instanceof OrganizationIdentification) {
				OrganizationIdentification value = (OrganizationIdentification) obj;
				// Another OrganizationIdentification with the same id is equal regardless of type
				// or number, but a plain PartyIdentification never is.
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
		// Returns an empty string rather than "null" when no number is set.
		return getOrganIdentNum() == null ? "" : getOrganIdentNum().toString();
	}
}
