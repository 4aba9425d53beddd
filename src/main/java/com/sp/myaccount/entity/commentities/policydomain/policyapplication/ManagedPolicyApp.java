package com.sp.myaccount.entity.commentities.policydomain.policyapplication;

import com.sp.myaccount.entity.commentities.root.ManagedEntity;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Links a managed entity to the policy application that manages it.
 */
public class ManagedPolicyApp extends TmfEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Not serialized, so these entries do not reach a deserialized copy.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }
    protected ManagedEntity managedEntity;
    protected PolicyApplication policyApp;

    public ManagedPolicyApp() {
        super();
    }

    public void setManagedEntity(ManagedEntity theManagedEntity) {
        this.managedEntity = theManagedEntity;
    }

    public ManagedEntity getManagedEntity() {
        return this.managedEntity;
    }

    public void setPolicyApp(PolicyApplication thePolicyApp) {
        this.policyApp = thePolicyApp;
    }

    public PolicyApplication getPolicyApp() {
        return this.policyApp;
    }

    /**
     * Only the object ID decides equality; the linked entity and application are
     * not compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof ManagedPolicyApp) {
                    ManagedPolicyApp inst = (ManagedPolicyApp) obj;
                    if (Objects.equals(this.getObjectID(), inst.getObjectID())) {
                        rc = true;
                    }
                }
            }
        }
        return rc;
    }

    /**
     * Linear scan returning the first value whose spec name matches fieldName exactly, case
     * included. Null fieldName or no match gives null, and values lacking a spec are skipped.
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
     * Empty string when no common name exists.
     */
    @Override
    public String toString() {
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }
}
