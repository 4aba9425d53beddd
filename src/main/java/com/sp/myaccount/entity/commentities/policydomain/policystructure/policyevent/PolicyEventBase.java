package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyevent;

import com.sp.myaccount.entity.commentities.root.Collection;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The root of the event tree: a Collection holding child event bases and a link to its parent.
 */
public class PolicyEventBase extends Collection
                             implements Serializable {

	/**
	 * Kept at 1 for serialization compatibility; change it only when the serialized form is meant
	 * to break.
	 */
	private static final long serialVersionUID = 1L;

	// 子PolicyEventBase
    protected List<PolicyEventBase> childPolicyEventBases = new ArrayList<PolicyEventBase>();
    // 子PolicyEventBase所属的父PolicyEventBase
    protected PolicyEventBase parentPolicyEventBase;

    public PolicyEventBase() {
        super();
    }

    /**
     * @param theChildPolicyEventBases the childPolicyEventBases to set
     */
    public void setChildPolicyEventBases(final List<PolicyEventBase> theChildPolicyEventBases) {
        // The list is kept as given, not copied, so the caller's later edits show through; passing
        // null replaces the initial empty list.
        this.childPolicyEventBases = theChildPolicyEventBases;
    }

    /**
     * @return the childPolicyEventBases
     */
    public List<PolicyEventBase> getChildPolicyEventBases() {
        // Returns the live list, so changes made by the caller change this object.
        return childPolicyEventBases;
    }

    /**
     * @param theParentPolicyEventBase the parentPolicyEventBase to set
     */
    public void setParentPolicyEventBase(final PolicyEventBase theParentPolicyEventBase) {
        // The child list on the parent is not updated, so callers must keep both sides in step.
        this.parentPolicyEventBase = theParentPolicyEventBase;
    }

    /**
     * @return the parentPolicyEventBase
     */
    public PolicyEventBase getParentPolicyEventBase() {
        return parentPolicyEventBase;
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
        } else if (obj instanceof PolicyEventBase) {
            final PolicyEventBase tmpPolicyEventBase = (PolicyEventBase) obj;
            if (Objects.equals(this.getObjectID(), tmpPolicyEventBase.getObjectID())) {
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
        // Each subclass declares its own map, so data set through a subclass override is not seen
        // here.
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
        // Returns the previous value, or null.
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
