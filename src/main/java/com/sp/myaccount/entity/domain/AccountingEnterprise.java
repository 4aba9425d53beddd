/*
 * Serializable customer enterprise that extends Organization with registration and tax numbers,
 * tax and classification enums, contact, address and location data, login details, and links to
 * its customer, accountant, auditor and service place. It also owns many child collections such as
 * work orders, receipts, reports, spokes, key indexes and characteristic values, and each one
 * starts as an empty list. Equality rests on the party id inherited from Organization.
 * getCharValue looks up a characteristic by spec name in charValues. A transient scratch map is
 * rebuilt by readObject after deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.party.Organization;
import com.sp.myaccount.entity.commentities.resource.Place;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AccountingEnterprise
		extends Organization
		implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Registration and tax numbers are free text with no format checks in this class.
	 */
	protected String registerNum;
	protected String nationalTaxNum;
	protected String localTaxNum;
	/**
	 * Enum fields start at 未知 rather than null, so their getters return a constant until a setter
	 * is given null.
	 */
	protected IncomeTaxType incomeTaxType = IncomeTaxType.未知;
	protected ValueAddedTaxType valueAddedTaxType = ValueAddedTaxType.未知;
	protected String legalPerson;
	protected String contactPerson;
	protected String contactTele;
	protected String officeAddr;
	protected String mainBusiness;
	protected String taxSystemPwd;
	protected String toolLoginNum;
	protected String toolPwd;
	protected String province;
	protected String city;
	protected String district;
	/**
	 * Coordinates are boxed Doubles with no default, so they stay null until set.
	 */
	protected Double longitude;
	protected Double latitude;
	protected String website;
	protected EmployeeNum employeeNum = EmployeeNum.未知;
	protected EnterpriseType enterpriseType = EnterpriseType.未知;
	protected Industry industry = Industry.未知;
	protected String otherIndustry;
	/**
	 * Single references to related parties; each is null until its setter is called.
	 */
	protected Customer customer;
	protected Accountant accountant;
	/**
	 * Collections start empty so callers can add to them directly; each setter stores the given
	 * list reference itself, so later changes to that list are visible here.
	 */
	protected List<WorkOrderItem> workOrderItems = new ArrayList<WorkOrderItem>();
	protected List<ServiceOrderItem> serviceOrderItems = new ArrayList<ServiceOrderItem>();
	protected Money subscribedCapital;
	protected Timestamp idExpireAlertDate;
	protected List<EnterpriseUser> enterpriseUsers = new ArrayList<EnterpriseUser>();
	protected Auditor auditor;
	protected List<Receipt> receipts = new ArrayList<Receipt>();
	protected Place servicePlace;
	protected List<AccountantReport> accontantReports = new ArrayList<AccountantReport>();
	protected List<AccountantSpoke> accountantSpokes = new ArrayList<AccountantSpoke>();
	protected List<KeyIndex> keyIndexs = new ArrayList<KeyIndex>();
	protected List<WorkOrder> workOrders = new ArrayList<WorkOrder>();
	protected List<AccEnterpriseCharValue> charValues = new ArrayList<AccEnterpriseCharValue>();
	/**
	 * Per-instance scratch values kept outside serialization; field initializers do not run on
	 * deserialization, so readObject must recreate it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// defaultReadObject runs first so the stream's fields are restored before the map is
		// replaced.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setRegisterNum(String theRegisterNum) {
		registerNum = theRegisterNum;
	}

	public String getRegisterNum() {
		return registerNum;
	}

	public void setNationalTaxNum(String theNationalTaxNum) {
		nationalTaxNum = theNationalTaxNum;
	}

	public String getNationalTaxNum() {
		return nationalTaxNum;
	}

	public void setLocalTaxNum(String theLocalTaxNum) {
		localTaxNum = theLocalTaxNum;
	}

	public String getLocalTaxNum() {
		return localTaxNum;
	}

	public void setIncomeTaxType(IncomeTaxType theIncomeTaxType) {
		incomeTaxType = theIncomeTaxType;
	}

	public IncomeTaxType getIncomeTaxType() {
		return incomeTaxType;
	}

	public void setValueAddedTaxType(ValueAddedTaxType theValueAddedTaxType) {
		valueAddedTaxType = theValueAddedTaxType;
	}

	public ValueAddedTaxType getValueAddedTaxType() {
		return valueAddedTaxType;
	}

	public void setLegalPerson(String theLegalPerson) {
		legalPerson = theLegalPerson;
	}

	public String getLegalPerson() {
		return legalPerson;
	}

	public void setContactPerson(String theContactPerson) {
		contactPerson = theContactPerson;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactTele(String theContactTele) {
		contactTele = theContactTele;
	}

	public String getContactTele() {
		return contactTele;
	}

	public void setOfficeAddr(String theOfficeAddr) {
		officeAddr = theOfficeAddr;
	}

	public String getOfficeAddr() {
		return officeAddr;
	}

	public void setMainBusiness(String theMainBusiness) {
		mainBusiness = theMainBusiness;
	}

	public String getMainBusiness() {
		return mainBusiness;
	}

	public void setTaxSystemPwd(String theTaxSystemPwd) {
		taxSystemPwd = theTaxSystemPwd;
	}

	public String getTaxSystemPwd() {
		return taxSystemPwd;
	}

	public void setToolLoginNum(String theToolLoginNum) {
		toolLoginNum = theToolLoginNum;
	}

	public String getToolLoginNum() {
		return toolLoginNum;
	}

	public void setToolPwd(String theToolPwd) {
		toolPwd = theToolPwd;
	}

	public String getToolPwd() {
		return toolPwd;
	}

	public void setProvince(String theProvince) {
		province = theProvince;
	}

	public String getProvince() {
		return province;
	}

	public void setCity(String theCity) {
		city = theCity;
	}

	public String getCity() {
		return city;
	}

	public void setDistrict(String theDistrict) {
		district = theDistrict;
	}

	public String getDistrict() {
		return district;
	}

	public void setLongitude(Double theLongitude) {
		longitude = theLongitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLatitude(Double theLatitude) {
		latitude = theLatitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setWebsite(String theWebsite) {
		website = theWebsite;
	}

	public String getWebsite() {
		return website;
	}

	public void setEmployeeNum(EmployeeNum theEmployeeNum) {
		employeeNum = theEmployeeNum;
	}

	public EmployeeNum getEmployeeNum() {
		return employeeNum;
	}

	public void setEnterpriseType(EnterpriseType theEnterpriseType) {
		enterpriseType = theEnterpriseType;
	}

	public EnterpriseType getEnterpriseType() {
		return enterpriseType;
	}

	public void setIndustry(Industry theIndustry) {
		industry = theIndustry;
	}

	public Industry getIndustry() {
		return industry;
	}

	public void setOtherIndustry(String theOtherIndustry) {
		otherIndustry = theOtherIndustry;
	}

	public String getOtherIndustry() {
		return otherIndustry;
	}

	public void setCustomer(Customer theCustomer) {
		customer = theCustomer;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setAccountant(Accountant theAccountant) {
		accountant = theAccountant;
	}

	public Accountant getAccountant() {
		return accountant;
	}

	public void setWorkOrderItems(List<WorkOrderItem> theWorkOrderItems) {
		workOrderItems = theWorkOrderItems;
	}

	public List<WorkOrderItem> getWorkOrderItems() {
		return workOrderItems;
	}

	public void setServiceOrderItems(List<ServiceOrderItem> theServiceOrderItems) {
		serviceOrderItems = theServiceOrderItems;
	}

	public List<ServiceOrderItem> getServiceOrderItems() {
		return serviceOrderItems;
	}

	public void setSubscribedCapital(Money theSubscribedCapital) {
		subscribedCapital = theSubscribedCapital;
	}

	public Money getSubscribedCapital() {
		return subscribedCapital;
	}

	public void setIdExpireAlertDate(Timestamp theIdExpireAlertDate) {
		idExpireAlertDate = theIdExpireAlertDate;
	}

	public Timestamp getIdExpireAlertDate() {
		return idExpireAlertDate;
	}

	public void setEnterpriseUsers(List<EnterpriseUser> theEnterpriseUsers) {
		enterpriseUsers = theEnterpriseUsers;
	}

	public List<EnterpriseUser> getEnterpriseUsers() {
		return enterpriseUsers;
	}

	public void setAuditor(Auditor theAuditor) {
		auditor = theAuditor;
	}

	public Auditor getAuditor() {
		return auditor;
	}

	public void setReceipts(List<Receipt> theReceipts) {
		receipts = theReceipts;
	}

	public List<Receipt> getReceipts() {
		return receipts;
	}

	public void setServicePlace(Place theServicePlace) {
		servicePlace = theServicePlace;
	}

	public Place getServicePlace() {
		return servicePlace;
	}

	public void setAccontantReports(List<AccountantReport> theAccontantReports) {
		accontantReports = theAccontantReports;
	}

	/**
	 * Returns the live list, not a copy, so additions through it change this enterprise's state.
	 */
	public List<AccountantReport> getAccontantReports() {
		return accontantReports;
	}

	public void setAccountantSpokes(List<AccountantSpoke> theAccountantSpokes) {
		accountantSpokes = theAccountantSpokes;
	}

	public List<AccountantSpoke> getAccountantSpokes() {
		return accountantSpokes;
	}

	public void setKeyIndexs(List<KeyIndex> theKeyIndexs) {
		keyIndexs = theKeyIndexs;
	}

	public List<KeyIndex> getKeyIndexs() {
		return keyIndexs;
	}

	public void setWorkOrders(List<WorkOrder> theWorkOrders) {
		workOrders = theWorkOrders;
	}

	public List<WorkOrder> getWorkOrders() {
		return workOrders;
	}

	public void setCharValues(List<AccEnterpriseCharValue> theCharValues) {
		charValues = theCharValues;
	}

	public List<AccEnterpriseCharValue> getCharValues() {
		// Returns the live list that getCharValue searches, so entries added through it become
		// visible to lookups.
		return charValues;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			// Reached only when obj is this, which is never null here, so this returns true.
			return obj != null;
		}
		// instanceof also accepts subclasses, so a subclass instance with the same party id
		// compares equal.
		if ((obj == null) || !(obj instanceof AccountingEnterprise)) {
			return false;
		}
		AccountingEnterprise value = (AccountingEnterprise) obj;

		// Objects.equals treats two null party ids as equal, so two enterprises that both lack a
		// party id are equal.
		return Objects.equals(getPartyId(), value.getPartyId());
	}

	public CharValue getCharValue(String name) {
		// A null name returns null at once, without scanning.
		if (name == null) {
			return null;
		}
		// Scans charValues in list order and returns the first match, so with duplicate spec names
		// the earlier entry wins; a null list set through setCharValues makes this throw
		// NullPointerException.
		for (AccEnterpriseCharValue charValue : charValues) {
			// Entries without a spec are skipped; compareTo equal to zero means an exact,
			// case-sensitive name match, and a spec whose name is null would throw
			// NullPointerException.
			if (charValue.getCharSpec() != null && charValue.getCharSpec().getName().compareTo(name) == 0) {
				// The match is returned as its CharValue supertype.
				return charValue;
			}
		}
		return null;
	}

	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under that name, or null.
		return transientData.put(name, value);
	}

	public String toString() {
		// Uses the name inherited from Organization, and an empty string when it is null.
		return getName() == null ? "" : getName().toString();
	}
}
