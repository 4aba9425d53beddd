/*
 * Extends Request with the details of a company registration: corporation type, address, Industry,
 * contact, mobile and registered capital. The constructor sets the industry to Industry.未知; the
 * other added fields start null and are plain get/set pairs. equals reads the id inherited from
 * Request. A transient map keeps scratch values that serialization drops and readObject recreates
 * empty.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.businessinteraction.Request;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BusinessRegistration
    extends Request
    implements Serializable
{
    private final static long serialVersionUID = 1L;
    protected String corpType;
    protected String address;
    protected Industry industry;
    protected String contact;
    protected String mobile;
    protected String registeredCapital;
    /**
     * Transient and therefore not serialized; deserialization skips this initializer, so
     * readObject must set the map again.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this step the map would be null after reading, and getTransientData would throw
        // NullPointerException.
        transientData = new HashMap<String, Object>();
    }

    public BusinessRegistration() {
        super();
        // A new registration reports 未知 instead of null for its industry until setIndustry changes
        // it.
        this.industry = Industry.未知;
    }

    public void setCorpType(String theCorpType) {
        corpType = theCorpType;
    }

    public String getCorpType() {
        return corpType;
    }

    public void setAddress(String theAddress) {
        address = theAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setIndustry(Industry theIndustry) {
        industry = theIndustry;
    }

    public Industry getIndustry() {
        return industry;
    }

    public void setContact(String theContact) {
        contact = theContact;
    }

    public String getContact() {
        return contact;
    }

    public void setMobile(String theMobile) {
        mobile = theMobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setRegisteredCapital(String theRegisteredCapital) {
        registeredCapital = theRegisteredCapital;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    /**
     * Compares the inherited ids by value.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (obj == this) {
                equal = true;
            } else if (obj instanceof BusinessRegistration) {
                final BusinessRegistration mObj = (BusinessRegistration) obj;
                // Objects.equals is null-tolerant, so two registrations whose ids are both null
                // also compare equal.
                if (Objects.equals(this.getId(), mObj.getId())) {
                    equal = true;
                }

            }
        }
        return equal;
    }

    /**
     * The transient map is rebuilt empty by readObject after deserialization.
     */
    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        // Returns the value replaced under the name, or null when the name was new.
        return transientData.put(name, value);
    }

    public String toString() {
        // Falls back to an empty string when the corporation type is null.
        return getCorpType() == null ? "" : getCorpType().toString();
    }

}
