package com.sp.myaccount.entity.commentities.party.skill;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A named catalog of skills, identified by a numeric id that defaults to 0.
 */
public class SkillCatalog implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Not serialized; its entries do not survive serialization.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }
    protected long id;
    protected String name;

    public SkillCatalog() {
        super();
    }

    public void setId(long theID) {
        this.id = theID;
    }

    /**
     * Boxed so equals can compare by value.
     */
    public Long getId() {
        return this.id;
    }

    public void setName(String theName) {
        this.name = theName;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Equal when the ids match by value. Catalogs with no id set share the id 0 and so compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof SkillCatalog) {
                    SkillCatalog inst = (SkillCatalog) obj;
                    if (this.getId().equals(inst.getId())) {
                        rc = true;
                    }
                }
            }
        }
        return rc;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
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

    /**
     * Empty string when no name is set.
     */
    @Override
    public String toString() {
        return this.getName() == null ? "" : this.getName().toString();
    }
}
