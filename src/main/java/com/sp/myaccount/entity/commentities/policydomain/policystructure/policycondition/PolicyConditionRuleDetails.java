package com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.PolicyRuleBase;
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
 * Attaches one PolicyCondition to a PolicyRuleBase with a group number and a negation flag.
 */
public class PolicyConditionRuleDetails extends TmfEntity
                                        implements Serializable {

	/**
	 * Kept at 1 for serialization compatibility; change it only when the serialized form is meant
	 * to break.
	 */
	private static final long serialVersionUID = 1L;

	// 组号
    protected Integer groupNumber;
    // 是否取反
    protected Boolean isNegated;
    // 被包含的条件
    protected PolicyCondition policyCondition;
    // 关联的PolicyRuleBase
    protected PolicyRuleBase policyRuleBase;

    public PolicyConditionRuleDetails() {
        super();
    }

    /**
     * @param theIsNegated the isNegated to set
     */
    public void setIsNegated(final Boolean theIsNegated) {
        // A Boolean, so null means the flag was never set, not false.
        this.isNegated = theIsNegated;
    }

    /**
     * @return the isNegated
     */
    public Boolean getIsNegated() {
        return isNegated;
    }

    /**
     * @param theGroupNumber the groupNumber to set
     */
    public void setGroupNumber(final Integer theGroupNumber) {
        // The group number is stored as given; no range is checked.
        this.groupNumber = theGroupNumber;
    }

    /**
     * @return the groupNumber
     */
    public Integer getGroupNumber() {
        return groupNumber;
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
     * @param thePolicyRuleBase the policyRuleBase to set
     */
    public void setPolicyRuleBase(final PolicyRuleBase thePolicyRuleBase) {
        // Only the reference is stored; the rule's side is not updated from here.
        this.policyRuleBase = thePolicyRuleBase;
    }

    /**
     * @return the policyRuleBase
     */
    public PolicyRuleBase getPolicyRuleBase() {
        return policyRuleBase;
    }

    /**
     * Returns true if objectID is same otherwise false
     */
    @Override
    public boolean equals(final Object obj) {
        // Equal only when getObjectID() matches; the condition and rule references are ignored.
        boolean flag = false;
        if (obj == null) {
            flag = false;
        } else if (obj == this) {
            flag = true;
        } else if (obj instanceof PolicyConditionRuleDetails) {
            final PolicyConditionRuleDetails tmpPolicyConditionRuleDetails = (PolicyConditionRuleDetails) obj;
            if (Objects.equals(this.getObjectID(), tmpPolicyConditionRuleDetails.getObjectID())) {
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
        // Returns the first CharValue whose CharSpec name matches exactly; a null name or no match
        // gives null.
        CharValue tmpCharValue;
        if (charValueName != null) {
            Iterator<CharValue> iter = this.charValues.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    return null;
                }
                tmpCharValue = iter.next();
                // Entries without a CharSpec cannot match and are skipped.
                if (tmpCharValue.getCharSpec() != null) {
                    // The match is case-sensitive, and the first in iteration order wins.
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
        // Reads this class's own map only; a missing name gives null.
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
