/*
 * Holds one settlement bill as a serializable record: a Money charge tied to a cycle number, an
 * item type and a status that starts at 未知. Each bill is linked to a SettleRule, a PartyRole and,
 * when set, a Bill. Identity rests on the primitive id, which equals and hashCode both read
 * through the boxed getId, so the two stay consistent. A per-instance map of transient data
 * carries extra values by name during the object's life in memory and is rebuilt empty by
 * readObject after deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 结算账单
 */
public class SettleBill
	implements Serializable
{
	private static final long serialVersionUID=1L;
	protected long id;
	protected Integer numOfCycle; //所属周期
	protected String itemType;
	/**
	 * New bills start at 未知 rather than null, so getStatus returns a non-null value until
	 * setStatus is called with null.
	 */
	protected SettleBillStatus status=SettleBillStatus.未知;
	protected Money charge;
	protected Timestamp createDate; //创建时间
	protected Timestamp statusDate; //状态时间

	protected Bill bill; //账单，可为空

	protected SettleRule settleRule;
	protected PartyRole partyRole;
	public SettleBill() { }

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Must run first: it restores every non-transient field from the stream before the map is
		// recreated.
		in.defaultReadObject();
		// Deserialization skips this class's field initializers, so without this line
		// transientData would be null and both transientData accessors would throw
		// NullPointerException.
		transientData = new HashMap<String,Object>();
	}

	/** 账单ID */
	public void setId(long theID) { id=theID; }
	/** 账单ID */
	public Long getId() { return id; }
	
	public void setNumOfCycle(Integer theNumOfCycle){
		this.numOfCycle = theNumOfCycle;
	}
	
	public Integer getNumOfCycle(){
		return this.numOfCycle;
	}
	
	public void setItemType(String theItemType){
		this.itemType = theItemType;
	}
	
	public String getItemType(){
		return this.itemType;
	}
	
	public void setStatus(SettleBillStatus theStatus){
		this.status = theStatus;
	}
	
	public SettleBillStatus getStatus(){
		return this.status;
	}
	
	public void setCharge(Money theCharge){
		this.charge = theCharge;
	}
	
	public Money getCharge(){
		return this.charge;
	}
	
	public void setCreateDate(Timestamp theCreateDate){
		this.createDate = theCreateDate;
	}
	
	public Timestamp getCreateDate(){
		return this.createDate;
	}
	
	public void setStatusDate(Timestamp theStatusDate){
		this.statusDate = theStatusDate;
	}
	
	public Timestamp getStatusDate(){
		return this.statusDate;
	}
	
	public void setBill(Bill theBill){
		this.bill = theBill;
	}
	
	public Bill getBill(){
		return this.bill;
	}
	
	public void setSettleRule(SettleRule theSettleRule){
		this.settleRule = theSettleRule;
	}
	
	public SettleRule getSettleRule(){
		return this.settleRule;
	}
	
	public void setPartyRole(PartyRole thePartyRole){
		this.partyRole = thePartyRole;
	}
	
	public PartyRole getPartyRole(){
		return this.partyRole;
	}
	
	/**
	 * Equality is by id alone, so two unsaved bills (both id 0) compare equal.
	 */
	@Override
	public boolean equals(Object obj){
		boolean exp=false;
		if (obj!= null){
			if (obj==this){
				exp = true;
			} else if (obj instanceof SettleBill){
				SettleBill value=(SettleBill)obj;
				if (getId().longValue()==value.getId().longValue()){
					exp = true;
				}
			}
		}
		return exp;
	}	

	@Override
	public int hashCode() {
		// Hashes the boxed id, which for a Long XORs its high and low 32 bits; for id 5 the hash
		// is 5, matching the id-only equals.
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name)
	{
		return transientData.get(name);
	}
	
	public Object setTransientData(String name,Object value)
	{
		// Returns the value the name held before, or null if it had none or held null.
		return transientData.put(name,value);
	}
	
	@Override
	public String toString()
	{
		// Prints the item type, or an empty string when it is unset, so logging an incomplete bill
		// never throws here.
		return (getItemType()==null)?"":getItemType().toString();
	}
}
