/*
 * Serializable record of a document submitted by an accounting enterprise, with a cycle count, a
 * file reference, an overdue flag, a status and the dates it was committed and last changed
 * status. New instances start not overdue and with status 未知. Equality and hashing depend only on
 * the id, and each instance carries a transient scratch map.
 */
package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Receipt implements Serializable {
    private final static long serialVersionUID = 1L;

    protected Integer numOfCycle;
	
	protected String file;
	
	/**
	 * Defaults to false so a new receipt reads as not overdue, but setOverdue accepts null, so a
	 * read may return null.
	 */
	protected Boolean overdue = false;
	
	/**
	 * Starts at the first ReceiptStatus constant; setStatus may replace it with null.
	 */
	protected ReceiptStatus status = ReceiptStatus.未知;
	
	protected Timestamp commitDate;
	
	/**
	 * Not updated by setStatus; it has to be set separately when the status changes.
	 */
	protected Timestamp statusDate;
	
	protected long id;
	
	protected AccountingEnterprise accEnterprise;
	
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
	
	public Long getId() {
		return id;
	}
	

	public void setNumOfCycle(Integer theNumOfCycle) {
		this.numOfCycle = theNumOfCycle;
	}
	
	public Integer getNumOfCycle() {
		return numOfCycle;
	}
	
	public void setFile(String theFile) {
		this.file = theFile;
	}
	
	public String getFile() {
		return file;
	}
	
	public void setOverdue(Boolean theOverdue) {
		this.overdue = theOverdue;
	}
	
	public Boolean getOverdue() {
		return overdue;
	}
	
	public void setStatus(ReceiptStatus theStatus) {
		this.status = theStatus;
	}
	
	public ReceiptStatus getStatus() {
		return status;
	}
	
	public void setCommitDate(Timestamp theCommitDate) {
		this.commitDate = theCommitDate;
	}
	
	public Timestamp getCommitDate() {
		return commitDate;
	}
	
	public void setStatusDate(Timestamp theStatusDate) {
		this.statusDate = theStatusDate;
	}
	
	public Timestamp getStatusDate() {
		return statusDate;
	}
	
	public void setAccEnterprise(AccountingEnterprise theAccEnterprise) {
		this.accEnterprise = theAccEnterprise;
	}
	
	public AccountingEnterprise getAccEnterprise() {
		return accEnterprise;
	}

	
	
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
		if (obj != null) {
			if (obj == this)
				ret = true;
			else if (obj instanceof Receipt){
				Receipt value = (Receipt)obj;
				// Only the ids are compared, so two receipts with different files but the same id
				// are equal.
				if (this.getId().equals(value.getId())) 
					ret = true;
			}
		}
		return ret;
	}

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
	
    public Object getTransientData(String name) {
    	return this.transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value) {
    	return this.transientData.put(name, value);
    }
	
    
    @Override
    public String toString() {
    	// Uses the file value as the text form, or an empty string if it is null.
    	return (this.getFile() == null ? "" : this.getFile().toString());
    }
}
