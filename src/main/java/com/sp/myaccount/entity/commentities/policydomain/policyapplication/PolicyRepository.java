/*
 * Groups policies as a Collection subtype. It holds one Policy reference, a single
 * PolicyRepository in _policyRepository and a list of PolicyRepository instances in
 * _policyRepository1, so repositories can link to one another. The list starts empty and the
 * single references start null, and every setter stores exactly what it is given. Equality uses
 * the inherited object ID, characteristic values are found by exact name, and scratch data sits in
 * a transient map recreated after deserialization.
 */
package com.sp.myaccount.entity.commentities.policydomain.policyapplication;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.Policy;
import com.sp.myaccount.entity.commentities.root.Collection;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PolicyRepository extends Collection implements Serializable {

    private static final long serialVersionUID = 1L;
    private transient Map<String, Object> transientData = new HashMap<String, Object>(); // transient generic data bag
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Restores the serialized fields first, then replaces the transient map that
        // deserialization left null.
        transientData = new HashMap<String, Object>();
    }
    protected Policy _policy;
    /**
     * Java serialization follows these non-transient references, so writing one repository also
     * writes every repository reachable through _policyRepository1 and _policyRepository. It uses
     * back-references for objects already written, so a cycle does not loop.
     */
    protected List<PolicyRepository> _policyRepository1;
    protected PolicyRepository _policyRepository;

    public PolicyRepository() {
        super();
        // Only the list is initialized; _policy and _policyRepository remain null until set.
        _policyRepository1 = new ArrayList<PolicyRepository>();
    }


    public void set_policy(Policy the_policy) {
        this._policy = the_policy;
    }

    public Policy get_policy() {
        return this._policy;
    }

    public void set_policyRepository1(List<PolicyRepository> the_policyRepository1) {
        this._policyRepository1 = the_policyRepository1;
    }

    public List<PolicyRepository> get_policyRepository1() {
        return this._policyRepository1;
    }

    public void set_policyRepository(PolicyRepository the_policyRepository) {
        this._policyRepository = the_policyRepository;
    }

    public PolicyRepository get_policyRepository() {
        return this._policyRepository;
    }

    /**
     * Equality uses only the object ID. The referenced repositories are not
     * visited, so comparing never recurses through them.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rc = false;
        if (obj != null) {
            if (obj == this) {
                rc = true;
            } else {
                if (obj instanceof PolicyRepository) {
                    PolicyRepository inst = (PolicyRepository) obj;
                    // An instance whose object ID is null is equal to any other PolicyRepository
                    // whose object ID is also null.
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
            // Scans the values and returns the first whose characteristic name equals fieldName
            // exactly, case included. Values with no spec are skipped, and a null fieldName or no
            // match gives null.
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
        // Cannot tell a missing key from a key stored with null, since both return null.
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
        // Replaces the stored value and returns the old one, or null when the key is new.
        return this.transientData.put(key, value);
    }

    @Override
    public String toString() {
        // Prints an empty string when the common name is null.
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }
}
