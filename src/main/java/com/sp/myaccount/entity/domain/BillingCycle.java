/*
 * Summarizes one billing cycle: its number, a BillingCycleStatus and a separate SettleCycleStatus
 * each with its own timestamp, customer and enterprise counts, and Money totals for balance,
 * prepayment, billing and settlement. Both statuses start at 未知, and the remaining fields change
 * only through the setters. equals and hashCode both derive from the primitive id. A transient map
 * keeps per-instance scratch values that serialization does not carry.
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

public class BillingCycle
    implements Serializable
{
    private final static long serialVersionUID = 1L;
    /**
     * Primitive, so it reads 0 until set, and the boxed getId result is never null.
     */
    protected long id;
    protected Integer numOfCycle;
    protected BillingCycleStatus status;
    protected Long numOfCustomer;
    protected Long numOfEnterprise;
    protected SettleCycleStatus settleStatus;
    protected Timestamp statusDate;
    protected Money balance;
    protected Money sumOfPrepay;
    protected Money sumOfBilling;
    protected Money sumOfSettle;
    protected Timestamp settleStatusDate;
    /**
     * Transient, so it is not written out; because deserialization skips this initializer,
     * readObject recreates the map.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this step the map would be null after reading, and both transient-data methods
        // would throw NullPointerException.
        transientData = new HashMap<String, Object>();
    }

    public BillingCycle() {
        super();
        // The two statuses are independent and both start at 未知, so a new cycle never reports a
        // null status.
        this.status = BillingCycleStatus.未知;
        this.settleStatus = SettleCycleStatus.未知;
    }

    public void setId(long theID) {
        id = theID;
    }

    public Long getId() {
        return id;
    }

    public void setNumOfCycle(Integer theNumOfCycle) {
        numOfCycle = theNumOfCycle;
    }

    public Integer getNumOfCycle() {
        return numOfCycle;
    }

    public void setStatus(BillingCycleStatus theStatus) {
        status = theStatus;
    }

    public BillingCycleStatus getStatus() {
        return status;
    }

    public void setNumOfCustomer(Long theNumOfCustomer) {
        numOfCustomer = theNumOfCustomer;
    }

    public Long getNumOfCustomer() {
        return numOfCustomer;
    }

    public void setNumOfEnterprise(Long theNumOfEnterprise) {
        numOfEnterprise = theNumOfEnterprise;
    }

    public Long getNumOfEnterprise() {
        return numOfEnterprise;
    }

    public void setSettleStatus(SettleCycleStatus theSettleStatus) {
        settleStatus = theSettleStatus;
    }

    public SettleCycleStatus getSettleStatus() {
        return settleStatus;
    }

    public void setStatusDate(Timestamp theStatusDate) {
        statusDate = theStatusDate;
    }

    public Timestamp getStatusDate() {
        return statusDate;
    }

    public void setBalance(Money theBalance) {
        balance = theBalance;
    }

    public Money getBalance() {
        return balance;
    }

    public void setSumOfPrepay(Money theSumOfPrepay) {
        sumOfPrepay = theSumOfPrepay;
    }

    public Money getSumOfPrepay() {
        return sumOfPrepay;
    }

    public void setSumOfBilling(Money theSumOfBilling) {
        sumOfBilling = theSumOfBilling;
    }

    public Money getSumOfBilling() {
        return sumOfBilling;
    }

    public void setSumOfSettle(Money theSumOfSettle) {
        sumOfSettle = theSumOfSettle;
    }

    public Money getSumOfSettle() {
        return sumOfSettle;
    }

    public void setSettleStatusDate(Timestamp theSettleStatusDate) {
        settleStatusDate = theSettleStatusDate;
    }

    public Timestamp getSettleStatusDate() {
        return settleStatusDate;
    }

    /**
     * Equal on boxed id equality. Two new cycles, both with id 0, therefore compare equal.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (obj == this) {
                equal = true;
            } else if (obj instanceof BillingCycle) {
                final BillingCycle mObj = (BillingCycle) obj;
                // Long.equals compares values: ids 5000 and 5000 match even as distinct Long
                // objects, and two unsaved cycles with id 0 also match.
                if (this.getId().equals(mObj.getId())) {
                    equal = true;
                }

            }
        }
        return equal;
    }

    public int hashCode() {
        // The hash is (int)(id ^ (id >>> 32)). Ids 1 and 4294967296 (2^32) both hash to 1, but
        // equals still tells them apart; equal ids always share a hash.
        return Objects.hashCode(getId());
    }

    /**
     * The transient map is rebuilt empty by readObject after deserialization.
     */
    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        // Returns whatever was stored under the name before, or null.
        return transientData.put(name, value);
    }

    public String toString() {
        // String concatenation turns a null cycle number into the text "null" rather than an empty
        // string; a numOfCycle of 12 gives "12".
        return "" + getNumOfCycle();
    }

}
