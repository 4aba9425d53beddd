package com.sp.myaccount.entity.commentities.policydomain.policyapplication;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A policy application acting as a broker. It adds no fields, but overrides equals and the
 * transient data accessors.
 */
public class PolicyBroker extends PolicyApplication implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Separate from the map of the same name in PolicyApplication. Both accessors below use this
     * one, so the inherited map stays unused for brokers.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }

    public PolicyBroker() {
        super();
    }

    /**
     * obj must itself be a PolicyBroker with an equal object ID.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof PolicyBroker) {
                    PolicyBroker inst = (PolicyBroker) obj;
                    if (Objects.equals(this.getObjectID(), inst.getObjectID())) {
                        rc = true;
                    }
                }
            }
        }
        return rc;
    }

    /**
     * Exact, case-sensitive match on the spec name; returns the first one found, or null for a
     * null name or no match. Values whose spec is null are skipped.
     */
    @Override
    public CharValue getCharValue(java.lang.String fieldName) {
        if (fieldName != null) {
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
        return this.transientData.put(key, value);
    }

    /**
     * Empty string for a null common name.
     */
    @Override
    public String toString() {
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }
}
