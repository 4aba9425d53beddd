/*
 * A serializable choice within a Vote: its own numeric id, a title, a selection count and a
 * back-reference to the owning Vote. Identity is voteOptionId alone, used by both equals and
 * hashCode, so an option's id should not change while it sits in a hash-based collection. toString
 * shows the title. A transient map keeps per-instance scratch data, and readObject recreates it
 * empty.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class VoteOption implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The field is primitive, so it is 0 until set and the getter never returns null.
	 */
	protected long voteOptionId;
	public void setVoteOptionId(long theVOTEOPTIONID) {
		this.voteOptionId = theVOTEOPTIONID;
	}
	public Long getVoteOptionId() {
		return this.voteOptionId;
	}

	protected String title;
	public void setTitle(String theTitle) {
		this.title = theTitle;
	}
	public String getTitle() {
		return this.title;
	}

	/**
	 * A boxed Integer, so it can be null when no count has been recorded, unlike the primitive id.
	 */
	protected Integer numOfSelected;
	public void setNumOfSelected(Integer theNumOfSelected) {
		this.numOfSelected = theNumOfSelected;
	}
	public Integer getNumOfSelected() {
		return this.numOfSelected;
	}

	/**
	 * The owning Vote. Default serialization of an option also writes that vote and, through it,
	 * the vote's option list.
	 */
	protected Vote vote;
	public void setVote(Vote theVote) {
		this.vote = theVote;
	}
	public Vote getVote() {
		return this.vote;
	}

	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof VoteOption) {
					VoteOption value = (VoteOption) obj;
					// Compares boxed ids by value; they are never null.
					if (this.getVoteOptionId().equals(value.getVoteOptionId()))
						same = true;
				}
		}
		return same;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getVoteOptionId());
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Recreates the transient map that default deserialization leaves null.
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
		return (this.getTitle() == null) ? "" : this.getTitle().toString();
	}
}
