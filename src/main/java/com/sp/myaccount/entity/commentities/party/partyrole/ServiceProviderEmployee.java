/*
 * Models an employee of a service provider as a party role with an employment status string, an
 * employee number and a current salary held as Money. Identity follows the inherited party role
 * id, and getCharValue returns the first inherited charValues entry whose spec name equals the
 * argument. toString prints the login name. A map of transient data sits outside serialization and
 * is re-created by readObject.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.util.Map;
import java.util.Objects;

public class ServiceProviderEmployee extends PartyRole implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	//attributes
	
	protected String employmentStatus;
	protected String employeeNr;	
	protected Money currentSalary;
	
	//transient
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Needed because deserialization does not rerun field initializers; without it the
		// transient map would be null.
		transientData = new java.util.HashMap<String, Object>();
	}

	public ServiceProviderEmployee() {
		super();
	}
	
	
	public void setEmploymentStatus(String theEmploymentStatus) {
		this.employmentStatus = theEmploymentStatus;
	}
	
	public String getEmploymentStatus() {
		return employmentStatus;
	}
	
	
	public void setEmployeeNr(String theEmployeeNr) {
		this.employeeNr = theEmployeeNr;
	}
	
	public String getEmployeeNr() {
		return employeeNr;
	}
	
	public void setCurrentSalary(Money theCurrentSalary) {
		this.currentSalary = theCurrentSalary;
	}
	
	public Money getCurrentSalary() {
		return currentSalary;
	}
	
	
	/**
	 * Equality uses only the party role id; the employee number and salary are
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
		} else if (obj instanceof ServiceProviderEmployee) {
			ServiceProviderEmployee that = (ServiceProviderEmployee) obj;
			// Objects.equals makes two employees with null ids equal too; the employment status is
			// ignored as well.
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
		
		// Returned unchanged as null when no charValues entry has the requested spec name.
		CharValue rtn = null;
		
		for(PartyRoleCharValue value : this.charValues){
			// The comparison is exact and case sensitive; entries with a null spec are passed
			// over, and the first match ends the search.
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
		// Returns what the key held before this call, or null for a key not yet present.
		return transientData.put(key, value);
	}

	@Override
	public String toString() {
		// Prints the inherited login name, or the empty string when it is null.
		return (null == this.getLoginName()) ? "" : this.getLoginName()
				.toString();
	}
}
