/*
 * A BusinessInteractionRole that names which Party, and in which PartyRole, takes part in an
 * interaction. Equality follows the inherited getId() and requires the other object to be a
 * PartyInteractionRole, while toString delegates to the inherited interaction role. A transient
 * map holds scratch values per instance, and readObject creates a fresh empty one after
 * deserialization.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.myaccount.entity.commentities.party.Party;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class PartyInteractionRole extends BusinessInteractionRole implements
		Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The party itself. It is set independently of identifiedPartyRole, and nothing here checks
	 * that the two agree.
	 */
	protected Party identifiedParty;
	public void setIdentifiedParty(Party theIdentifiedParty) {
		this.identifiedParty = theIdentifiedParty;
	}
	public Party getIdentifiedParty() {
		return this.identifiedParty;
	}

	protected PartyRole identifiedPartyRole;
	public void setIdentifiedPartyRole(PartyRole theIdentifiedPartyRole) {
		this.identifiedPartyRole = theIdentifiedPartyRole;
	}
	public PartyRole getIdentifiedPartyRole() {
		return this.identifiedPartyRole;
	}

	/**
	 * Only another PartyInteractionRole can be equal to this one. getId() values are compared.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof PartyInteractionRole) {
					PartyInteractionRole value = (PartyInteractionRole) obj;
					// Compares ids with Objects.equals, so null ids are handled without throwing.
					if (Objects.equals(this.getId(), value.getId()))
						same = true;
				}
		}
		return same;
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Replaces the transient map, which is null once the default fields have been read.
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
		// Returns an empty string when no interaction role is set.
		return (this.getInteractionRole() == null) ? "" : this
				.getInteractionRole().toString();
	}
}
