/*
 * Describes a language by alphabet name, dialect names and the countries that use it, identified
 * by a primitive id. equals and hashCode both use that id, so they agree, and toString shows the
 * alphabet name. The transient scratch map is recreated empty after deserialization, since field
 * initializers do not run then.
 */
package com.sp.myaccount.entity.commentities.party;

import com.sp.myaccount.entity.commentities.resource.Country;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Language implements Serializable {
	private static final long serialVersionUID = 1L;
	protected String alphabetName;
	protected String dialectNames;
	protected long id;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	/**
	 * Declared after readObject but still an instance field set up at construction;
	 * deserialization restores its serialized contents instead.
	 */
	protected List<Country> countries = new ArrayList<Country>();

	public void setId(long theID) {
		this.id = theID;
	}

	/**
	 * Never null because the long field is autoboxed; an unset id reads as 0.
	 */
	public Long getId() {
		return this.id;
	}

	public void setAlphabetName(String theAlphabetName) {
		this.alphabetName = theAlphabetName;
	}

	public String getAlphabetName() {
		return this.alphabetName;
	}

	public void setDialectNames(String theDialectNames) {
		this.dialectNames = theDialectNames;
	}

	public String getDialectNames() {
		return this.dialectNames;
	}

	public void setCountries(List<Country> theCountries) {
		this.countries = theCountries;
	}

	public List<Country> getCountries() {
		return this.countries;
	}

	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof Language) {
            	Language value = (Language)obj;
                // Ids are compared as boxed Long values with equals, so 5 and 5 match even when
                // the boxes are distinct objects.
                if (this.getId().equals(value.getId())) {
                    _equal = true;
                }
            }
        }
        return _equal;
	}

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
		return this.getAlphabetName()==null? "":this.getAlphabetName().toString();
	}
    
}
