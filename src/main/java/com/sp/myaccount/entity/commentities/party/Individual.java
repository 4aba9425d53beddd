/*
 * Models a person as a Party subtype with birth data, nationality, disabilities, gender, marital
 * status and lists of names, identifications, language abilities and citizenships. Identity comes
 * from the partyId held in Party: equals compares it here and the inherited Party.hashCode hashes
 * the same value, so the two agree. toString uses Party's name, not any IndividualName entry. Its
 * own transient scratch map, rebuilt empty by its own readObject, backs the overridden
 * transient-data accessors instead of Party's map.
 */
package com.sp.myaccount.entity.commentities.party;

import com.sp.myaccount.entity.commentities.party.contacting.LanguageAbility;
import com.sp.myaccount.entity.commentities.party.partyidentification.IndividualIdentification;
import com.sp.myaccount.entity.commentities.resource.Country;
import com.sp.myaccount.entity.commentities.resource.Place;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Individual extends Party implements Serializable {
	private static final long serialVersionUID = 1L;
	protected Timestamp birthday;
	protected Country countryOfBirth;
	protected String disabilities;
	protected Country nationality;
	protected Place placeOfBirth;
	/**
	 * Shadows Party's private map of the same name; Party's accessors would read that other map,
	 * so the overrides below are what route lookups for an Individual here.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	/**
	 * Both enums default to their first constant, 未知, rather than null, though the setters can
	 * still store null.
	 */
	protected Gender gender = Gender.未知;
	protected MaritalStatus maritalStatus = MaritalStatus.未知;
	/**
	 * Each list starts empty and is exposed directly by its getter; the setters store the given
	 * list itself, so a caller's later changes to that list show up here.
	 */
	protected List<IndividualName> individualNames = new ArrayList<IndividualName>();
	protected List<IndividualIdentification> individualIdentifications = new ArrayList<IndividualIdentification>();
	protected List<LanguageAbility> languageAbility = new ArrayList<LanguageAbility>();
	protected List<Country> citizenCountries = new ArrayList<Country>();

	public void setGender(Gender theGender) {
		this.gender = theGender;
	}

	public Gender getGender() {
		return this.gender;
	}

	public void setMaritalStatus(MaritalStatus theMaritalStatus) {
		this.maritalStatus = theMaritalStatus;
	}

	public MaritalStatus getMaritalStatus() {
		return this.maritalStatus;
	}

	public void setDisabilities(String theDisabilities) {
		this.disabilities = theDisabilities;
	}

	public String getDisabilities() {
		return this.disabilities;
	}

	public void setPlaceOfBirth(Place thePlaceOfBirth) {
		this.placeOfBirth = thePlaceOfBirth;
	}

	public Place getPlaceOfBirth() {
		return this.placeOfBirth;
	}

	public void setCountryOfBirth(Country theCountryOfBirth) {
		this.countryOfBirth = theCountryOfBirth;
	}

	public Country getCountryOfBirth() {
		return this.countryOfBirth;
	}

	public void setNationality(Country theNationality) {
		this.nationality = theNationality;
	}

	public Country getNationality() {
		return this.nationality;
	}

	public void setBirthday(Timestamp theBirthday) {
		this.birthday = theBirthday;
	}

	public Timestamp getBirthday() {
		return this.birthday;
	}

	/**
	 * Storing names here does not set IndividualName.individual on the entries; that
	 * back-reference is set separately.
	 */
	public void setIndividualNames(List<IndividualName> theIndividualNames) {
		this.individualNames = theIndividualNames;
	}

	public List<IndividualName> getIndividualNames() {
		return this.individualNames;
	}

	public void setIndividualIdentifications(List<IndividualIdentification> theIndividualIdentifications) {
		this.individualIdentifications = theIndividualIdentifications;
	}

	public List<IndividualIdentification> getIndividualIdentifications() {
		return this.individualIdentifications;
	}

	public void setLanguageAbility(List<LanguageAbility> theLanguageAbility) {
		this.languageAbility = theLanguageAbility;
	}

	public List<LanguageAbility> getLanguageAbility() {
		return this.languageAbility;
	}

	public void setCitizenCountries(List<Country> theCitizenCountries) {
		this.citizenCountries = theCitizenCountries;
	}

	public List<Country> getCitizenCountries() {
		return this.citizenCountries;
	}

	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof Individual) {
            	Individual value = (Individual)obj;
                // getPartyId boxes a primitive long, so this call never meets null; two
                // Individuals whose partyId was never set both hold 0 and are equal.
                if (this.getPartyId().equals(value.getPartyId())) {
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
		// Shows Party.name, with an empty string when it is null.
		return this.getName()==null? "":this.getName().toString();
	}
    
}
