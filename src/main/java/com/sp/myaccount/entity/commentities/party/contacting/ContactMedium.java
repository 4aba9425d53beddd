/*
 * Holds one way of reaching a party role: a typed contact number with a validity period and the
 * role it belongs to. Its identity for equals and hashCode is the numeric id alone. A name-keyed
 * map outside the serialized state carries per-instance scratch values.
 */
package com.sp.myaccount.entity.commentities.party.contacting;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ContactMedium implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 联系方式ID
	 */
	protected long id;
	/**
	 * 网络联系类型
	 */
	protected ContactMediumType type = ContactMediumType.未知;
	/**
	 * 联系号码
	 */
	protected String contactNum;
	/**
	 * 生效性
	 */
	protected TimePeriod validFor;
	/**
	 * 参与方角色
	 */
	protected PartyRole partyRole;

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization does not run this field's initializer, so without this line the map
		// would stay null and the transient-data accessors would throw NullPointerException.
		transientData = new HashMap<String, Object>();
	}

	public void setId(long theID) {
		this.id = theID;
	}

	/**
	 * Boxes the primitive id, so it never returns null; equals relies on this when it calls equals
	 * on the result.
	 */
	public Long getId() {
		return this.id;
	}

	public void setType(ContactMediumType theType) {
		this.type = theType;
	}

	public ContactMediumType getType() {
		return this.type;
	}

	public void setContactNum(String theContactNum) {
		this.contactNum = theContactNum;
	}

	public String getContactNum() {
		return this.contactNum;
	}

	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}

	public TimePeriod getValidFor() {
		return this.validFor;
	}

	public void setPartyRole(PartyRole thePartyRole) {
		this.partyRole = thePartyRole;
	}

	public PartyRole getPartyRole() {
		return this.partyRole;
	}

	/**
	 * Equality rests only on id, so two unsaved media with the default id 0 count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean isequal = false;
		if (obj != null) {
			if (obj == this) {
				isequal = true;
			} else if (obj instanceof ContactMedium) {
				ContactMedium value = (ContactMedium) obj;
				if (this.getId().equals(value.getId())) {
					isequal = true;
				}
			}
		}
		return isequal;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name) {
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under the name, or null if there was none.
		return this.transientData.put(name, value);
	}

	public String toString() {
		return getContactNum() == null ? "" : getContactNum().toString();
	}
}
