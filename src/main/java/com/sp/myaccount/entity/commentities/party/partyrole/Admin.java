/*
 * Models an administrator party role: it adds a level, a linked Individual and a list of AdminRole
 * entries to PartyRole. It also keeps a per-object map of transient data that is never serialized.
 * Identity comes from the inherited party role id. Characteristic lookup walks the inherited
 * charValues by spec name.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Admin extends PartyRole implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as an empty list so a new Admin returns a usable list; setAdminRoles stores the
	 * caller's list itself, or null, in its place.
	 */
	protected List<AdminRole> adminRoles = new ArrayList<AdminRole>();
	protected Individual individual;
	protected Integer level;
	
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Field initializers do not run on deserialization, so without this line the map would be
		// null and both transient data methods would throw NullPointerException.
		transientData = new java.util.HashMap<String, Object>();
	}

	public Admin() {
		super();
	}
	
	public void setLevel(Integer theLevel) {
		this.level = theLevel;
	}
	
	public Integer getLevel() {
		return this.level;
	}
	
	
	public void setIndividual(Individual theIndividual) {
		this.individual = theIndividual;
	}
	
	public Individual getIndividual() {
		return individual;
	}
	
	
	public void setAdminRoles(List<AdminRole> theAdminRoles) {
		this.adminRoles = theAdminRoles;
	}
	
	public List<AdminRole> getAdminRoles() {
		return adminRoles;
	}
	
	/**
	 * Two Admins are equal when their party role ids are equal; every other field is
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
		} else if (obj instanceof Admin) {
			Admin that = (Admin) obj;
			// Objects.equals treats two null ids as equal, so two Admins that have no id yet
			// compare equal.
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
		// return null, if no charValue for this spec name.

		if (null != specName) {

			CharValue rtn = null;

			// The first entry whose spec name matches exactly wins, and entries without a spec are
			// skipped; with specs "color" then "size", a lookup of "size" returns the second
			// entry.
			for (PartyRoleCharValue value : this.charValues) {
				if ((null != value.getCharSpec())
						&& (value.getCharSpec().getName().compareTo(specName) == 0)) {
					rtn = value;
					break;
				}
			}

			return rtn;
		} else {
			return null;
		}
	}

	@Override
	public  Object getTransientData(String key) {
		return transientData.get(key);
	}
	
	@Override
	public Object setTransientData(String key, Object value) {
		// HashMap.put returns the value previously stored under the key, or null if there was
		// none.
		return transientData.put(key, value);
	}

	@Override
	public String toString() {
		// An Admin with no login name prints as the empty string.
		return (null == this.getLoginName()) ? "" : this.getLoginName()
				.toString();
	}
}
