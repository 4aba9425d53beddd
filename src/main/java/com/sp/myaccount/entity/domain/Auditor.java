/*
 * Holds an auditor's party-role data: qualification, profession, certificate number, mobile and
 * work experience, plus a link to an Individual and a list of AccountingEnterprise entries. The
 * constructor fills defaults, and the setters and getters pass values and list references straight
 * through. Equality and character lookup read state inherited from PartyRole. A transient map
 * carries per-instance scratch values that serialization does not keep.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Party role for an auditor. Identity in equals is the inherited party-role id, as in hashCode.
 */
public class Auditor
    extends PartyRole
    implements Serializable
{
    private final static long serialVersionUID = 1L;
    protected Integer qualification;
    protected Profession profession;
    protected String numOfCertificate;
    protected String registerMobile;
    protected String workExperience;
    protected Individual individual;
    protected List<AccountingEnterprise> accEnterprises;
    /**
     * Marked transient, so serialization skips it, and deserialization does not run this
     * initializer; that is why readObject has to assign the map itself.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this step the field would be null after deserialization, and getTransientData or
        // setTransientData would throw NullPointerException.
        transientData = new HashMap<String, Object>();
    }

    public Auditor() {
        super();
        // A new auditor starts with qualification 5 and the Profession resolved from that name
        // string. Its enterprise list starts empty and mutable rather than null.
        this.qualification = 5;
        this.profession = Profession.fromValue("高级会计师");
        this.accEnterprises = new ArrayList<AccountingEnterprise>();
    }

    public void setRegisterMobile(String theRegisterMobile) {
        registerMobile = theRegisterMobile;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public void setQualification(Integer theQualification) {
        qualification = theQualification;
    }

    public Integer getQualification() {
        return qualification;
    }

    public void setWorkExperience(String theWorkExperience) {
        workExperience = theWorkExperience;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setNumOfCertificate(String theNumOfCertificate) {
        numOfCertificate = theNumOfCertificate;
    }

    public String getNumOfCertificate() {
        return numOfCertificate;
    }

    public void setProfession(Profession theProfession) {
        profession = theProfession;
    }

    public Profession getProfession() {
        return profession;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getAccEnterprises; passing null replaces the default empty list with null.
     */
    public void setAccEnterprises(List<AccountingEnterprise> theAccEnterprises) {
        accEnterprises = theAccEnterprises;
    }

    public List<AccountingEnterprise> getAccEnterprises() {
        return accEnterprises;
    }

    public void setIndividual(Individual theIndividual) {
        individual = theIndividual;
    }

    public Individual getIndividual() {
        return individual;
    }

    /**
     * Equal when both are Auditors with the same party-role id.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (obj == this) {
                equal = true;
            } else if (obj instanceof Auditor) {
                final Auditor mObj = (Auditor) obj;
                // Objects.equals also treats two null party-role ids as equal, so two Auditors
                // whose ids are both unset compare equal.
                if (Objects.equals(this.getPartyRoleId(), mObj.getPartyRoleId())) {
                    equal = true;
                }

            }
        }
        return equal;
    }

    /**
     * Scans the inherited charValues in order and returns the first entry whose spec name matches
     * exactly (compareTo returns 0), skipping entries with no spec. A null name or no match gives
     * null, and when two entries share a name only the earlier one is returned.
     */
    public CharValue getCharValue(String name) {
        if (name != null) {
            for (PartyRoleCharValue cv : this.charValues) {
                if ((cv.getCharSpec() != null) && (cv.getCharSpec().getName().compareTo(name) == 0)) {
                    return cv;
                }
            }
        }
        return null;
    }

    /**
     * The transient map is rebuilt empty by readObject after deserialization.
     */
    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        // Returns the value previously stored under the name, or null if there was none, as
        // HashMap.put does.
        return transientData.put(name, value);
    }

    public String toString() {
        // Falls back to an empty string when the login name is null.
        return getLoginName() == null ? "" : getLoginName().toString();
    }

}
