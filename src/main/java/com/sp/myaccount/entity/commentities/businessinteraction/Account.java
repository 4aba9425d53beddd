/*
 * Serializable bean that keeps an account's score, bank details, three Money amounts and lists of
 * RedEnvelope, AccountAlert, AccountNoBalance and PartyRole objects, each list starting empty.
 * Setters store the given reference as is. toString reports money plus freened minus debt. A
 * private map holds scratch values that do not survive serialization.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.domain.AccountAlert;
import com.sp.myaccount.entity.domain.AccountNoBalance;
import com.sp.myaccount.entity.domain.RedEnvelope;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Account entity. equals and hashCode rest on the id only.
 */
public class Account implements Serializable {

	private static final long serialVersionUID = 1L;
	
	protected long id;
	/**
	 * Starts at 0 rather than null, though setScore can still store null.
	 */
	protected Long score = 0L; //积分
	protected String bank; //开户行
	protected String bankAccount; //银行账号
	protected List<RedEnvelope> redEnvelopes = new ArrayList<>(); //红包
	protected List<AccountAlert> accountAlerts = new ArrayList<>(); //账户提醒
	protected List<AccountNoBalance> accountNoBalances = new ArrayList<>(); //余额
	protected Money money; //钱
	protected Money freened; //可动用金额
	protected Money debt; //负债
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}
	/**
	 * Declared after readObject but still an ordinary serialized field; where a field sits in the
	 * source does not change which fields defaultReadObject restores.
	 */
	protected List<PartyRole> partyRoles = new ArrayList<>(); //角色

	public Account() {
	}

	public void setId(long theID) {
		this.id = theID;
	}
	
	/**
	 * Boxes the primitive id, so the result is never null; a fresh instance reports 0.
	 */
	public Long getId() {
		return id;
	}
	
	public void setScore(Long theScore) {
		this.score = theScore;
	}

	
	public Long getScore() {
		return this.score;
	}
	
	public void setBank(String theBank) {
		this.bank = theBank;
	}
	
	public String getBank() {
		return this.bank;
	}
	
	public void setBankAccount(String theBankAccount) {
		this.bankAccount = theBankAccount;
	}
	
	public String getBankAccount() {
		return this.bankAccount;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through
	 * getRedEnvelopes; passing null leaves the field null.
	 */
	public void setRedEnvelopes(List<RedEnvelope> theRedEnvelopes) {
		this.redEnvelopes = theRedEnvelopes;
	}

	
	public List<RedEnvelope> getRedEnvelopes() {
		return this.redEnvelopes;
	}

	public void setAccountAlerts(List<AccountAlert> theAccountAlerts) {
		this.accountAlerts = theAccountAlerts;
	}

	
	public List<AccountAlert> getAccountAlerts() {
		return this.accountAlerts;
	}
	

	public void setAccountNoBalances(List<AccountNoBalance> theAccountNoBalances) {
		this.accountNoBalances = theAccountNoBalances;
	}

	
	public List<AccountNoBalance> getAccountNoBalances() {
		return this.accountNoBalances;
	}


	public void setMoney(Money theMoney) {
		this.money = theMoney;
	}

	
	public Money getMoney() {
		return this.money;
	}
	
	public void setFreened(Money theFreened) {
		this.freened = theFreened;
	}

	
	public Money getFreened() {
		return this.freened;
	}


	public void setDebt(Money theDebt) {
		this.debt = theDebt;
	}

	
	public Money getDebt() {
		return this.debt;
	}


	public void setPartyRoles(List<PartyRole> thePartyRoles) {
		this.partyRoles = thePartyRoles;
	}

	
	public List<PartyRole> getPartyRoles() {
		return this.partyRoles;
	}

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof Account) {
				final Account value = (Account) obj;
				// Compares the boxed Long values by content, so two unsaved accounts that both
				// still hold the default id 0 count as equal.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}

	public int hashCode() {
		// Equal ids give equal hashes, so accounts behave consistently as HashSet members or
		// HashMap keys.
		return Objects.hashCode(getId());
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	/**
	 * Returns the value previously mapped to name, or null if there was none; HashMap also accepts
	 * a null name.
	 */
	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	public String toString() {
		//合计：钱 + 可动用金额 - 负债
		Money total = new Money();
		if(this.money != null){
			total.add(this.money);
		}
		if(this.freened != null){
			total.add(this.freened);
		}
		if(this.debt != null){
			total.subtract(this.debt);
		}
		return total.toString();
	}

}
