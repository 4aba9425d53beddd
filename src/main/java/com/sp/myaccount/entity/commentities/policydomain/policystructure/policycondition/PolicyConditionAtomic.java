package com.sp.myaccount.entity.commentities.policydomain.policystructure.policycondition;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement.PolicyStatement;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * A single, non-composite condition with a sequence number, an evaluation marker and an optional
 * PolicyStatement.
 */
public class PolicyConditionAtomic extends PolicyCondition
                                   implements Serializable {
    /**
     * Kept at 1 for serialization compatibility; change it only when the serialized form is meant
     * to break.
     */
    private static final long serialVersionUID = 1L;

    // 条件序列
    protected Integer conditionSequenceNumber;
    // 是否已经评估
    protected Integer hasEvaluated;
    // 是否存在子条件
    protected Boolean hasSubConditions;
    // 关联的PolicyStatement
    protected PolicyStatement policyStatement;

    public PolicyConditionAtomic() {
        super();
    }

    /**
     * @param theConditionSequenceNumber the conditionSequenceNumber to set
     */
    public void setConditionSequenceNumber(final Integer theConditionSequenceNumber) {
        this.conditionSequenceNumber = theConditionSequenceNumber;
    }

    /**
     * @return the conditionSequenceNumber
     */
    public Integer getConditionSequenceNumber() {
        return conditionSequenceNumber;
    }

    /**
     * @param theHasEvaluated the hasEvaluated to set
     */
    public void setHasEvaluated(final Integer theHasEvaluated) {
        // hasEvaluated is an Integer, not a Boolean; null stays distinct from any set value.
        this.hasEvaluated = theHasEvaluated;
    }

    /**
     * @return the hasEvaluated
     */
    public Integer getHasEvaluated() {
        return hasEvaluated;
    }

    /**
     * @param theHasSubConditions the hasSubConditions to set
     */
    public void setHasSubConditions(final Boolean theHasSubConditions) {
        // The hasSubConditions flag is only stored; nothing in this class reads it.
        this.hasSubConditions = theHasSubConditions;
    }

    /**
     * @return the hasSubConditions
     */
    public Boolean getHasSubConditions() {
        return hasSubConditions;
    }

    /**
     * @param thePolicyStatement the policyStatement to set
     */
    public void setPolicyStatement(final PolicyStatement thePolicyStatement) {
        this.policyStatement = thePolicyStatement;
    }

    /**
     * @return the policyStatement
     */
    public PolicyStatement getPolicyStatement() {
        return policyStatement;
    }

    /**
     * Returns true if objectID is same otherwise false
     */
    @Override
    public boolean equals(final Object obj) {
        // Equal only by getObjectID(); the sequence number and statement do not take part.
        boolean flag = false;
        if (obj == null) {
            flag = false;
        } else if (obj == this) {
            flag = true;
        } else if (obj instanceof PolicyConditionAtomic) {
            final PolicyConditionAtomic tmpPolicyConditionAtomic = (PolicyConditionAtomic) obj;
            if (Objects.equals(this.getObjectID(), tmpPolicyConditionAtomic.getObjectID())) {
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
                // Entries without a CharSpec are passed over.
                if (tmpCharValue.getCharSpec() != null) {
                    // The match is exact and case-sensitive, and the first match in iteration
                    // order is returned.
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
        // Reads from this class's own map, which is separate from the superclass's.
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
        // Returns the value it replaced, or null for a new name.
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
