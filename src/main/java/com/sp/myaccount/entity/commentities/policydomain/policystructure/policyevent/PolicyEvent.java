package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyevent;

import com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyEventSpec;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * An event built on PolicyEventBase, with a sequence number, an evaluation marker and a
 * PolicyEventSpec.
 */
public class PolicyEvent extends PolicyEventBase
                         implements Serializable {

	/**
	 * Kept at 1 for serialization compatibility; change it only when the serialized form is meant
	 * to break.
	 */
	private static final long serialVersionUID = 1L;

	// 事件序列
	protected Integer eventSequenceNumber;
    // 事件是否已经评估
    protected Integer hasEventEvaluated;
    // 关联的PolicyEventSpec
    protected PolicyEventSpec policyEventSpec;

    public PolicyEvent() {
        super();
    }

    /**
     * @param theEventSequenceNumber the eventSequenceNumber to set
     */
    public void setEventSequenceNumber(final Integer theEventSequenceNumber) {
        this.eventSequenceNumber = theEventSequenceNumber;
    }

    /**
     * @return the eventSequenceNumber
     */
    public Integer getEventSequenceNumber() {
        return eventSequenceNumber;
    }

    /**
     * @param theHasEventEvaluated the hasEventEvaluated to set
     */
    public void setHasEventEvaluated(final Integer theHasEventEvaluated) {
        // An Integer, not a Boolean, so null, zero and other values all stay distinct.
        this.hasEventEvaluated = theHasEventEvaluated;
    }

    /**
     * @return the hasEventEvaluated
     */
    public Integer getHasEventEvaluated() {
        return hasEventEvaluated;
    }

    /**
     * @param thePolicyEventSpec the policyEventSpec to set
     */
    public void setPolicyEventSpec(final PolicyEventSpec thePolicyEventSpec) {
        // Only the reference is stored.
        this.policyEventSpec = thePolicyEventSpec;
    }

    /**
     * @return the policyEventSpec
     */
    public PolicyEventSpec getPolicyEventSpec() {
        return policyEventSpec;
    }

    /**
     * Returns true if objectID is same otherwise false
     */
    @Override
    public boolean equals(final Object obj) {
        // Equal when getObjectID() matches; the sequence number and spec are not compared.
        boolean flag = false;
        if (obj == null) {
            flag = false;
        } else if (obj == this) {
            flag = true;
        } else if (obj instanceof PolicyEvent) {
            final PolicyEvent tmpPolicyEvent = (PolicyEvent) obj;
            if (Objects.equals(this.getObjectID(), tmpPolicyEvent.getObjectID())) {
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
        // Uses this class's own map, separate from PolicyEventBase's.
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
        // Returns the previous value for the name, or null.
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
