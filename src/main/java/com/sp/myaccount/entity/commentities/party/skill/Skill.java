/*
 * Records a skill held by a party: an id, a name, the specification it follows, the owning party,
 * its catalog and the party roles it serves. Unlike the specification classes beside it, it
 * extends no shared base. Its identity is the numeric skillId, which drives both equals and
 * hashCode, so equal skills land in the same bucket of a hash-based collection. A transient map
 * holds scratch data that is dropped on serialization and rebuilt empty when an instance is read.
 */
package com.sp.myaccount.entity.commentities.party.skill;

import com.sp.myaccount.entity.commentities.party.Party;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Skill implements Serializable {

    private static final long serialVersionUID = 1L;
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Field initializers do not run during deserialization, so this rebuild keeps the
        // transient accessors from hitting a null map.
        transientData = new HashMap<String, Object>();
    }
    /**
     * Because the id is primitive, it defaults to 0 and can never be null, so every skill whose id
     * has not been set compares equal to every other one.
     */
    protected long skillId;
    protected String name;
    protected SkillSpecification skillSpec;
    protected Party party;
    protected SkillCatalog skillCatalog;
    protected List<PartyRole> partyRoles;

    public Skill() {
        super();
        // Only the role list gets a default; the other references stay null until set.
        partyRoles = new ArrayList<PartyRole>();
    }

    public void setSkillId(long theSKILLID) {
        this.skillId = theSKILLID;
    }

    /**
     * Boxes the primitive id, so callers always receive a non-null Long.
     */
    public Long getSkillId() {
        return this.skillId;
    }

    public void setName(String theName) {
        this.name = theName;
    }

    public String getName() {
        return this.name;
    }

    public void setSkillSpec(SkillSpecification theSkillSpec) {
        this.skillSpec = theSkillSpec;
    }

    public SkillSpecification getSkillSpec() {
        return this.skillSpec;
    }

    public void setParty(Party theParty) {
        this.party = theParty;
    }

    public Party getParty() {
        return this.party;
    }

    public void setSkillCatalog(SkillCatalog theSkillCatalog) {
        this.skillCatalog = theSkillCatalog;
    }

    public SkillCatalog getSkillCatalog() {
        return this.skillCatalog;
    }

    public void setPartyRoles(List<PartyRole> thePartyRoles) {
        this.partyRoles = thePartyRoles;
    }

    public List<PartyRole> getPartyRoles() {
        return this.partyRoles;
    }

    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof Skill) {
                    Skill inst = (Skill) obj;
                    // Long.equals compares values, so two skills with id 42 are equal even when
                    // their ids are boxed into distinct Long objects.
                    if (this.getSkillId().equals(inst.getSkillId())) {
                        rc = true;
                    }
                }
            }
        }
        return rc;
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, keeping the two methods consistent.
        return Objects.hashCode(getSkillId());
    }

    /** Retrieves transient data hanging off the entity.
     *
     * @param key
     * @return Object iff the key was previously set
     */
    public Object getTransientData(String key) {
        return transientData.get(key);
    }

    /**
     *  Stores transient data hanging off the entity.
     *
     * @param key
     * @param value
     * @return the previous Object iff the key was previously set
     */
    public Object setTransientData(String key, Object value) {
        return this.transientData.put(key, value);
    }

    @Override
    public String toString() {
        // Falls back to an empty string when the name is null.
        return this.getName() == null ? "" : this.getName().toString();
    }


}
