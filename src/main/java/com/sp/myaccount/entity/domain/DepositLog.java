/*
 * Records a deposit: its account and party-role ids, a status string, a callback flag, a creation
 * timestamp and a Money amount. The constructor sets no defaults, so id starts at 0 and every
 * other data field starts null. equals and hashCode both use the id. A transient map holds scratch
 * values that serialization drops and readObject recreates.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DepositLog
    implements Serializable
{
    private final static long serialVersionUID = 1L;
    protected long id;
    protected Long accountId;
    protected Long partyRoleId;
    protected String status;
    /**
     * A Boolean, so it has three states: true, false, and null when never set.
     */
    protected Boolean callbacke;
    protected Timestamp createdDate;
    protected Money amount;
    /**
     * Transient and not written out; because deserialization skips this initializer, readObject
     * must assign the map.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }

    public DepositLog() {
        super();
    }

    public void setId(long theID) {
        id = theID;
    }

    public Long getId() {
        return id;
    }

    public void setAccountId(Long theAccountId) {
        accountId = theAccountId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setPartyRoleId(Long thePartyRoleId) {
        partyRoleId = thePartyRoleId;
    }

    public Long getPartyRoleId() {
        return partyRoleId;
    }

    public void setStatus(String theStatus) {
        status = theStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setCallbacke(Boolean theCallbacke) {
        callbacke = theCallbacke;
    }

    public Boolean getCallbacke() {
        return callbacke;
    }

    public void setCreatedDate(Timestamp theCreatedDate) {
        createdDate = theCreatedDate;
    }

    public Timestamp getCreatedDate() {
        return createdDate;
    }

    public void setAmount(Money theAmount) {
        amount = theAmount;
    }

    public Money getAmount() {
        return amount;
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (obj == this) {
                equal = true;
            } else if (obj instanceof DepositLog) {
                final DepositLog mObj = (DepositLog) obj;
                // Long.equals compares values, so logs with id 1000 match even when boxed
                // separately. Two unsaved logs, both with id 0, also compare equal.
                if (this.getId().equals(mObj.getId())) {
                    equal = true;
                }

            }
        }
        return equal;
    }

    public int hashCode() {
        // The result is (int)(id ^ (id >>> 32)), so id 7 hashes to 7, and equal ids always yield
        // equal hashes.
        return Objects.hashCode(getId());
    }

    /**
     * The transient map is rebuilt empty by readObject after deserialization.
     */
    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        // Returns the value formerly under the name, or null when it was absent.
        return transientData.put(name, value);
    }

    public String toString() {
        // Falls back to an empty string when the status is null.
        return getStatus() == null ? "" : getStatus().toString();
    }

}
