/*
 * Holds a numeric id with equality and hash code both derived from it, plus a scratch map that is
 * not serialized and is rebuilt in readObject after deserialization.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyapplication.policyserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PEPDirectionDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	protected long	id;

	public void setId(long theID) {
		this.id = theID;
	}
	/**
	 * Boxes the primitive id, so the result is never null; an unset id reads as 0.
	 */
	public Long getId() {
		return id;
	}

	private transient Map<String,Object> transientData;
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String,Object>();
	}

	public PEPDirectionDetails(){
		transientData	= new HashMap<String,Object>();
	}

	/**
	 * Instances match when their ids are equal, so two new objects with the default id 0 are
	 * equal.
	 */
	public boolean equals(Object obj) {
		if ( obj == null ) return false ;

		// see if they are aliased or of the same instance
		if ( obj == this ) return true ;

		if ( obj instanceof PEPDirectionDetails ) {
			PEPDirectionDetails value = (PEPDirectionDetails)obj ;

			// it is possible that both objects have different identifier field(s)
			if ( this.getId().equals(value.getId()) )
				return true ;
			else
				return false;
		}

		return false ;
	}

	/**
	 * Agrees with equals: an id of 5 hashes to 5 through Long.hashCode.
	 */
	public int hashCode() {
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String key) {
		return this.transientData.get(key);
	}

	public Object setTransientData(String key, Object value) {
		return this.transientData.put(key,value);
	}

	public String toString() {
		return getId() == null ? "" : getId().toString() ;
	}

}
