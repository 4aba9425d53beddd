package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyaction;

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
 * Leaf Policy Action that carries a statement, an execution flag and a sequence number.
 */
public class PolicyActionAtomic extends PolicyAction implements Serializable {
	

    
    /** This is the Policy Statement (condition/constraint) attached to the Atomic Action*/
    protected PolicyStatement policyStatement;
    /** This is the integer flag signifying whether the Atomic Policy has been executed */
    protected Integer hasExecuted;
    /**This is the Boolean signifying whether the Atomic Policy has more sub actions*/
    protected Boolean hasSubActions;
    /** This is the integer attribute denoting the sequence number of Atomic Action*/
    protected Integer actionSequenceNumber ;
    
	private static final long serialVersionUID = 1L;
	/**
	 * Hides the PolicyAction map of the same name; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public   PolicyActionAtomic()  {

	} // end default constructor

	
    /**
    setPolicyStatement () contains the Policy Statement of the Atomic Action.
    @param thePolicyStatement The PolicyStatement Associated with Atomic Action. 
    **/
    public void setPolicyStatement( final PolicyStatement thePolicyStatement) {
        policyStatement = thePolicyStatement;
    }
    
    /**
    getPolicyStatement ()
    @return PolicyStatement The PolicyStatement Associated with Atomic Action. 
    **/
    public PolicyStatement getPolicyStatement() {
        return policyStatement;
    }
    
    /**
     * setHasExecuted()  This is an integer flag signifying whether the Atomic Policy has been executed.
     * @param theHasExecuted This is an integer flag signifying whether the Atomic Policy has been executed
     */
    
     public void setHasExecuted( final Integer theHasExecuted) {
        hasExecuted = theHasExecuted;
    }

    /**
     * getHasExecuted() This is an integer flag signifying whether the Atomic Policy has been executed.
     * @return The execution flag of the Atomic Policy
     */
    
    public Integer getHasExecuted(){
        return hasExecuted;
    }
    
    /**
     * setHasSubActions() Boolean signifiying whether the Atomic Policy has more sub actions
     * @param theHasSubActions Checks if the Atomic Action has any sub actions. 
     */
    public void setHasSubActions( final Boolean theHasSubActions) {
        hasSubActions = theHasSubActions;
    }
    
    /**
    getHasSubActions () Boolean signifiying whether the Atomic Policy has more sub actions.
    **/
    
    public Boolean getHasSubActions() {
        return hasSubActions;
    }
    
    /**
    setActionSequenceNumber () integer attribute denoting the sequence number of Atomic Action 
    **/
    public void setActionSequenceNumber( final Integer theActionSequenceNumber) {
        actionSequenceNumber = theActionSequenceNumber;
    }
    
    /**
     * getActionSequenceNumber() This is the integer attribute denoting the order of Atomic Action Execution. 
     * @return The execution order of the Actions
     */
    public Integer getActionSequenceNumber() {
        return actionSequenceNumber;
    }
    
		
	/**
	 * Two Policy Action Atomic are equal if their object IDs are the same.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == null) {
			return false;
		}
		if(obj == this) {
			return true;
		}
		// Only another PolicyActionAtomic can be equal, whereas PolicyAction.equals accepts any
		// PolicyAction, so the comparison is not symmetric across the two classes.
		if(!(obj instanceof PolicyActionAtomic)) {
			return false;
		}
		final PolicyActionAtomic aRhs = (PolicyActionAtomic) obj;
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
			// Returns the first match; spec entries whose name is null throw NullPointerException.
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
		// Returns the value this call replaced, or null.
		return this.transientData.put(key, data);
	}

	/**
	 * @return The Common Name of the policy action Atomic, or an empty string if the Common Name is null.
	 */
	@Override
	public String toString() {
		// Empty string stands in for a null Common Name.
		return(getCommonName() == null ? "" : getCommonName().toString());
	}

}
