/*
 * Models a party's role as a login account: login name, password and nickname, a status that
 * starts at 未知, a validity period, the owning party, a role type and one account. It also holds
 * many one-to-many lists, such as places, work orders, bills, characteristic values, contact
 * media, skills, votes and responses. Every list starts empty, each setter stores the list
 * reference passed in and each getter returns that same list, so callers edit these collections in
 * place. equals and hashCode use partyRoleId alone, getCharValue searches the characteristic
 * values by spec name, and toString shows the login name.
 */
package com.sp.myaccount.entity.commentities.party;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.commentities.businessinteraction.Advertisement;
import com.sp.myaccount.entity.commentities.businessinteraction.Notification;
import com.sp.myaccount.entity.commentities.businessinteraction.Response;
import com.sp.myaccount.entity.commentities.businessinteraction.Vote;
import com.sp.myaccount.entity.commentities.party.contacting.ContactMedium;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleStatus;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.myaccount.entity.commentities.party.skill.PartyRoleSpecification;
import com.sp.myaccount.entity.commentities.party.skill.Skill;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;
import com.sp.myaccount.entity.commentities.time.Calendar;
import com.sp.myaccount.entity.domain.AccessLog;
import com.sp.myaccount.entity.domain.Phrase;
import com.sp.myaccount.entity.domain.ScoreProductOrder;
import com.sp.myaccount.entity.domain.SettleBill;
import com.sp.myaccount.entity.domain.WorkOrder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PartyRole implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * 对象编号             -- PartyRolePARTYROLEID
	 */
	protected long partyRoleId;

	public void setPartyRoleId(long thePARTYROLEID)
	{
		this.partyRoleId = thePARTYROLEID;
	}

	/**
	 * Boxes the primitive partyRoleId, so equals and hashCode below never meet a null, and a role
	 * whose id was never set reports 0.
	 */
	public Long getPartyRoleId()
	{
		return this.partyRoleId;
	}
	                  	                  
	/**
	 * 登录名    -- PartyRoleLoginName
	 */
	protected String loginName;

	public void setLoginName(String theLoginName)
	{
		this.loginName = theLoginName;
	}

	public String getLoginName()
	{
		return this.loginName;
	}
	                  	                  
	/**
	 * 密码               -- PartyRolePassword
	 */
	protected String password;

	public void setPassword(String thePassword)
	{
		this.password = thePassword;
	}

	public String getPassword()
	{
		return this.password;
	}
	                  	                  
	/**
	 * 昵称               -- PartyRoleNickname
	 */
	protected String nickname;

	public void setNickname(String theNickname)
	{
		this.nickname = theNickname;
	}

	public String getNickname()
	{
		return this.nickname;
	}
	                  	                  
	/**
	 * 状态                    -- PartyRoleSTATUS
	 */
	protected PartyRoleStatus status = PartyRoleStatus.未知;

	public void setStatus(PartyRoleStatus theStatus)
	{
		this.status = theStatus;
	}

	/**
	 * Returns 未知 until a status has been set.
	 */
	public PartyRoleStatus getStatus()
	{
		return this.status;
	}
	                  	                                
	/**
	 * Starts empty, so a new role never returns null here. Each list field below follows the same
	 * pattern, and its setter replaces the list object itself rather than copying its contents.
	 */
	protected List<PartyRolePlace> partyRolePlaces = new ArrayList<PartyRolePlace>();

	public void setPartyRolePlaces(List<PartyRolePlace> thePartyRolePlaces)
	{
		// Keeps the caller's list, so later changes the caller makes to it show up in this role.
		this.partyRolePlaces = thePartyRolePlaces;
	}

	public List<PartyRolePlace> getPartyRolePlaces()
	{
		return this.partyRolePlaces;
	}
	                	                
	protected List<WorkOrder> workOrders = new ArrayList<WorkOrder>();

	public void setWorkOrders(List<WorkOrder> theWorkOrders)
	{
		this.workOrders = theWorkOrders;
	}

	public List<WorkOrder> getWorkOrders()
	{
		return this.workOrders;
	}
	                	                
	protected List<SettleBill> settleBills = new ArrayList<SettleBill>();

	public void setSettleBills(List<SettleBill> theSettleBills)
	{
		this.settleBills = theSettleBills;
	}

	public List<SettleBill> getSettleBills()
	{
		return this.settleBills;
	}
	                	                
	protected List<ScoreProductOrder> scoreProductOrders = new ArrayList<ScoreProductOrder>();

	public void setScoreProductOrders(List<ScoreProductOrder> theScoreProductOrders)
	{
		this.scoreProductOrders = theScoreProductOrders;
	}

	public List<ScoreProductOrder> getScoreProductOrders()
	{
		return this.scoreProductOrders;
	}
	                	                
	protected List<Phrase> phrases = new ArrayList<Phrase>();

	public void setPhrases(List<Phrase> thePhrases)
	{
		this.phrases = thePhrases;
	}

	public List<Phrase> getPhrases()
	{
		return this.phrases;
	}
	                	                
	protected List<AccessLog> accessLogs = new ArrayList<AccessLog>();

	public void setAccessLogs(List<AccessLog> theAccessLogs)
	{
		this.accessLogs = theAccessLogs;
	}

	public List<AccessLog> getAccessLogs()
	{
		return this.accessLogs;
	}
	                	                
	protected List<Calendar> calendars = new ArrayList<Calendar>();

	public void setCalendars(List<Calendar> theCalendars)
	{
		this.calendars = theCalendars;
	}

	public List<Calendar> getCalendars()
	{
		return this.calendars;
	}
	                	                
	/**
	 * 存在时段               -- PartyRoleValidFor
	 */
	protected TimePeriod validFor;

	public void setValidFor(TimePeriod theValidFor)
	{
		this.validFor = theValidFor;
	}

	public TimePeriod getValidFor()
	{
		return this.validFor;
	}
	                  	                  
	/**
	 * The party this role belongs to; it is null until set and is not used by equals, hashCode or
	 * toString.
	 */
	protected Party party;

	public void setParty(Party theParty)
	{
		this.party = theParty;
	}

	public Party getParty()
	{
		return this.party;
	}
	                  	                  
	protected PartyRoleType partyRoleType;

	public void setPartyRoleType(PartyRoleType thePartyRoleType)
	{
		this.partyRoleType = thePartyRoleType;
	}

	public PartyRoleType getPartyRoleType()
	{
		return this.partyRoleType;
	}
	                  	                
	/**
	 * getCharValue walks this list in its stored order.
	 */
	protected List<PartyRoleCharValue> charValues = new ArrayList<PartyRoleCharValue>();

	/**
	 * getCharValue iterates this list directly, so passing a null list here makes that lookup
	 * throw NullPointerException.
	 */
	public void setCharValues(List<PartyRoleCharValue> theCharValues)
	{
		this.charValues = theCharValues;
	}

	public List<PartyRoleCharValue> getCharValues()
	{
		return this.charValues;
	}
	                	                
	protected List<ContactMedium> contactMediums = new ArrayList<ContactMedium>();

	public void setContactMediums(List<ContactMedium> theContactMediums)
	{
		this.contactMediums = theContactMediums;
	}

	public List<ContactMedium> getContactMediums()
	{
		return this.contactMediums;
	}
	            	                
	protected List<Skill> skills = new ArrayList<Skill>();

	public void setSkills(List<Skill> theSkills)
	{
		this.skills = theSkills;
	}

	public List<Skill> getSkills()
	{
		return this.skills;
	}
	                	                
	protected List<PartyRoleSpecification> partyRoleSpecs = new ArrayList<PartyRoleSpecification>();

	public void setPartyRoleSpecs(List<PartyRoleSpecification> thePartyRoleSpecs)
	{
		this.partyRoleSpecs = thePartyRoleSpecs;
	}

	public List<PartyRoleSpecification> getPartyRoleSpecs()
	{
		return this.partyRoleSpecs;
	}
	                	                
	protected List<Advertisement> advs = new ArrayList<Advertisement>();

	public void setAdvs(List<Advertisement> theAdvs)
	{
		this.advs = theAdvs;
	}

	public List<Advertisement> getAdvs()
	{
		return this.advs;
	}
	                	                
	protected List<Vote> votes = new ArrayList<Vote>();

	public void setVotes(List<Vote> theVotes)
	{
		this.votes = theVotes;
	}

	public List<Vote> getVotes()
	{
		return this.votes;
	}
	                	                
	protected Account account;

	public void setAccount(Account theAccount)
	{
		this.account = theAccount;
	}

	public Account getAccount()
	{
		return this.account;
	}
	                   
	protected List<Notification> hasNotis = new ArrayList<Notification>();

	public void setHasNotis(List<Notification> theHasNotis)
	{
		this.hasNotis = theHasNotis;
	}

	public List<Notification> getHasNotis()
	{
		return this.hasNotis;
	}
	                	                
	protected List<Response> responses = new ArrayList<Response>();

	public void setResponses(List<Response> theResponses)
	{
		this.responses = theResponses;
	}

	public List<Response> getResponses()
	{
		return this.responses;
	}
	                	                
	                  
	public boolean equals(Object obj) 
	{
		boolean result = false;
		
		if(obj != null)
		{
			if(obj == this)
			{
				result = true;
			}
			else
			{
				if(obj instanceof PartyRole)
				{
					PartyRole value = (PartyRole)obj;
					
					// Compares ids by value through Long.equals. Roles with equal ids match
					// whatever their login names, lists or other fields hold, and two roles both
					// left at id 0 match each other.
					if(this.getPartyRoleId().equals(value.getPartyRoleId()))
					{
						result = true;
					}
				}
			}
		}
		
		return result;
	}			

	public int hashCode()
	{
		// Objects.hashCode of the non-null boxed id equals Long.hashCode, so id 42 hashes to 42,
		// which keeps it consistent with equals.
		return Objects.hashCode(getPartyRoleId());
	}
	
	/**
	 * 用于快速定位CharValue
	 */
	public CharValue getCharValue(String name)
	{
		CharValue value = null;
		
		if(name != null)
		{
			for(PartyRoleCharValue charValue : this.charValues)
			{
				if(charValue.getCharSpec() != null && charValue.getCharSpec().getName().compareTo(name) == 0)
				{
					value = charValue;
					// Stops at the first hit, so a later entry with the same spec name is never
					// returned.
					break;
				}
			}
		}
		
		return value;
	}
	
	/**
	 * 用于存放一些临时的数据
	 */
	private transient Map<String,Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Rebuilds the map because default deserialization neither restores transient fields nor
		// runs field initializers, which would otherwise leave transientData null.
		transientData = new HashMap<String, Object>();
	}
	
	public Object getTransientData(String name) {
		// Returns null both for an absent key and for a key stored with a null value.
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Overwrites any earlier value under name and returns it, or returns null if the key was
		// new.
		return transientData.put(name, value);
	}
	
	public String toString()
    {
    	// Prints the login name, or an empty string when none is set.
    	return this.getLoginName() == null?"":this.getLoginName().toString();
    }		
}
