package com.sp.myaccount.entity.commentities.policydomain.policyapplication;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.Policy;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Records that a policy application uses a given policy.
 */
public class PolicyAppUsePolicyDetails extends TmfEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Not serialized; entries are not kept across serialization.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }
    protected Policy policy;
    protected PolicyApplication policyApp;

    public PolicyAppUsePolicyDetails() {
        super();
    }

    public void setPolicy(Policy thePolicy) {
        this.policy = thePolicy;
    }

    public Policy getPolicy() {
        return this.policy;
    }

    public void setPolicyApp(PolicyApplication thePolicyApp) {
        this.policyApp = thePolicyApp;
    }

    public PolicyApplication getPolicyApp() {
        return this.policyApp;
    }

    /**
     * Equal when the object IDs are equal. The policy and application references play
     * no part.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof PolicyAppUsePolicyDetails) {
                    PolicyAppUsePolicyDetails inst = (PolicyAppUsePolicyDetails) obj;
                    if (Objects.equals(this.getObjectID(), inst.getObjectID())) {
                        rc = true;
                    }
                }
            }
        }
        return rc;
    }

    /**
     * Returns the first value whose spec name matches fieldName exactly, case-sensitive. Null
     * fieldName or no match yields null; values with a null spec are skipped.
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
     * Falls back to an empty string for a null common name.
     */
    @Override
    public String toString() {
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }
}
