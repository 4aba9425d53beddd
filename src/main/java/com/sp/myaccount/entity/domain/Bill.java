/*
 * Records one charge: its item type, BillStatus, Money amount, creation and status timestamps, and
 * links to the order item, price, account, customer, work order and settle bills. A new bill
 * starts with status 未知 and an empty settle-bill list, and setters store whatever they are given.
 * equals and hashCode both derive from the numeric id, so a bill held in a hash-based collection
 * should keep its id while stored. A transient map holds scratch values that serialization drops.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Bill
    implements Serializable
{
    private final static long serialVersionUID = 1L;
    /**
     * Primitive, so it is 0 until setId is called, and getId never returns null.
     */
    protected long id;
    protected String itemType;
    protected BillStatus status;
    protected Money charge;
    protected Timestamp createDate;
    protected Timestamp statusDate;
    protected ServiceOrderItem serviceOrderItem;
    protected ServicePrice servicePrice;
    /**
     * Boxed, so it stays null until a cycle number is set.
     */
    protected Integer numOfCycle;
    protected Account account;
    protected List<SettleBill> settleBills;
    protected Customer customer;
    protected WorkOrder workOrder;
    /**
     * Transient and skipped by serialization; deserialization does not run this initializer, so
     * readObject must recreate the map.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this step the map would be null after deserialization, and both transient-data
        // methods would throw NullPointerException.
        transientData = new HashMap<String, Object>();
    }

    public Bill() {
        super();
        // The status starts at 未知 rather than null, and the settle-bill list starts empty so
        // callers can add to it at once.
        this.status = BillStatus.未知;
        this.settleBills = new ArrayList<SettleBill>();
    }

    public void setId(long theID) {
        id = theID;
    }

    /**
     * Boxes the primitive id; equals relies on this result never being null.
     */
    public Long getId() {
        return id;
    }

    public void setNumOfCycle(Integer theNumOfCycle) {
        numOfCycle = theNumOfCycle;
    }

    public Integer getNumOfCycle() {
        return numOfCycle;
    }

    public void setItemType(String theItemType) {
        itemType = theItemType;
    }

    public String getItemType() {
        return itemType;
    }

    public void setStatus(BillStatus theStatus) {
        status = theStatus;
    }

    public BillStatus getStatus() {
        return status;
    }

    public void setCharge(Money theCharge) {
        charge = theCharge;
    }

    public Money getCharge() {
        return charge;
    }

    public void setCreateDate(Timestamp theCreateDate) {
        createDate = theCreateDate;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setStatusDate(Timestamp theStatusDate) {
        statusDate = theStatusDate;
    }

    public Timestamp getStatusDate() {
        return statusDate;
    }

    public void setAccount(Account theAccount) {
        account = theAccount;
    }

    public Account getAccount() {
        return account;
    }

    public void setServiceOrderItem(ServiceOrderItem theServiceOrderItem) {
        serviceOrderItem = theServiceOrderItem;
    }

    public ServiceOrderItem getServiceOrderItem() {
        return serviceOrderItem;
    }

    public void setServicePrice(ServicePrice theServicePrice) {
        servicePrice = theServicePrice;
    }

    public ServicePrice getServicePrice() {
        return servicePrice;
    }

    /**
     * Keeps the given list by reference and does not copy it; null replaces the default empty
     * list.
     */
    public void setSettleBills(List<SettleBill> theSettleBills) {
        settleBills = theSettleBills;
    }

    public List<SettleBill> getSettleBills() {
        return settleBills;
    }

    public void setCustomer(Customer theCustomer) {
        customer = theCustomer;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setWorkOrder(WorkOrder theWorkOrder) {
        workOrder = theWorkOrder;
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    /**
     * Compares the boxed ids with equals, so bills are equal whenever their ids match, including
     * two unsaved bills with id 0. hashCode rests on the id to match.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (obj == this) {
                equal = true;
            } else if (obj instanceof Bill) {
                final Bill mObj = (Bill) obj;
                // Long.equals compares values, not references, so two separately boxed ids of 1000
                // still match. For the same reason two unsaved bills, both with id 0, are equal.
                if (this.getId().equals(mObj.getId())) {
                    equal = true;
                }

            }
        }
        return equal;
    }

    public int hashCode() {
        // Objects.hashCode of the boxed id equals Long.hashCode, which is (int)(id ^ (id >>> 32)).
        // For id 42 the hash is 42, and equal ids always give equal hashes, as equals requires.
        return Objects.hashCode(getId());
    }

    /**
     * The transient map is rebuilt empty by readObject after deserialization.
     */
    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        // Returns the previous value under the name, or null when the name was new.
        return transientData.put(name, value);
    }

    public String toString() {
        // Falls back to an empty string when no item type is set.
        return getItemType() == null ? "" : getItemType().toString();
    }

}
