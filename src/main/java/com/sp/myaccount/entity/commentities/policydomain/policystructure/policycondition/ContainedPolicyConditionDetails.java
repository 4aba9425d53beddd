package com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition;

import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Links one PolicyCondition into a condition group, with a group number and a negation flag for
 * that use.
 */
public class ContainedPolicyConditionDetails extends TmfEntity
                                             implements Serializable {

	/**
	 * Kept at 1 for serialization compatibility; change it only when the serialized form is meant
	 * to break.
	 */
	private static final long serialVersionUID = 1L;

	// 所处条件组编号
    protected Integer containedConditionGroupNumber;
    // 是否取反
    protected Boolean containedConditionIsNegated;
    // 被包含的条件
    protected PolicyCondition policyCondition;

    /**
     * Fields start null; callers set each one through its setter.
     */
    public ContainedPolicyConditionDetails() {
        super();
    }

    /**
     * @param theContainedConditionIsNegated the containedConditionIsNegated to set
     */
    public void setContainedConditionIsNegated(final Boolean theContainedConditionIsNegated) {
        this.containedConditionIsNegated = theContainedConditionIsNegated;
    }

    /**
     * @return the containedConditionIsNegated
     */
    public Boolean getContainedConditionIsNegated() {
        return containedConditionIsNegated;
    }

    /**
     * @param theContainedConditionGroupNumber the containedConditionGroupNumber to set
     */
    public void setContainedConditionGroupNumber(final Integer theContainedConditionGroupNumber) {
        this.containedConditionGroupNumber = theContainedConditionGroupNumber;
    }

    /**
     * @return the containedConditionGroupNumber
     */
    public Integer getContainedConditionGroupNumber() {
        return containedConditionGroupNumber;
    }

    /**
     * @param thePolicyCondition the policyCondition to set
     */
    public void setPolicyCondition(final PolicyCondition thePolicyCondition) {
        this.policyCondition = thePolicyCondition;
    }

    /**
     * @return the policyCondition
     */
    public PolicyCondition getPolicyCondition() {
        return policyCondition;
    }

    /**
     * Returns true if objectID is same otherwise false
     */
    @Override
    public boolean equals(final Object obj) {
        // Two instances are equal when getObjectID() matches; the other fields are ignored.
        boolean flag = false;
        // A null argument is never equal, as the equals contract requires.
        if (obj == null) {
            flag = false;
        } else if (obj == this) {
            flag = true;
        } else if (obj instanceof ContainedPolicyConditionDetails) {
            final ContainedPolicyConditionDetails tmpContainedPolicyConditionDetails = (ContainedPolicyConditionDetails) obj;
            if (Objects.equals(this.getObjectID(), tmpContainedPolicyConditionDetails.getObjectID())) {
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
        // Returns the first CharValue whose CharSpec name matches exactly, or null.
        CharValue tmpCharValue;
        // A null name returns null before the list is touched.
        if (charValueName != null) {
            Iterator<CharValue> iter = this.charValues.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    return null;
                }
                tmpCharValue = iter.next();
                // Entries without a CharSpec are skipped.
                if (tmpCharValue.getCharSpec() != null) {
                    // compareTo == 0 means an exact, case-sensitive match; with duplicate names
                    // only the first in iteration order is returned.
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
        // Each instance has its own map, separate from the superclass's; a missing name gives
        // null.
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
        // Returns the replaced value, or null if the name was new or had been mapped to null.
        return transientData.put(theName, theValue);
    }

    /**
     * To string of this class
     */
    @Override
    public String toString() {
        // Returns an empty string, not "null", when there is no common name.
        return (getCommonName() == null) ? "" : getCommonName().toString();
    }

}
