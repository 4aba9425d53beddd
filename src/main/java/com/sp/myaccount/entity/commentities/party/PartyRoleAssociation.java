/*
 * Records a relationship between two party roles, held in involedPartyRole and involesPartyRole,
 * with a validity period and a status and association type that each start at their 未知 constant.
 * Neither linked role takes part in equals, hashCode or toString. A transient scratch map travels
 * with each instance in memory but is not serialized.
 */
package com.sp.myaccount.entity.commentities.party;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.associations.AssociationTypeg;
import com.sp.myaccount.entity.commentities.party.associations.PartyRoleAssoStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Links two party roles. Identity is id alone, for equals and hashCode.
 */
public class PartyRoleAssociation implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * 标识符   -- PartyRoleAssociationID
	 */
	protected long id;

	public void setId(long theID)
	{
		this.id = theID;
	}

	public Long getId()
	{
		// Boxes the primitive id, so equals never sees null, and an id that was never set reads as
		// 0.
		return this.id;
	}
	                  	                  
	/**
	 * 当前状态       -- PartyRoleAssociationSTATUS
	 */
	protected PartyRoleAssoStatus status = PartyRoleAssoStatus.未知;

	public void setStatus(PartyRoleAssoStatus theStatus)
	{
		this.status = theStatus;
	}

	public PartyRoleAssoStatus getStatus()
	{
		return this.status;
	}
	                  	                  
	/**
	 * 关系类型         -- PartyRoleAssociationAssociationType
	 */
	protected AssociationTypeg associationType = AssociationTypeg.未知;

	public void setAssociationType(AssociationTypeg theAssociationType)
	{
		this.associationType = theAssociationType;
	}

	public AssociationTypeg getAssociationType()
	{
		return this.associationType;
	}
	                  	                  
	/**
	 * 关系存在日期范围     -- PartyRoleAssociationValidFor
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
	 * 对象             -- PartyRoleAssociationInvoledPartyRole
	 */
	protected PartyRole involedPartyRole;

	public void setInvoledPartyRole(PartyRole theInvoledPartyRole)
	{
		this.involedPartyRole = theInvoledPartyRole;
	}

	public PartyRole getInvoledPartyRole()
	{
		return this.involedPartyRole;
	}
	                  	                  
	/**
	 * 对象                -- PartyRoleAssociationInvolesPartyRole
	 */
	protected PartyRole involesPartyRole;

	public void setInvolesPartyRole(PartyRole theInvolesPartyRole)
	{
		this.involesPartyRole = theInvolesPartyRole;
	}

	public PartyRole getInvolesPartyRole()
	{
		return this.involesPartyRole;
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
				if(obj instanceof PartyRoleAssociation)
				{
					PartyRoleAssociation value = (PartyRoleAssociation)obj;
					
					// Matches on id value only, so two associations both still at id 0 compare
					// equal even when they link different roles.
					if(this.getId().equals(value.getId()))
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
		return Objects.hashCode(getId());
	}
	
	/**
	 * 用于存放一些临时的数据
	 */
	private transient Map<String,Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Needed because deserialization does not run the field initializer for transientData;
		// without it the transient-data accessors would hit null.
		transientData = new HashMap<String, Object>();
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the earlier value stored under name, or null if there was none.
		return transientData.put(name, value);
	}
	
	public String toString()
    {
    	// Uses Object.toString, which appends the hex of the overridden hashCode, so an
    	// association with id 255 prints as
    	// com.sp.myaccount.entity.commentities.party.PartyRoleAssociation@ff.
    	return super.toString();
    }		
}
