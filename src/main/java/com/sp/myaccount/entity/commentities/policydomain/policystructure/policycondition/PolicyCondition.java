package com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.Policy;
import com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyConditionSpec;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * A condition that is a Policy, described by its PolicyConditionSpec.
 */
public class PolicyCondition extends Policy
                             implements Serializable {
    /**
     * Kept at 1 for serialization compatibility; change it only when the serialized form is meant
     * to break.
     */
    private static final long serialVersionUID = 1L;

    // 对应的PolicyConditionSpec
    protected PolicyConditionSpec policyConditionSpec;

    public PolicyCondition() {
        super();
    }

    /**
     * @param thePolicyConditionSpec the policyConditionSpec to set
     */
    public void setPolicyConditionSpec(final PolicyConditionSpec thePolicyConditionSpec) {
        this.policyConditionSpec = thePolicyConditionSpec;
    }

    /**
     * @return the policyConditionSpec
     */
    public PolicyConditionSpec getPolicyConditionSpec() {
        return policyConditionSpec;
    }

    /**
     * Returns true if objectID is same otherwise false
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality depends only on getObjectID(), so two differently filled conditions with the
        // same ID are equal.
        boolean flag = false;
        if (obj == null) {
            flag = false;
        } else if (obj == this) {
            flag = true;
        } else if (obj instanceof PolicyCondition) {
            final PolicyCondition tmpPolicyCondition = (PolicyCondition) obj;
            if (Objects.equals(this.getObjectID(), tmpPolicyCondition.getObjectID())) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Returns the CharValue whose CharSpec has the given name.
     * @param charValueName the name of the CharSpec
     * @return the matching CharValue or null if none matches
     */
    @Override
    public CharValue getCharValue(final String charValueName) {
        // Returns the first CharValue whose CharSpec name matches exactly, or null if the name is
        // null or nothing matches.
        CharValue tmpCharValue;
        if (charValueName != null) {
            Iterator<CharValue> iter = this.charValues.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    return null;
                }
                tmpCharValue = iter.next();
                // Entries without a CharSpec are skipped, not treated as a match.
                if (tmpCharValue.getCharSpec() != null) {
                    if (tmpCharValue.getCharSpec().getName().compareTo(charValueName) == 0) {
                        // With duplicate spec names, the first in iteration order wins.
                        return tmpCharValue;
                    }
                }
            }
        } else {
            return null;
        }
    }

    // Attribute "transientData"
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }

    /**
     * Gets the transient data with the given name.
     * @param theName The name of the transient data.
     * @return The transient data with the given name or null if there is no
     *         transient data with the given name.
     */
    @Override
    public Object getTransientData(final String theName) {
        // This map belongs to this class's field; values set through the superclass's map are not
        // seen here.
        return transientData.get(theName);
    }

    /**
     * Sets the transient data with the given name. If the data does already
     * exist, then the old one is replaced.
     * @param theName The name of the transient data.
     * @param theValue The new transient data value for the given name.
     * @return The transient data previously associated with <tt>theName</tt> or
     *         null if there is no transient data previously associated with this
     *         name.
     */
    @Override
    public Object setTransientData(final String theName, final Object theValue) {
        // Returns the previous value, or null if the name was new.
        return transientData.put(theName, theValue);
    }

    /**
     * To string of this class
     */
    @Override
    public String toString() {
        // Returns an empty string when the common name is null.
        return (getCommonName() == null) ? "" : getCommonName().toString();
    }

}
