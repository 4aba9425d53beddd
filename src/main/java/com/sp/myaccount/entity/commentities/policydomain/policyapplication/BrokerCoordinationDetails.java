/*
 * Holds broker coordination settings as a TmfEntity: a communication method kept as a nullable
 * Integer and a TimePeriod covering the coordination. Neither field has a default, so both stay
 * null until their setters run. Equality uses the inherited object ID only. Characteristic values
 * are located by exact name in the inherited list. Scratch data lives in a transient map that is
 * not written out and is replaced with an empty one when an instance is deserialized.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyapplication;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BrokerCoordinationDetails extends TmfEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this reset the transient map would be null after reading, and getTransientData
        // or setTransientData would throw.
        transientData = new HashMap<String, Object>();
    }

    /**
     * Being an Integer rather than an int, an unset method reads as null; unboxing it into an int
     * while it is null throws a NullPointerException.
     */
    protected Integer brokerCommMethod;
    protected TimePeriod brokerCoordinationTimePeriod;


    public BrokerCoordinationDetails() {
        super();
    }

    public void setBrokerCommMethod(Integer theBrokerCommMethod) {
        this.brokerCommMethod = theBrokerCommMethod;
    }

    public Integer getBrokerCommMethod() {
        return brokerCommMethod;
    }

    public void setBrokerCoordinationTimePeriod(TimePeriod theBrokerCoordinationTimePeriod) {
        this.brokerCoordinationTimePeriod = theBrokerCoordinationTimePeriod;
    }

    public TimePeriod getBrokerCoordinationTimePeriod() {
        return brokerCoordinationTimePeriod;
    }


    /**
     * Equal only to another instance of this type with an object ID that is equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof BrokerCoordinationDetails) {
                    BrokerCoordinationDetails inst = (BrokerCoordinationDetails) obj;
                    // Objects.equals returns true when both IDs are null, so two details objects
                    // with no ID are treated as equal.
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
            // Walks the values in order and returns the first whose characteristic name equals
            // fieldName exactly, case included. A null fieldName or no match returns null.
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
        // Does not distinguish an absent key from one mapped to null.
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
        // Overwrites any earlier entry and hands back the replaced value, or null.
        return this.transientData.put(key, value);
    }

    @Override
    public String toString() {
        // An unnamed instance prints as an empty string.
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }

}
