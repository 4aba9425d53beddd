/*
 * Extends Request with a due date and a list of activities, and keeps its own transient scratch
 * map that the overridden get/setTransientData use in place of Request's implementation. The map
 * is rebuilt empty by readObject after deserialization. Equality compares the getId() values
 * inherited from Request with Objects.equals, so two null ids also count as equal.
 */
package com.sp.myaccount.entity.commentities.businessinteraction.disputedamount;

import com.sp.myaccount.entity.commentities.businessinteraction.Request;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DisputedAmount extends Request implements Serializable {
	private static final long serialVersionUID = 1L;
	protected Timestamp dueDate;
	/**
	 * Private to this class; during deserialization each serializable class in the hierarchy gets
	 * its own readObject call, so this one must rebuild its own map.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	/**
	 * Starts empty; the setter stores the caller's list itself and the getter hands back the live
	 * list, so edits through either change this entity.
	 */
	protected List<DisputedAmountActivity> disputedAmountActivitys = new ArrayList<DisputedAmountActivity>();
	public void setDueDate(Timestamp theDueDate) {
		this.dueDate = theDueDate;
	}

	public Timestamp getDueDate() {
		return this.dueDate;
	}

	public void setDisputedAmountActivitys(List<DisputedAmountActivity> theDisputedAmountActivitys) {
		this.disputedAmountActivitys = theDisputedAmountActivitys;
	}

	public List<DisputedAmountActivity> getDisputedAmountActivitys() {
		return this.disputedAmountActivitys;
	}

	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof DisputedAmount) {
            	DisputedAmount value = (DisputedAmount)obj;
                if (Objects.equals(this.getId(), value.getId())) {
                    _equal = true;
                }
            }
        }
        return _equal;
	}

	@Override
	public Object getTransientData(String name){
		return this.transientData.get(name);
	}

	@Override
	public Object setTransientData(String name, Object value){
		return this.transientData.put(name, value);
	}
    
	public String toString() {
		// Falls back to an empty string when Request's description is null.
		return this.getDescription()==null? "":this.getDescription().toString();
	}
    
}
