/*
 * Holds the parts of a person's name, such as titles, given, middle and family names, generation
 * and qualifications, plus formatted and legal forms, all as separate strings, and a link back to
 * the owning Individual. It extends PartyName, which supplies the id used by equals; that id is
 * compared with Objects.equals, so two instances with null ids are equal. A transient scratch map,
 * recreated empty on deserialization, serves get/setTransientData. toString shows the formatted
 * name only.
 */
package com.sp.myaccount.entity.commentities.party;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class IndividualName extends PartyName implements Serializable {
	private static final long serialVersionUID = 1L;
	protected String aristocraticTitle;
	protected String familyGeneration;
	protected String familyNamePrefix;
	protected String familyNames;
	protected String formOfAddress;
	/**
	 * Stored as given; no setter rebuilds it from the other parts, so it must be set on its own
	 * whenever they change.
	 */
	protected String formattedName;
	protected String generation;
	protected String givenNames;
	/**
	 * Setting this back-reference does not add the name to Individual.individualNames; the caller
	 * keeps both links in step.
	 */
	protected Individual individual;
	protected String legalName;
	protected String middleNames;
	protected String preferrendGivenName;
	protected String qualifications;
	/**
	 * Private to this class and separate from any map PartyName keeps; readObject below refills it
	 * because field initializers do not run during deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setFormattedName(String theFormattedName) {
		this.formattedName = theFormattedName;
	}

	public String getFormattedName() {
		return this.formattedName;
	}

	public void setLegalName(String theLegalName) {
		this.legalName = theLegalName;
	}

	public String getLegalName() {
		return this.legalName;
	}

	public void setAristocraticTitle(String theAristocraticTitle) {
		this.aristocraticTitle = theAristocraticTitle;
	}

	public String getAristocraticTitle() {
		return this.aristocraticTitle;
	}

	public void setFormOfAddress(String theFormOfAddress) {
		this.formOfAddress = theFormOfAddress;
	}

	public String getFormOfAddress() {
		return this.formOfAddress;
	}

	public void setGeneration(String theGeneration) {
		this.generation = theGeneration;
	}

	public String getGeneration() {
		return this.generation;
	}

	public void setGivenNames(String theGivenNames) {
		this.givenNames = theGivenNames;
	}

	public String getGivenNames() {
		return this.givenNames;
	}

	public void setPreferrendGivenName(String thePreferrendGivenName) {
		this.preferrendGivenName = thePreferrendGivenName;
	}

	public String getPreferrendGivenName() {
		return this.preferrendGivenName;
	}

	public void setMiddleNames(String theMiddleNames) {
		this.middleNames = theMiddleNames;
	}

	public String getMiddleNames() {
		return this.middleNames;
	}

	public void setFamilyNamePrefix(String theFamilyNamePrefix) {
		this.familyNamePrefix = theFamilyNamePrefix;
	}

	public String getFamilyNamePrefix() {
		return this.familyNamePrefix;
	}

	public void setFamilyNames(String theFamilyNames) {
		this.familyNames = theFamilyNames;
	}

	public String getFamilyNames() {
		return this.familyNames;
	}

	public void setFamilyGeneration(String theFamilyGeneration) {
		this.familyGeneration = theFamilyGeneration;
	}

	public String getFamilyGeneration() {
		return this.familyGeneration;
	}

	public void setQualifications(String theQualifications) {
		this.qualifications = theQualifications;
	}

	public String getQualifications() {
		return this.qualifications;
	}

	public void setIndividual(Individual theIndividual) {
		this.individual = theIndividual;
	}

	public Individual getIndividual() {
		return this.individual;
	}

	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof IndividualName) {
                IndividualName value = (IndividualName)obj;
                // Objects.equals tolerates a null id on either side, unlike the direct .equals
                // call used by the classes that hold primitive ids.
                if (Objects.equals(this.getId(), value.getId())) {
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
		// Returns an empty string whenever formattedName is null, even if other name parts are
		// set.
		return this.getFormattedName()==null? "":this.getFormattedName().toString();
	}
}
