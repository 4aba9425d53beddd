/*
 * Models a service provider party role with a degree, a registration timestamp, a list of Service
 * entries and a Place. It follows the same pattern as the other role subclasses. Equality rests on
 * the inherited party role id, and getCharValue finds the first charValues entry with a matching
 * spec name. toString prints the login name. A transient map holds per-object data outside
 * serialization and is rebuilt after it.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.resource.Place;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;
import com.sp.myaccount.entity.domain.Service;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ServiceProvider extends PartyRole implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	//attributes
	
	protected Integer degree;
	protected Timestamp registerDate;
	
	//relations
	
	protected List<Service> services = new ArrayList<Service>();
	
	protected Place place;
	
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// The transient map would be null after deserialization without this line, and both
		// transient data methods would throw.
		transientData = new java.util.HashMap<String, Object>();
	}

	public ServiceProvider() {
		super();
	}
	
	
	public void setDegree(Integer theDegree) {
		this.degree = theDegree;
	}
	
	public Integer getDegree() {
		return degree;
	}

	
	//Service []
	
	public void setServices(List<Service> theServices) {
		this.services = theServices;
	}
	
	public List<Service> getServices() {
		return services;
	}
	
	//Place
	
	public void setPlace(Place thePlace) {
		this.place = thePlace;
	}
	
	public Place getPlace() {
		return this.place;
	}
	
	//register Date
	public void setRegisterDate(java.sql.Timestamp theRegisterDate) {
		this.registerDate = theRegisterDate;
	}
	
	public java.sql.Timestamp getRegisterDate() {
		return registerDate;
	}
	
	/**
	 * Two providers are equal when their party role ids are equal; services, place and
	 * dates are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		boolean rtn = false;

		if (obj == this) {
			rtn = true;
		} else if (obj instanceof ServiceProvider) {
			ServiceProvider that = (ServiceProvider) obj;
			// Two providers with null party role ids are equal as well, since Objects.equals
			// treats two nulls as equal.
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
		
		// Stays null when nothing matches, and that null is what the caller receives.
		CharValue rtn = null;
		
		for(PartyRoleCharValue value : this.charValues){
			// Uses an exact, case-sensitive spec name match and skips entries lacking a spec.
			// Because of the break, a list holding specs "area", "area" returns only the first of
			// the two.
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
		// Returns the value formerly held under the key, or null when the key was absent.
		return transientData.put(key, value);
	}

	@Override
	public String toString() {
		// A provider with no login name prints as the empty string.
		return (null == this.getLoginName()) ? "" : this.getLoginName()
				.toString();
	}
}
