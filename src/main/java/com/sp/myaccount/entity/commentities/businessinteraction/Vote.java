/*
 * A BusinessInteraction subtype describing a poll: a subject, a status, a voting period, the
 * options offered and the party role that created it. Each VoteOption holds its own back-reference
 * to a Vote, and setVoteOptions does not set that reference on the options it receives. Equality
 * uses the inherited id and toString shows the subject. A transient scratch map is rebuilt empty
 * by readObject.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 投票
 *
 */
public class Vote extends BusinessInteraction implements Serializable {
	private static final long serialVersionUID = 1L;

	protected String subject;
	public void setSubject(String theSubject) {
		this.subject = theSubject;
	}
	public String getSubject() {
		return this.subject;
	}

	/**
	 * Defaults to VoteStatus.未知 rather than null.
	 */
	protected VoteStatus voteStatus=VoteStatus.未知;
	public void setVoteStatus(VoteStatus theVoteStatus) {
		this.voteStatus = theVoteStatus;
	}
	public VoteStatus getVoteStatus() {
		return this.voteStatus;
	}

	/**
	 * Typed as TimePeriod; null until set.
	 */
	protected TimePeriod voteDate;
	public void setVoteDate(TimePeriod theVoteDate) {
		this.voteDate = theVoteDate;
	}
	public TimePeriod getVoteDate() {
		return this.voteDate;
	}

	/**
	 * The getter returns this live list. The setter swaps in the caller's list without copying it,
	 * and it also accepts null.
	 */
	protected List<VoteOption> voteOptions=new ArrayList<VoteOption>();
	public void setVoteOptions(List<VoteOption> theVoteOptions) {
		this.voteOptions = theVoteOptions;
	}
	public List<VoteOption> getVoteOptions() {
		return this.voteOptions;
	}

	/**
	 * Role of the party that made the vote; null until set.
	 */
	protected PartyRole makePartyRole;
	public void setMakePartyRole(PartyRole theMakePartyRole) {
		this.makePartyRole = theMakePartyRole;
	}
	public PartyRole getMakePartyRole() {
		return this.makePartyRole;
	}

	/**
	 * Only another Vote can be equal to this one. Ids are compared by value.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof Vote) {
					Vote value = (Vote) obj;
					// Uses Objects.equals, so null ids do not throw.
					if (Objects.equals(this.getId(), value.getId()))
						same = true;
				}
		}
		return same;
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Assigns a new empty map because the transient field is null after the default fields are
		// read.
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
		// Returns an empty string when there is no subject.
		return (this.getSubject() == null) ? "" : this.getSubject().toString();
	}
}
