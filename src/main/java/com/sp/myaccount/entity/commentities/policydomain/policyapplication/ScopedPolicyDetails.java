/*
 * Links one PolicyDomain to one PolicyApplication as a TmfEntity record, scoping the application
 * to that domain. Both references are null until their setters run, and neither setter checks or
 * copies its argument. Equality rests on the inherited object ID alone. Characteristic values are
 * looked up by exact name in the inherited list. A transient map holds scratch data that is not
 * serialized and is rebuilt empty when an instance is read back.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyapplication;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.PolicyDomain;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ScopedPolicyDetails extends TmfEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Field initializers are skipped on deserialization, so this keeps the transient map from
        // being null.
        transientData = new HashMap<String, Object>();
    }
    /**
     * Only references are stored here: serializing these details also serializes the referenced
     * domain and application.
     */
    protected PolicyDomain policyDomain;
    protected PolicyApplication policyApp;

    public ScopedPolicyDetails() {
        super();
    }

    public void setPolicyDomain(PolicyDomain thePolicyDomain) {
        this.policyDomain = thePolicyDomain;
    }

    public PolicyDomain getPolicyDomain() {
        return this.policyDomain;
    }

    public void setPolicyApp(PolicyApplication thePolicyApp) {
        this.policyApp = thePolicyApp;
    }

    public PolicyApplication getPolicyApp() {
        return this.policyApp;
    }

    /**
     * Decided by the object ID alone; the domain and application are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof ScopedPolicyDetails) {
                    ScopedPolicyDetails inst = (ScopedPolicyDetails) obj;
                    // Objects.equals also returns true when both IDs are null.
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
            // Returns the first value whose characteristic name matches exactly and
            // case-sensitively; entries without a spec are skipped, and null is returned for a
            // null name or no match.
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
        // A stored null and a missing key look the same to callers.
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
        // Any previous value for the key is replaced and returned; a new key returns null.
        return this.transientData.put(key, value);
    }

    @Override
    public String toString() {
        // Falls back to an empty string for an unnamed instance.
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }
}
