/*
 * Accountant role, extending PartyRole, that holds profile and capacity data: profession, level,
 * quality score, whether tasks are accepted, contact mobile, region, office coordinates, a
 * distance value, quota and current count, and qualification. It also links to an Individual,
 * enterprises, service order items, tasks and punishments. The constructor fills in default values
 * and empty lists, so a new instance can be used without calling setters. Equality uses the
 * inherited party role id, and getCharValue searches the inherited charValues by specification
 * name; a transient map carries extra per-instance data and is rebuilt empty after
 * deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Accountant extends PartyRole implements Serializable {

	private static final long serialVersionUID = 1L;
	protected Profession profession; // 职称
	protected Integer level; // 级别
	protected Integer qualityScore; // 财务质量评分
	protected Boolean acceptTask; // 是否接受任务
	protected String registerMobile; // 注册手机, 默认等于联系电话, 但都允许修改
	protected String province; // 省份
	protected String city; // 城市
	protected String district; // 区县
	protected Double longitude; // 办公室经度
	protected Double latitude; // 办公室纬度
	/**
	 * Only stored here; nothing in this class computes it from longitude and latitude.
	 */
	protected Double distance; // 距离企业的距离
	/**
	 * The constructor sets this to 50, while quotaNow has no default and stays null until
	 * setQuotaNow is called.
	 */
	protected Integer quota; // 企业最大容量量
	protected Integer qualification; // 资质
	protected Integer quotaNow; // 当前企业注册量
	private transient Map<String, Object> transientData = new HashMap<String, Object>(); // 交互用
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Default deserialization leaves the transient map null; reassigning it keeps
		// getTransientData and setTransientData usable.
		transientData = new HashMap<String, Object>();
	}
	protected Individual individual; // 个人基本信息
	protected List<AccountingEnterprise> accEnterprises = new ArrayList<AccountingEnterprise>(); // 拥有的会计事务所
	protected List<ServiceOrderItem> serviceOrderItems = new ArrayList<ServiceOrderItem>(); // 当前服务中的服务单据
	protected List<AccountingTask> accountingTask = new ArrayList<AccountingTask>(); // 会计任务
	/**
	 * Unlike the three lists above, this has no initializer; the constructor is what gives it an
	 * empty list.
	 */
	protected List<Punish> punishs; // 惩罚
	
	/**
	 * Defaults: level 2, quality score 60, tasks accepted, quota 50, qualification 2, and the
	 * profession looked up from the string "会计员" via Profession.fromValue. All four lists are
	 * replaced by new empty ArrayLists, so none is null on a new instance.
	 */
	public Accountant() {
		this.level = 2;
		this.qualityScore = 60;
		this.acceptTask = true;
		this.quota = 50;
		this.qualification = 2;
		this.profession = Profession.fromValue("会计员");
		this.accEnterprises = new ArrayList<AccountingEnterprise>();
		this.serviceOrderItems = new ArrayList<ServiceOrderItem>();
		this.accountingTask = new ArrayList<AccountingTask>();
		this.punishs = new ArrayList<Punish>();
	}
	
	public void setLevel(Integer theLevel) {
		this.level = theLevel;
	}
	
	/**
	 * 级别
	 */
	public Integer getLevel() {
		return this.level;
	}

	public void setQualityScore(Integer theQualityScore) {
		this.qualityScore = theQualityScore;
	}
	
	/**
	 * 财务质量评分<基础分60分>
	 */
	public Integer getQualityScore() {
		return this.qualityScore;
	}
	
	public void setAcceptTask(Boolean theAcceptTask) {
		this.acceptTask = theAcceptTask;
	}
	
	/**
	 * 是否接受任务
	 */
	public Boolean getAcceptTask() {
		return this.acceptTask;
	}
	
	public void setQuota(Integer theQuota) {
		this.quota = theQuota;
	}
	
	/**
	 * 企业最大容量量
	 */
	public Integer getQuota() {
		return this.quota;
	}

	public void setQualification(Integer theQualification) {
		this.qualification = theQualification;
	}

	/**
	 * 资质
	 */
	public Integer getQualification() {
		return this.qualification;
	}

	public void setProfession(Profession theProfession) {
		this.profession = theProfession;
	}

	/**
	 * 职称
	 */
	public Profession getProfession() {
		return this.profession;
	}
	
	public void setRegisterMobile(String theRegisterMobile) {
		this.registerMobile = theRegisterMobile;
	}
	
	/**
	 * 注册手机, 默认等于联系电话, 但都允许修改
	 */
	public String getRegisterMobile() {
		return this.registerMobile;
	}

	public void setProvince(String theProvince) {
		this.province = theProvince;
	}
	
	/**
	 * 省份
	 */
	public String getProvince() {
		return this.province;
	}

	public void setCity(String theCity) {
		this.city = theCity;
	}
	
	/**
	 * 城市
	 */
	public String getCity() {
		return this.city;
	}

	public void setDistrict(String theDistrict) {
		this.district = theDistrict;
	}
	
	/**
	 * 区县
	 */
	public String getDistrict() {
		return this.district;
	}


	public void setLongitude(Double theLongitude) {
		this.longitude = theLongitude;
	}
	
	/**
	 * 办公室经度
	 */	
	public Double getLongitude() {
		return this.longitude;
	}
	
	public void setLatitude(Double theLatitude) {
		this.latitude = theLatitude;
	}
	
	/**
	 * 办公室纬度
	 */	
	public Double getLatitude() {
		return this.latitude;
	}
	
	public void setDistance(Double theDistance) {
		this.distance = theDistance;
	}
	
	/**
	 * 距离
	 */	
	public Double getDistance() {
		return this.distance;
	}

	public void setQuotaNow(Integer theQuotaNow) {
		this.quotaNow = theQuotaNow;
	}

	/**
	 * 当前企业注册量
	 */
	public Integer getQuotaNow() {
		return this.quotaNow;
	}
	
	public void setAccEnterprises(
			List<AccountingEnterprise> theAccEnterprises) {
		// Stores the caller's list reference, so later changes to that list show through
		// getAccEnterprises; passing null makes the getter return null.
		this.accEnterprises = theAccEnterprises;
	}
	
	/**
	 * 拥有的会计事务所
	 */	
	public List<AccountingEnterprise> getAccEnterprises() {
		return this.accEnterprises;
	}
	
	public void setServiceOrderItems(
			List<ServiceOrderItem> theServiceOrderItems) {
		this.serviceOrderItems = theServiceOrderItems;
	}
	
	/**
	 * 当前服务中的服务单据
	 */	
	public List<ServiceOrderItem> getServiceOrderItems() {
		return this.serviceOrderItems;
	}
	
	public void setAccountingTask(
			List<AccountingTask> theAccountingTask) {
		this.accountingTask = theAccountingTask;
	}
	
	/**
	 * 会计任务
	 */	
	public List<AccountingTask> getAccountingTask() {
		return this.accountingTask;
	}
	
	public void setPunishs(List<Punish> thePunishs) {
		this.punishs = thePunishs;
	}
	
	/**
	 * 之前的惩罚
	 */
	public List<Punish> getPunishs() {
		return this.punishs;
	}
	
	public void setIndividual(Individual theIndividual) {
		this.individual = theIndividual;
	}
	
	/**
	 * 个人基本信息
	 */
	public Individual getIndividual() {
		return this.individual;
	}
	

	/**
	 * Two accountants are equal only when getPartyRoleId() of both is equal. Other
	 * fields are ignored.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		else if (obj == this)
			return true;
		else if (obj instanceof Accountant) {
			Accountant org = (Accountant) obj;
			// Objects.equals is null-safe, so two accountants whose party role ids are both null
			// compare equal.
			if (Objects.equals(this.getPartyRoleId(), org.getPartyRoleId()))
				return true;
		}

		return false;
	}

	public CharValue getCharValue(String key) {
		// A null key returns null at once instead of reaching the name comparison.
		if (key == null)
			return null;

		CharValue charValue;
		// Linear scan over the inherited charValues; the first value whose spec name matches wins,
		// so with duplicate names later ones are never returned.
		for (PartyRoleCharValue value : charValues) {
			charValue = (value);
			// Values without a spec are skipped; compareTo(key) == 0 means the names match
			// exactly, case included. Example: key "A" does not match name "a".
			if (charValue.getCharSpec() != null && charValue.getCharSpec().getName().compareTo(key) == 0)
				return charValue;
		}

		// No match, including an empty charValues list, gives null.
		return null;
	}
	
	@Override
	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	@Override
	public Object setTransientData(String key, Object object) {
		return transientData.put(key, object);
	}

	@Override
	public String toString() {
		// Uses the inherited login name, or an empty string when it is null.
		return getLoginName() != null ? getLoginName().toString() : "";
	}
	
}
