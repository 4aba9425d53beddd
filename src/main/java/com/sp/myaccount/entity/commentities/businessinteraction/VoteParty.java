/*
 * Holds one party role's vote on a Vote: the selected value, when it was cast, and an id that
 * alone decides equality and hash code. Each instance also carries a scratch map that is not
 * serialized; readObject recreates it empty after deserialization, so values stored through
 * setTransientData do not survive a round trip.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class VoteParty implements Serializable {
	private static final long serialVersionUID = 1L;
	protected PartyRole partyRole;
	protected Integer selected;
	protected Vote vote;
	protected Timestamp voteDate;
	protected long votePartyId;
	/**
	 * Field initializers do not run when Java deserialization builds the object, so without
	 * readObject below this map would be null and both transient-data accessors would throw
	 * NullPointerException.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setVotePartyId(long theVOTEPARTYID) {
		this.votePartyId = theVOTEPARTYID;
	}

	/**
	 * Boxes the primitive id, so the result is never null and an id that was never set reads as 0.
	 */
	public Long getVotePartyId() {
		return this.votePartyId;
	}

	public void setSelected(Integer theSelected) {
		this.selected = theSelected;
	}

	public Integer getSelected() {
		return this.selected;
	}

	public void setVoteDate(Timestamp theVoteDate) {
		this.voteDate = theVoteDate;
	}

	public Timestamp getVoteDate() {
		return this.voteDate;
	}

	public void setVote(Vote theVote) {
		this.vote = theVote;
	}

	public Vote getVote() {
		return this.vote;
	}

	public void setPartyRole(PartyRole thePartyRole) {
		this.partyRole = thePartyRole;
	}

	public PartyRole getPartyRole() {
		return this.partyRole;
	}

	/**
	 * Two VoteParty objects whose ids were both left at 0 compare equal here, and hashCode agrees
	 * because it hashes the same id.
	 */
	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof VoteParty) {
            	VoteParty value = (VoteParty)obj;
                if (this.getVotePartyId().equals(value.getVotePartyId())) {
                    _equal = true;
                }
            }
        }
        return _equal;
	}

	public int hashCode() {
		return Objects.hashCode(getVotePartyId());
	}

	public Object getTransientData(String name){
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value){
		return this.transientData.put(name, value);
	}
    
	public String toString() {
		// Shows only the selected value, giving an empty string rather than "null" when it is
		// unset.
		return this.getSelected()==null? "":this.getSelected().toString();
	}
    
}
