/*
 * Holds one instant message: its content, a send timestamp, a received flag and the sending and
 * receiving party roles. Equality and hash code depend only on the numeric message id. A transient
 * map carries extra per-object data that is dropped on serialization and re-created empty by
 * readObject.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.sql.Timestamp;
import java.util.Map;
import java.util.Objects;

public class InstantMessage implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	//attributes
	protected long instantMessageId;
	protected String content;
	/**
	 * Uses java.sql.Timestamp, so the send time keeps sub-millisecond precision as stored by JDBC.
	 */
	protected Timestamp sendDate;
	/**
	 * A Boolean wrapper, so besides true and false it can be null when the flag was never set.
	 */
	protected Boolean received;

	/**
	 * Sender and receiver are typed as the general PartyRole, so any role subclass such as an
	 * Admin or a Vendor can be placed here.
	 */
	protected PartyRole sender;
	protected PartyRole receiver;
	
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Without this line the map would be null after deserialization and getTransientData would
		// throw NullPointerException.
		transientData = new java.util.HashMap<String, Object>();
	}

	public InstantMessage() {
		super();
	}
	
	public void setInstantMessageId(long theINSTANTMESSAGEID) {
		this.instantMessageId = theINSTANTMESSAGEID;
	}
	
	public Long getInstantMessageId() {
		// Boxes the primitive id, so it reads 0 rather than null until setInstantMessageId is
		// called.
		return instantMessageId;
	}
	
	public void setContent(String theContent) {
		this.content = theContent;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setReceived(Boolean theReceived) {
		this.received = theReceived;
	}
	
	public Boolean getReceived() {
		return received;
	}
	
	public void setSendDate(java.sql.Timestamp theSendDate) {
		this.sendDate = theSendDate;
	}
	
	public java.sql.Timestamp getSendDate() {
		return sendDate;
	}
	
	public void setSender(PartyRole theSender) {
		this.sender = theSender;
	}

	public PartyRole getSender() {
		return sender;
	}
	
	public void setReceiver(PartyRole theReceiver) {
		this.receiver = theReceiver;
	}

	public PartyRole getReceiver() {
		return receiver;
	}

	@Override
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		boolean rtn = false;
		if (this == obj)
			rtn = true;
		else if (obj instanceof InstantMessage) {
			InstantMessage that = (InstantMessage) obj;
			// Compares only the ids, so two unsaved messages, both with id 0, are equal even when
			// their contents differ.
			if (this.getInstantMessageId().longValue() == that.getInstantMessageId().longValue())
				rtn = true;
		}
		return rtn;
	}

	@Override
	public int hashCode() {
		// Hashes the same id that equals uses, keeping the two consistent.
		return Objects.hashCode(getInstantMessageId());
	}

	
	public  Object getTransientData(String key) {
		return transientData.get(key);
	}
	
	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}
	

	@Override
	public String toString() {
		// Prints the message content, or the empty string when it is null.
		return (null == this.getContent()) ? "" : this.getContent()
				.toString();
	}
}
