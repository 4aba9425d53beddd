/*
 * Extends BusinessInteraction with ad text, position, read count, jump link, AdvStatus, launch
 * period and applicant role, and inherits the id, hashCode and shared interaction fields. It keeps
 * its own scratch map and prints only the ad text.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Advertisement extends BusinessInteraction implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String adv;//广告内容
	protected Integer position;//放置位置
	protected Integer volOfRead;//阅读量
	protected String url;//跳转连接
	/**
	 * A new ad starts as 未知 and stays there until setAdvStatus changes it.
	 */
	protected AdvStatus advStatus = AdvStatus.未知;
	protected TimePeriod launchPeriod;//广告期限
    protected PartyRole applyPartyRole;//申请方角色

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Restores only the fields declared here; Java serialization runs BusinessInteraction's
		// readObject first for the inherited fields.
		in.defaultReadObject();
		transientData = new HashMap<>();
	}

	public Advertisement() {
	}

	public void setAdv(String theAdv) {
		this.adv = theAdv;
	}
	
	
	
	public String getAdv() {
		return this.adv;
	}
	
	public void setPosition(Integer thePosition) {
		this.position = thePosition;
	}

	
	public Integer getPosition() {
		return this.position;
	}

	public void setVolOfRead(Integer theVolOfRead) {
		this.volOfRead = theVolOfRead;
	}

	
	public Integer getVolOfRead() {
		return this.volOfRead;
	}


	public void setUrl(String theUrl) {
		this.url = theUrl;
	}

	
	public String getUrl() {
		return this.url;
	}
	
	public void setAdvStatus(AdvStatus theAdvStatus) {
		this.advStatus = theAdvStatus;
	}

	
	public AdvStatus getAdvStatus() {
		return this.advStatus;
	}


	public void setLaunchPeriod(TimePeriod theLaunchPeriod) {
		this.launchPeriod = theLaunchPeriod;
	}

	
	public TimePeriod getLaunchPeriod() {
		return this.launchPeriod;
	}


	public void setApplyPartyRole(PartyRole theApplyPartyRole) {
		this.applyPartyRole = theApplyPartyRole;
	}

	
	public PartyRole getApplyPartyRole() {
		return this.applyPartyRole;
	}


	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof Advertisement) {
				final Advertisement value = (Advertisement) obj;
				// Only other Advertisement instances can match, and they match when their boxed
				// ids are equal; hashCode is inherited from BusinessInteraction and hashes the
				// same id.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}
	
	/**
	 * Overrides the superclass accessor, so entries set through an Advertisement go into this
	 * class's map and not the private map in BusinessInteraction.
	 */
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	public String toString() {
		// A null ad text prints as an empty string rather than "null".
		return getAdv()==null?"":getAdv().toString();
	}

}
