/*
 * Holds one settlement rule as a serializable record: a name, a percentage, a fixed Money charge,
 * a validity period, the PartyRoleType it applies to and a link to a ServicePrice. Equality and
 * hashing both rest on the primitive id alone, and toString shows the name. Extra values can be
 * attached by name in a transient map that lives only in memory and is recreated empty after
 * deserialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 结算规则
 */
public class SettleRule
	implements Serializable
{
	private static final long serialVersionUID=1L;
	protected long id;
	protected String name;
	/**
	 * Boxed, so an unset percentage is null rather than 0, and callers must check it before
	 * unboxing.
	 */
	protected Integer percent; //百分比收费
	protected TimePeriod validFor; //生效时间
	protected PartyRoleType partyRoleType;
	protected Money charge; //固定费用，包括其它
	protected ServicePrice servicePrice;
	
	public SettleRule() { }

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Field initializers don't run during deserialization, so this reassignment is what keeps
		// the transientData accessors from hitting a null map.
		transientData = new HashMap<String,Object>();
	}
	
	/** 结算规则ID */
	public void setId(long theID) { id=theID; }
	/** 结算规则ID */
	public Long getId() { return id; }
	
	public void setName(String theName){
		this.name = theName;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setPercent(Integer thePercent){
		this.percent = thePercent;
	}
	
	public Integer getPercent(){
		return this.percent;
	}
	
	public void setValidFor(TimePeriod theValidFor){
		this.validFor = theValidFor;
	}
	
	public TimePeriod getValidFor(){
		return this.validFor;
	}
	
	public void setPartyRoleType(PartyRoleType thePartyRoleType){
		this.partyRoleType = thePartyRoleType;
	}
	
	public PartyRoleType getPartyRoleType(){
		return this.partyRoleType;
	}
	
	public void setCharge(Money theCharge){
		this.charge = theCharge;
	}
	
	public Money getCharge(){
		return this.charge;
	}
	
	public void setServicePrice(ServicePrice theServicePrice){
		this.servicePrice = theServicePrice;
	}
	
	public ServicePrice getServicePrice(){
		return this.servicePrice;
	}

	@Override
	public boolean equals(Object obj){
		boolean exp=false;
		if (obj!= null){
			if (obj==this){
				exp = true;
			} else if (obj instanceof SettleRule){
				SettleRule value=(SettleRule)obj;
				// Compares unboxed ids, so only the class and the id matter; the name, charge and
				// other fields play no part.
				if (getId().longValue()==value.getId().longValue()){
					exp = true;
				}
			}
		}
		return exp;
	}	

	@Override
	public int hashCode() {
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name)
	{
		return transientData.get(name);
	}
	
	public Object setTransientData(String name,Object value)
	{
		return transientData.put(name,value);
	}
	
	@Override
	public String toString()
	{
		// Falls back to an empty string when no name is set.
		return (getName()==null)?"":getName().toString();
	}
}
