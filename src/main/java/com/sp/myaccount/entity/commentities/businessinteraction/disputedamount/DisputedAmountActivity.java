/*
 * Records one dated activity under a DisputedAmount, identified by a primitive id that drives
 * equals, hashCode and toString. The parent link is a plain field: setDisputedAmount does not add
 * this activity to the parent's list, so callers keep both sides in step. A transient scratch map
 * is recreated empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.businessinteraction.disputedamount;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DisputedAmountActivity implements Serializable {
	private static final long serialVersionUID = 1L;
	protected Timestamp activityDate;
	protected DisputedAmount disputedAmount;
	protected long id;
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
	 * Autoboxing means the result is never null, so equals can call .equals on it directly and
	 * toString never takes its empty-string branch.
	 */
	public Long getId() {
		return this.id;
	}

	public void setActivityDate(Timestamp theActivityDate) {
		this.activityDate = theActivityDate;
	}

	public Timestamp getActivityDate() {
		return this.activityDate;
	}

	public void setDisputedAmount(DisputedAmount theDisputedAmount) {
		this.disputedAmount = theDisputedAmount;
	}

	public DisputedAmount getDisputedAmount() {
		return this.disputedAmount;
	}

	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof DisputedAmountActivity) {
            	DisputedAmountActivity value = (DisputedAmountActivity)obj;
                if (this.getId().equals(value.getId())) {
                    _equal = true;
                }
            }
        }
        return _equal;
	}

	/**
	 * Uses the same id as equals, so unsaved instances that both hold 0 hash alike and compare
	 * equal.
	 */
	public int hashCode() {
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name){
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value){
		return this.transientData.put(name, value);
	}
    
	public String toString() {
		return this.getId()==null? "":this.getId().toString();
	}
    
}
