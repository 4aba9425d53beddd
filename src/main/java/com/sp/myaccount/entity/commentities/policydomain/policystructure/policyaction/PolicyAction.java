package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyaction;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.Policy;
import com.sp.myaccount.entity.commentities.policydomain.policyspecification.PolicyActionSpec;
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
 * Node in a tree of Policy Actions; each node holds a parent reference and a list of children.
 */
public class PolicyAction extends Policy implements Serializable {
	

	/** This is the Policy Action Specification */
	protected PolicyActionSpec policyActionSpec;
    /** This is the parent of the current Policy Action*/
	protected PolicyAction parentPolicyAction;
    /** This is a collection of child Policy Actions*/
	protected List<PolicyAction> childPolicyActions = new ArrayList<PolicyAction>();

	private static final long serialVersionUID = 1L;
	/**
	 * Each subclass declares its own private map of the same name, so a subclass's
	 * getTransientData and setTransientData never read or write this one.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public   PolicyAction()  {

	} // end default constructor

    /**
    setPolicyActionSpec (PolicyActionSpecification) contains the policyActionSpec of the Policy Action.
    **/
    public void setPolicyActionSpec( final PolicyActionSpec thePolicyActionSpec) {
        policyActionSpec = thePolicyActionSpec;
    }

    /**
    getPolicyActionSpecification
    @returns An instance of the Policy Action Specification
    **/
    public PolicyActionSpec getPolicyActionSpec() {
        return policyActionSpec;
    }

    /**
    setChildPolicyActions (List <PolicyAction>)
    Convenience method.
    @param theChildPolicyActions child Policy Action Collection
    **/
    public void setChildPolicyActions( final List<PolicyAction> theChildPolicyActions) {
        // Stores the caller's list itself, so later changes to that list show up here; parent
        // references on the children are not updated.
        childPolicyActions = theChildPolicyActions;
    }

    /**
     * getChildPolicyActions() Convenience method.
     * @return A collection of Child Policy Actions
     */
    public List<PolicyAction> getChildPolicyActions() {
        return childPolicyActions;
    }

    /**
    setParentPolicyAction (PolicyAction) contains the immediate Parent of the Policy Action.
    @param theParentPolicyAction Parent of the Policy Action
    **/
    public void setParentPolicyAction( final PolicyAction theParentPolicyAction) {
        // Does not add this action to the parent's child list; keeping both sides in step is up to
        // the caller.
        parentPolicyAction = theParentPolicyAction;
    }

    /**
    getParentPolicyAction () returns the immediate Parent of the Policy Action.
    @return PolicyAction
    **/
    public PolicyAction getParentPolicyAction() {
        return parentPolicyAction;
    }

	/**
	 * Two Policy Action are equal if their object IDs are the same.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == null) {
			return false;
		}
		if(obj == this) {
			return true;
		}
		// The instanceof test accepts subclasses, so a PolicyAction can equal a subclass instance
		// with the same ID while the subclass's own equals rejects the reverse comparison.
		if(!(obj instanceof PolicyAction)) {
			return false;
		}
		final PolicyAction aRhs = (PolicyAction) obj;
		return(Objects.equals(this.getObjectID(), aRhs.getObjectID()));
	}

	/**
	 * @return The first Char Value whose Characteristic Specification's name matches the given String.
	 */
	@Override
	public CharValue getCharValue(final String aName) {
		if(aName == null) {
			return null;
		}
		CharValue aCharValue = null;
		for(final Iterator<CharValue> itCharValue = charValues.iterator(); itCharValue.hasNext();) {
			aCharValue = itCharValue.next();
			// First match wins; a spec with a null name throws NullPointerException.
			if(aCharValue.getCharSpec() != null && aCharValue.getCharSpec().getName().compareTo(aName) == 0) {
				return aCharValue;
			}
		}
		return null;
	}

	@Override
	public Object getTransientData(String key) {
		return this.transientData.get(key);
	}

	@Override
	public Object setTransientData(String key, Object data) {
		return this.transientData.put(key, data);
	}

	/**
	 * @return The Common Name of the Policy Action, or an empty string if the Common Name is null.
	 */
	@Override
	public String toString() {
		// Falls back to an empty string when there is no Common Name.
		return(getCommonName() == null ? "" : getCommonName().toString());
	}

}
