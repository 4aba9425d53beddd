/*
 * Models an organization post as a party role carrying a job title. Identity in equals comes from
 * the inherited party role id. Characteristic lookup returns the first inherited charValues entry
 * whose spec name equals the requested one. toString shows the login name. Per-object transient
 * data lives in a map that serialization skips and readObject re-creates.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.util.Map;
import java.util.Objects;

public class OrganizationPost extends PartyRole implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	//attributes
	
	protected String jobTitle;
	
	//transient
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Rebuilds the transient map, which would otherwise be null after deserialization because
		// field initializers are not rerun.
		transientData = new java.util.HashMap<String, Object>();
	}

	public OrganizationPost() {
		super();
	}
	
	public void setJobTitle(String theJobTitle) {
		this.jobTitle = theJobTitle;
	}
	
	public String getJobTitle() {
		return this.jobTitle;
	}
	
	
	/**
	 * Two posts are equal when their party role ids are equal; the job title is
	 * ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		boolean rtn = false;

		if (obj == this) {
			rtn = true;
		} else if (obj instanceof OrganizationPost) {
			OrganizationPost that = (OrganizationPost) obj;
			// Objects.equals also makes two posts with null ids equal, so unsaved posts are not
			// told apart by this method.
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
		
		// Remains null, and is returned as such, when the loop finds no match.
		CharValue rtn = null;
		
		for(PartyRoleCharValue value : this.charValues){
			// Requires an exact, case-sensitive name match and skips entries with no spec; on
			// duplicates the earliest entry in charValues is the one returned.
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
		// Gives back the value that was replaced, or null for a new key.
		return transientData.put(key, value);
	}

	@Override
	public String toString() {
		// Returns the inherited login name, or the empty string when it is null.
		return (null == this.getLoginName()) ? "" : this.getLoginName()
				.toString();
	}
}
