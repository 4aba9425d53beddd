/*
 * Keeps a party role specification on top of the inherited EntitySpecification fields. It links
 * that specification to the party roles that use it and to the skill specifications it requires.
 * Both lists start empty in the constructor, and each setter stores the caller's list reference as
 * given. Equality rests on the inherited object ID alone. Characteristic values are looked up by
 * exact characteristic name in the inherited charValues. A transient map carries scratch data that
 * is never serialized and is recreated empty when an instance is read back.
 */
package com.sp.myaccount.entity.commentities.party.skill;

import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.root.EntitySpecification;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PartyRoleSpecification extends EntitySpecification implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * HashMap accepts null keys and null values, so either may be passed to setTransientData.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization skips this class's field initializers, so without this line the
        // transient map would be null after reading and both transient-data accessors would throw.
        // defaultReadObject must run first so the serialized fields are restored before the map is
        // rebuilt.
        transientData = new HashMap<String, Object>();
    }
    protected List<PartyRole> partyRoles;
    protected List<SkillSpecification> skillSpecs;

    public PartyRoleSpecification() {
        super();
        // With empty lists in place, both getters return a non-null list unless a setter has been
        // given null.
        partyRoles = new ArrayList<PartyRole>();
        skillSpecs = new ArrayList<SkillSpecification>();
    }

    public void setPartyRoles(List<PartyRole> thePartyRoles) {
        this.partyRoles = thePartyRoles;
    }

    public List<PartyRole> getPartyRoles() {
        return this.partyRoles;
    }

    public void setSkillSpecs(List<SkillSpecification> theSkillSpecs) {
        this.skillSpecs = theSkillSpecs;
    }

    public List<SkillSpecification> getSkillSpecs() {
        return this.skillSpecs;
    }

    /**
     * Two instances are equal when their object IDs are equal; other fields are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof PartyRoleSpecification) {
                    PartyRoleSpecification inst = (PartyRoleSpecification) obj;
                    // Objects.equals treats two null IDs as equal, so two instances that both lack
                    // an object ID compare equal.
                    if (Objects.equals(this.getObjectID(), inst.getObjectID())) {
                        rc = true;
                    }
                }
            }
        }
        return rc;
    }

    @Override
    public CharValue getCharValue(java.lang.String fieldName) {
        if (fieldName != null) {
            // Returns the first value, in list order, whose characteristic name matches exactly.
            // compareTo on String is case-sensitive, so "Level" does not match "level". Values
            // without a characteristic spec are skipped, and a null field name or no match yields
            // null.
            for (CharValue value : charValues) {
                if (value.getCharSpec() != null && value.getCharSpec().getName().compareTo(fieldName) == 0) {
                    return value;
                }

            }
        }
        return null;
    }

    /** Retrieves transient data hanging off the entity.
     *
     * @param key
     * @return Object iff the key was previously set
     */
    @Override
    public Object getTransientData(String key) {
        // A key that was never stored and a key stored with a null value both return null here.
        return transientData.get(key);
    }

    /**
     *  Stores transient data hanging off the entity.
     *
     * @param key
     * @param value
     * @return the previous Object iff the key was previously set
     */
    @Override
    public Object setTransientData(String key, Object value) {
        // put replaces any earlier value for the key and returns it, or returns null if the key
        // was absent.
        return this.transientData.put(key, value);
    }

    @Override
    public String toString() {
        // Returns an empty string rather than "null" when no common name is set.
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }


}
