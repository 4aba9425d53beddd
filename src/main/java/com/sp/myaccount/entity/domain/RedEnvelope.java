/*
 * Serializable record of a money amount given by a provider party role into an account, with an
 * expiry timestamp and a status that starts as 未知. Equality and hashing use only the numeric id;
 * toString falls back to Object's form, which picks up that id-based hash. A transient name-keyed
 * map holds scratch values that do not survive serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RedEnvelope implements Serializable {
    private final static long serialVersionUID = 1L;


	protected Money money;
	
	protected Timestamp expireDate;
	
	protected Account account;
	
	protected RedEnvelopeStatus status = RedEnvelopeStatus.未知;
	
	/**
	 * Kept separate from status; setStatus does not change it.
	 */
	protected Timestamp statusDate;
	
	protected PartyRole providerPartyRole;
	
	protected long id;
	
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		return id;
	}
	

	public void setStatus(RedEnvelopeStatus theStatus) {
		this.status = theStatus;
	}
	
	public RedEnvelopeStatus getStatus() {
		return status;
	}
	
	public void setMoney(Money theMoney) {
		this.money = theMoney;
	}
	
	public Money getMoney() {
		return money;
	}
	
	public void setExpireDate(Timestamp theExpireDate) {
		this.expireDate = theExpireDate;
	}
	
	public Timestamp getExpireDate() {
		return expireDate;
	}
	
	public void setStatusDate(Timestamp theStatusDate) {
		this.statusDate = theStatusDate;
	}
	
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setAccount(Account theAccount) {
		this.account = theAccount;
	}
	
	public Account getAccount() {
		return account;
	}
	
	public void setProviderPartyRole(PartyRole theProviderPartyRole) {
		this.providerPartyRole = theProviderPartyRole;
	}
	
	public PartyRole getProviderPartyRole() {
		return providerPartyRole;
	}
	
	
    @Override
    public boolean equals(Object obj) {
		
		boolean ret = false;
		if (obj != null) {
			if (obj == this)
				ret = true;
			else if (obj instanceof RedEnvelope){
				RedEnvelope value = (RedEnvelope)obj;
				// Matches on id alone; money, status and expiry are ignored.
				if (this.getId().equals(value.getId())) 
					ret = true;
			}
		}
		return ret;
	}

    @Override
    public int hashCode() {
        // For id 255 this returns 255, the same as Long.hashCode.
        return Objects.hashCode(getId());
    }
	
    public Object getTransientData(String name) {
    	return this.transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value) {
    	// Follows HashMap.put: returns the prior value for the name, or null, and a null name is
    	// accepted.
    	return this.transientData.put(name, value);
    }
	
    
    @Override
	public String toString() {
		// Object.toString prints the class name, '@' and the hex of hashCode, so id 255 renders as
		// com.sp.myaccount.entity.domain.RedEnvelope@ff.
		return super.toString();
	}
}
