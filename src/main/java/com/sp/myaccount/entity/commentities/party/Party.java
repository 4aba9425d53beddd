/*
 * Base party entity with a name, a validity period, role and skill lists, and a primitive partyId
 * that alone decides equals and hashCode. Individual and Organization extend it, reuse this
 * hashCode and override equals on the same id. Every level's readObject rebuilds its own transient
 * map empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.party;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.skill.Skill;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Party implements Serializable {
	private static final long serialVersionUID = 1L;
	protected String name;
	protected long partyId;
	protected TimePeriod validFor;
	/**
	 * Java serialization calls readObject once for each serializable class in the hierarchy, so
	 * this map is rebuilt even when a subclass object is deserialized. Individual and Organization
	 * override the accessors with their own maps, so this one holds data only for classes that do
	 * not.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	protected List<PartyRole> hasPartyRoles = new ArrayList<PartyRole>();
	protected List<Skill> partySkills = new ArrayList<Skill>();

	public void setPartyId(long thePARTYID) {
		this.partyId = thePARTYID;
	}

	/**
	 * Boxed from the primitive field, so never null; it reads 0 until setPartyId is called.
	 */
	public Long getPartyId() {
		return this.partyId;
	}

	public void setName(String theName) {
		this.name = theName;
	}

	public String getName() {
		return this.name;
	}

	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}

	public TimePeriod getValidFor() {
		return this.validFor;
	}

	public void setHasPartyRoles(List<PartyRole> theHasPartyRoles) {
		this.hasPartyRoles = theHasPartyRoles;
	}

	public List<PartyRole> getHasPartyRoles() {
		return this.hasPartyRoles;
	}

	public void setPartySkills(List<Skill> thePartySkills) {
		this.partySkills = thePartySkills;
	}

	public List<Skill> getPartySkills() {
		return this.partySkills;
	}

	public boolean equals(Object obj) {
		boolean _equal = false;
		if (obj != null) {
            if (obj == this) {
                _equal = true;
            } else if (obj instanceof Party) {
            	// instanceof accepts subclasses, so this method treats a Party as equal to an
            	// Individual or Organization with the same id.
            	Party value = (Party)obj;
                if (this.getPartyId().equals(value.getPartyId())) {
                    _equal = true;
                }
            }
        }
        return _equal;
	}

	public int hashCode() {
		return Objects.hashCode(getPartyId());
	}

	public Object getTransientData(String name){
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value){
		return this.transientData.put(name, value);
	}
    
	public String toString() {
		return this.getName()==null? "":this.getName().toString();
	}
    
}
