/*
 * Describes a kind of skill on top of the inherited Specification fields. It links back to the
 * party role specifications that call for it, the counterpart of the skill-specification list in
 * PartyRoleSpecification. The setters touch only this side, so callers must update both lists to
 * keep the link two-way. Equality uses the inherited object ID, characteristic values are found by
 * exact name, and a transient scratch map is recreated after deserialization.
 */
package com.sp.myaccount.entity.commentities.party.skill;

import com.sp.myaccount.entity.commentities.root.Specification;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SkillSpecification extends Specification implements Serializable {

    private static final long serialVersionUID = 1L;
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Needed because deserialization leaves transient fields null rather than running their
        // initializers.
        transientData = new HashMap<String, Object>();
    }

    protected List<PartyRoleSpecification> partyRoleSpecs;

    public SkillSpecification() {
        super();
        // Starts empty so getPartyRoleSpecs never returns null unless null is set explicitly.
        partyRoleSpecs = new ArrayList<PartyRoleSpecification>();
    }

    public void setPartyRoleSpecs(List<PartyRoleSpecification> thePartyRoleSpecs) {
        this.partyRoleSpecs = thePartyRoleSpecs;
    }

    public List<PartyRoleSpecification> getPartyRoleSpecs() {
        return this.partyRoleSpecs;
    }

    /**
     * Identity is the object ID alone.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof SkillSpecification) {
                    SkillSpecification inst = (SkillSpecification) obj;
                    // Two instances whose object IDs are both null compare equal here.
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
            // Case-sensitive exact match on the characteristic name; the first match wins, and
            // entries without a spec are skipped.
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
        // Returns null both for a missing key and for a key stored with null.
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
        // Returns the value this key held before, or null if it had none.
        return this.transientData.put(key, value);
    }

    @Override
    public String toString() {
        // Gives an empty string for an instance with no common name.
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }

}
