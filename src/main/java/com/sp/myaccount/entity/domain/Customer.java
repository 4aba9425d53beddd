/*
 * Holds a customer's party-role data: a registered mobile, a link to an Individual, and lists of
 * enterprises, service orders, accounting tasks, bills, alerts and no-balance records. The
 * constructor gives each of the six lists a fresh empty ArrayList, getters return those live
 * mutable lists, and setters store caller lists by reference. Equality and character lookup read
 * fields inherited from PartyRole. A transient map holds scratch values between calls but not
 * across serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Customer
    extends PartyRole
    implements Serializable
{
    private final static long serialVersionUID = 1L;
    protected String registerMobile;
    protected Individual individual;
    protected List<AccountingEnterprise> accEnterprises;
    protected List<ServiceOrder> serviceOrders;
    protected List<AccountingTask> accountingTasks;
    protected List<Bill> bills;
    protected List<AccountAlert> accountAlerts;
    protected List<AccountNoBalance> accountNoBalances;
    /**
     * Transient, so serialization skips it, and the initializer does not run on deserialization;
     * readObject therefore creates the map again.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this step the map would be null after reading, and both transient-data methods
        // would throw NullPointerException.
        transientData = new HashMap<String, Object>();
    }

    public Customer() {
        // Each list starts empty rather than null, so code can call getBills().add(bill) straight
        // away with no null check.
        super();
        this.accEnterprises = new ArrayList<AccountingEnterprise>();
        this.serviceOrders = new ArrayList<ServiceOrder>();
        this.accountingTasks = new ArrayList<AccountingTask>();
        this.bills = new ArrayList<Bill>();
        this.accountAlerts = new ArrayList<AccountAlert>();
        this.accountNoBalances = new ArrayList<AccountNoBalance>();
    }

    public void setRegisterMobile(String theRegisterMobile) {
        registerMobile = theRegisterMobile;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public void setAccEnterprises(List<AccountingEnterprise> theAccEnterprises) {
        accEnterprises = theAccEnterprises;
    }

    public List<AccountingEnterprise> getAccEnterprises() {
        return accEnterprises;
    }

    public void setServiceOrders(List<ServiceOrder> theServiceOrders) {
        serviceOrders = theServiceOrders;
    }

    public List<ServiceOrder> getServiceOrders() {
        return serviceOrders;
    }

    public void setAccountingTasks(List<AccountingTask> theAccountingTasks) {
        accountingTasks = theAccountingTasks;
    }

    public List<AccountingTask> getAccountingTasks() {
        return accountingTasks;
    }

    public void setIndividual(Individual theIndividual) {
        individual = theIndividual;
    }

    public Individual getIndividual() {
        return individual;
    }

    /**
     * Replaces the list reference rather than copying it; passing null makes getBills return null.
     */
    public void setBills(List<Bill> theBills) {
        bills = theBills;
    }

    public List<Bill> getBills() {
        return bills;
    }

    public void setAccountAlerts(List<AccountAlert> theAccountAlerts) {
        accountAlerts = theAccountAlerts;
    }

    public List<AccountAlert> getAccountAlerts() {
        return accountAlerts;
    }

    public void setAccountNoBalances(List<AccountNoBalance> theAccountNoBalances) {
        accountNoBalances = theAccountNoBalances;
    }

    public List<AccountNoBalance> getAccountNoBalances() {
        return accountNoBalances;
    }

    /**
     * Equal when both are Customers with the same party-role id.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (obj == this) {
                equal = true;
            } else if (obj instanceof Customer) {
                final Customer mObj = (Customer) obj;
                // Objects.equals also matches when both party-role ids are null, so two Customers
                // with unset ids are equal.
                if (Objects.equals(this.getPartyRoleId(), mObj.getPartyRoleId())) {
                    equal = true;
                }

            }
        }
        return equal;
    }

    /**
     * Walks the inherited charValues in order and returns the first entry whose spec name equals
     * the argument exactly, skipping entries with no spec. A null name or no match returns null,
     * and of two entries with the same name only the earlier is found.
     */
    public CharValue getCharValue(String name) {
        if (name != null) {
            for (PartyRoleCharValue cv : this.charValues) {
                if ((cv.getCharSpec() != null) && (cv.getCharSpec().getName().compareTo(name) == 0)) {
                    return cv;
                }
            }
        }
        return null;
    }

    /**
     * The transient map is rebuilt empty by readObject after deserialization.
     */
    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        // Returns the earlier value under the name, or null when there was none.
        return transientData.put(name, value);
    }

    public String toString() {
        // Falls back to an empty string when the login name is null.
        return getLoginName() == null ? "" : getLoginName().toString();
    }

}
