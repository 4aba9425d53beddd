package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyevent;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.PolicyRuleBase;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Links a PolicyEventBase to a PolicyRuleBase, with retry settings, a trigger window and trigger
 * constraints.
 */
public class EventTriggerDetails extends TmfEntity
                                 implements Serializable {

	/**
	 * Kept at 1 for serialization compatibility; change it only when the serialized form is meant
	 * to break.
	 */
	private static final long serialVersionUID = 1L;

	// 重试次数
    protected Integer retryNumber;
    // 重试策略
    protected Integer retryPlicy;
    // 触发条件
    protected String triggerConstaints;
    // 触发开始时间
    protected Timestamp triggerStartTime;
    // 触发结束时间
    protected Timestamp triggerEndTime;
    // 关联的PolicyEventBase
    protected PolicyEventBase policyEventBase;
    // 关联的PolicyRuleBase
    protected PolicyRuleBase policyRuleBase;

    public EventTriggerDetails() {
        super();
    }

    /**
     * @param theRetryNumber the retryNumber to set
     */
    public void setRetryNumber(final Integer theRetryNumber) {
        // Stored as given; nothing here rejects null or negative counts.
        this.retryNumber = theRetryNumber;
    }

    /**
     * @return the retryNumber
     */
    public Integer getRetryNumber() {
        return retryNumber;
    }

    /**
     * @param theRetryPlicy the retryPlicy to set
     */
    public void setRetryPlicy(final Integer theRetryPlicy) {
        // An Integer code, stored without any check of its range.
        this.retryPlicy = theRetryPlicy;
    }

    /**
     * @return the retryPlicy
     */
    public Integer getRetryPlicy() {
        return retryPlicy;
    }

    /**
     * @param theTriggerConstaints the triggerConstaints to set
     */
    public void setTriggerConstaints(final String theTriggerConstaints) {
        this.triggerConstaints = theTriggerConstaints;
    }

    /**
     * @return the triggerConstaints
     */
    public String getTriggerConstaints() {
        return triggerConstaints;
    }

    /**
     * @param theTriggerStartTime the triggerStartTime to set
     */
    public void setTriggerStartTime(final Timestamp theTriggerStartTime) {
        // No check is made that the start time comes before the end time.
        this.triggerStartTime = theTriggerStartTime;
    }

    /**
     * @return the triggerStartTime
     */
    public Timestamp getTriggerStartTime() {
        return triggerStartTime;
    }

    /**
     * @param theTriggerEndTime the triggerEndTime to set
     */
    public void setTriggerEndTime(final Timestamp theTriggerEndTime) {
        // Timestamps are stored by reference, so a caller who later changes the object changes
        // this field too.
        this.triggerEndTime = theTriggerEndTime;
    }

    /**
     * @return the triggerEndTime
     */
    public Timestamp getTriggerEndTime() {
        return triggerEndTime;
    }

    /**
     * @param thePolicyEventBase the policyEventBase to set
     */
    public void setPolicyEventBase(final PolicyEventBase thePolicyEventBase) {
        // Only this side of the link is set; the event base is not updated.
        this.policyEventBase = thePolicyEventBase;
    }

    /**
     * @return the policyEventBase
     */
    public PolicyEventBase getPolicyEventBase() {
        return policyEventBase;
    }

    /**
     * @param thePolicyRuleBase the policyRuleBase to set
     */
    public void setPolicyRuleBase(final PolicyRuleBase thePolicyRuleBase) {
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
        // Equality depends only on getObjectID(), not on the trigger settings.
        boolean flag = false;
        if (obj == null) {
            flag = false;
        } else if (obj == this) {
            flag = true;
        } else if (obj instanceof EventTriggerDetails) {
            final EventTriggerDetails tmpEventTriggerDetails = (EventTriggerDetails) obj;
            if (Objects.equals(this.getObjectID(), tmpEventTriggerDetails.getObjectID())) {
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
                // Entries without a CharSpec are skipped.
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
        // Lookup in this instance's own map; an unknown name gives null.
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
        // Returns the value it replaced, or null.
        return transientData.put(theName, theValue);
    }

    /**
     * To string of this class
     */
    @Override
    public String toString() {
        // Shows the trigger constraints rather than the common name, and an empty string when they
        // are null.
        return (getTriggerConstaints() == null) ? "" : getTriggerConstaints().toString();
    }

}
