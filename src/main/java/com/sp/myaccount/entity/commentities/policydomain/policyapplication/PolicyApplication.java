/*
 * Models a policy application as a TmfEntity tied to one PolicyServer and holding a list of
 * PolicyApplicationRole entries. ScopedPolicyDetails and other entities point to it, and
 * PolicyBroker extends it. The role list starts empty, the server starts null, and the setters
 * store references without copying. Equality depends on the inherited object ID, and
 * characteristic values are found by exact name. Transient scratch data lives in a map that is
 * rebuilt empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyapplication;

import com.sp.myaccount.entity.commentities.policydomain.policyapplication.policyapprole.PolicyApplicationRole;
import com.sp.myaccount.entity.commentities.policydomain.policyapplication.policyserver.PolicyServer;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PolicyApplication extends TmfEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Private to this class: PolicyBroker declares its own map and overrides both accessors, so a
     * broker's scratch data goes to that separate map.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization does not rerun the field initializer, so the map must be recreated here
        // for the accessors to work.
        transientData = new HashMap<String, Object>();
    }
    protected PolicyServer policyServer;
    protected List<PolicyApplicationRole> policyAppRoles;

    public PolicyApplication() {
        super();
        // Ensures getPolicyAppRoles returns an empty list, not null, on a fresh instance.
        policyAppRoles = new ArrayList<PolicyApplicationRole>();
    }

    public void setPolicyServer(PolicyServer thePolicyServer) {
        this.policyServer = thePolicyServer;
    }

    public PolicyServer getPolicyServer() {
        return this.policyServer;
    }
    public void setPolicyAppRoles(List<PolicyApplicationRole> thePolicyAppRoles) {
        this.policyAppRoles = thePolicyAppRoles;
    }

    public List<PolicyApplicationRole> getPolicyAppRoles() {
        return this.policyAppRoles;
    }

    /**
     * Accepts any PolicyApplication, subclasses included, whose object ID is equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof PolicyApplication) {
                    PolicyApplication inst = (PolicyApplication) obj;
                    // Null IDs on both sides count as equal under Objects.equals.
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
            // First match in list order on the exact, case-sensitive characteristic name; values
            // with no spec are skipped, and null is returned when nothing matches.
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
        // Null means either that the key was never stored or that it was stored with null.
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
        // Returns the previous value for the key, or null if there was none.
        return this.transientData.put(key, value);
    }

    @Override
    public String toString() {
        // Returns an empty string in place of a null common name.
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }

}
