package com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * A condition built from other conditions, flagged as CNF or not.
 */
public class PolicyConditionComposite extends PolicyCondition
                                      implements Serializable {
    /**
     * Kept at 1 for serialization compatibility; change it only when the serialized form is meant
     * to break.
     */
    private static final long serialVersionUID = 1L;

    // 该policyCondition是否是CNF范式
    protected Boolean conditionIsCNF;

    public PolicyConditionComposite() {
        super();
    }

    /**
     * @param theConditionIsCNF the conditionIsCNF to set
     */
    public void setConditionIsCNF(final Boolean theConditionIsCNF) {
        // The flag is only stored here; no logic in this class acts on it.
        this.conditionIsCNF = theConditionIsCNF;
    }

    /**
     * @return the conditionIsCNF
     */
    public Boolean getConditionIsCNF() {
        return conditionIsCNF;
    }

    /**
     * Returns true if objectID is same otherwise false
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality is decided only by getObjectID().
        boolean flag = false;
        if (obj == null) {
            flag = false;
        } else if (obj == this) {
            flag = true;
        } else if (obj instanceof PolicyConditionComposite) {
            final PolicyConditionComposite tmpPolicyConditionComposite = (PolicyConditionComposite) obj;
            if (Objects.equals(this.getObjectID(), tmpPolicyConditionComposite.getObjectID())) {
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
                // Skips entries that have no CharSpec.
                if (tmpCharValue.getCharSpec() != null) {
                    if (tmpCharValue.getCharSpec().getName().compareTo(charValueName) == 0) {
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
        // Each class keeps its own map, so this lookup does not see the superclass's entries.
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
        // Returns the replaced value, or null.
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
