/*
 * Models a ground server party role whose only extra attribute is an integer level. Identity
 * follows the inherited party role id. getCharValue searches the inherited charValues for the
 * first entry whose spec name matches. toString prints the login name. Transient data sits in a
 * map that is excluded from serialization and rebuilt by readObject.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.util.Map;
import java.util.Objects;

public class GroundServer extends PartyRole implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	//attributes
	
	protected Integer level;
	
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization skips field initializers, so this recreates the empty map that the
		// transient data methods read and write.
		transientData = new java.util.HashMap<String, Object>();
	}

	public GroundServer() {
		super();
	}
	
	public void setLevel(Integer theLevel) {
		this.level = theLevel;
	}
	
	public Integer getLevel() {
		return level;
	}
	
	/**
	 * Two GroundServers are equal when their party role ids are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		boolean rtn = false;

		if (obj == this) {
			rtn = true;
		} else if (obj instanceof GroundServer) {
			GroundServer that = (GroundServer) obj;
			// Two servers that both have a null party role id compare equal because Objects.equals
			// treats nulls as equal; the level is ignored.
			if (Objects.equals(this.getPartyRoleId(), that.getPartyRoleId()))
				rtn = true;
		}

		return rtn;
	}
	
	/**
	 * according the name of char spec, return the value in char values.
	 * 
	 * **/
	@Override
	public CharValue getCharValue(String specName) {
		//return null, if no charValue for this spec name.
		
		if(null == specName) return null;
		
		// Stays null when no entry matches, which is the result returned for an unknown spec name.
		CharValue rtn = null;
		
		for(PartyRoleCharValue value : this.charValues){
			// The match is an exact, case-sensitive string comparison; an entry whose spec is null
			// is skipped, and the loop stops at the first hit, so a later entry with the same spec
			// name is never returned.
			if((null != value.getCharSpec()) && (value.getCharSpec().getName().compareTo(specName) == 0)){
				rtn = value;
				break;
			}
		}
		
		return rtn;
	}
	
	

	@Override
	public  Object getTransientData(String key) {
		return transientData.get(key);
	}
	
	@Override
	public Object setTransientData(String key, Object value) {
		// Returns the previous value stored under the key, or null if the key was new.
		return transientData.put(key, value);
	}

	@Override
	public String toString() {
		// Uses the inherited login name, with the empty string when it is null.
		return (null == this.getLoginName()) ? "" : this.getLoginName()
				.toString();
	}
}
