/*
 * Serializable record of a penalty against an accountant: a reason, a target, quality and account
 * scores, a money charge, a comment and a timestamp. Identity rests only on the numeric id, which
 * drives both equals and hashCode, so records with equal ids collide in hash-based collections. A
 * per-instance map of named scratch values is kept outside serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Punish implements Serializable {
    private final static long serialVersionUID = 1L;

    protected Integer qualityScore;
	
	protected String target;
	
	protected Money charge;
	
	protected Integer accountScore;
	
	protected String reason;
	
	protected String comment;
	
	/**
	 * Primitive, so a new record starts at 0 until setId is called.
	 */
	protected long id;
	
	protected Timestamp punishDate;
	
	protected Accountant accountant;
	
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	/**
	 * Autoboxes the id, so it never returns null.
	 */
	public Long getId() {
		return id;
	}
	

	public void setReason(String theReason) {
		this.reason = theReason;
	}
	
	public String getReason() {
		return reason;
	}
	
	public void setQualityScore(Integer theQualityScore) {
		this.qualityScore = theQualityScore;
	}
	
	public Integer getQualityScore() {
		return qualityScore;
	}
	
	public void setAccountScore(Integer theAccountScore) {
		this.accountScore = theAccountScore;
	}
	
	public Integer getAccountScore() {
		return accountScore;
	}
	
	public void setTarget(String theTarget) {
		this.target = theTarget;
	}
	
	public String getTarget() {
		return target;
	}
	
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	
	public String getComment() {
		return comment;
	}
	
	public void setPunishDate(Timestamp thePunishDate) {
		this.punishDate = thePunishDate;
	}
	
	public Timestamp getPunishDate() {
		return punishDate;
	}
	
	public void setCharge(Money theCharge) {
		this.charge = theCharge;
	}
	
	public Money getCharge() {
		return charge;
	}
	
	public void setAccountant(Accountant theAccountant) {
		this.accountant = theAccountant;
	}
	
	public Accountant getAccountant() {
		return accountant;
	}

	
	
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
		if (obj != null) {
			if (obj == this)
				ret = true;
			else if (obj instanceof Punish){
				Punish value = (Punish)obj;
				// Compares the boxed ids by value; content fields such as reason or charge play no
				// part.
				if (this.getId().equals(value.getId())) 
					ret = true;
			}
		}
		return ret;
	}

    @Override
    public int hashCode() {
        // Gives the same result as Long.hashCode, e.g. id 5 gives 5 and id 2^32 gives 1, and stays
        // consistent with equals because both use only the id.
        return Objects.hashCode(getId());
    }
	
    public Object getTransientData(String name) {
    	return this.transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value) {
    	// Returns the value previously stored under that name, or null if there was none.
    	return this.transientData.put(name, value);
    }
	
    
    @Override
    public String toString() {
    	// Shows the reason, or an empty string when none is set.
    	return (this.getReason() == null ? "" : this.getReason().toString());
    }
}
