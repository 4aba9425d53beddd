package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyaction;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Policy Action whose children run according to the sequence, strategy and CNF flag held here; the
 * child list itself comes from PolicyAction.
 */
public class PolicyActionComposite extends PolicyAction implements Serializable {

    /** This attribute contains the sequence in which Child Actions of the Composite Actions are executed */
	protected Integer actionSequence;
    /** This attribute contains the execution strategy for the child actions of the Composite Action */
	protected Integer actionExecutionStrategy;
    /** This is a boolean Attribute denoting whether the Composite Action Tree has more sub actions.
    Composite Actions can either have Attributes or other Composite Actions */
	protected Boolean hasSubPolicyActions;
    /** This is a boolean attribute denoting whether the collection of Sub Actions (or child actions) are joined by an CNF or by a DNF function. */
	protected Boolean actionsCNF;

	private static final long serialVersionUID = 1L;
	/**
	 * Separate from the parent class's transient map; readObject rebuilds it empty.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public   PolicyActionComposite()  {

	} // end default constructor

    /**
    setActionSequence ()  This attribute contains the sequence in which Child Actions of the Composite Actions are executed.
    **/
    public void setActionSequence( final Integer theActionSequence) {
        actionSequence = theActionSequence;
    }
    
    /**
    getActionSequence () This attribute contains the sequence in which Child Actions of the Composite Actions are executed.
    **/
    public Integer getActionSequence() {
        return actionSequence;
    }

    /**
    setActionExecutionStrategy () This attribute contains the execution strategy for the child actions of the Composite Action.
    **/
    public void setActionExecutionStrategy( final Integer theActionExecutionStrategy) {
        actionExecutionStrategy = theActionExecutionStrategy;
    }
 
    /**
    getActionExecutionStrategy ()  This attribute contains the execution strategy for the child actions of the Composite Action.
    **/
    public Integer getActionExecutionStrategy() {
        return actionExecutionStrategy;
    }

    /**
    setHasSubPolicyActions () This is a boolean Attribute denoting whether the Composite Action Tree has more sub actions.
    Composite Actions can either have Attributes or other Composite Actions
    **/
    public void setHasSubPolicyActions( final Boolean theHasSubPolicyActions) {
        hasSubPolicyActions = theHasSubPolicyActions;
    }
    
    /**
    getHasSubPolicyActions () This is a boolean Attribute denoting whether the Composite Action Tree has more sub actions.
    Composite Actions can either have Attributes or other Composite Actions
    **/
    public Boolean getHasSubPolicyActions() {
        return hasSubPolicyActions;
    }

    /**
    setActionsCNF () This is a boolean attribute denoting whether the collection of Sub Actions (or child actions) are joined by an 'and' (CNF) or an 'or' (DNF).
    **/
    public void  setActionsCNF( final Boolean theActionsCNF) {
        // True selects an 'and' join of the children and false an 'or' join; null is accepted here
        // and leaves the choice unset.
        actionsCNF = theActionsCNF;
    }
    
    /**
    getActionsCNF()  This is a boolean attribute denoting whether the collection of Sub Actions (or child actions) are joined by an 'and' (CNF) or an 'or' (DNF).
    @return True if the child actions are joined by an 'and', false if they are joined by an 'or'
    **/
    public Boolean getActionsCNF() {
        return actionsCNF;
    }


		
	/**
	 * Two Composite Policy Actions are equal if their object IDs are the same.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == null) {
			return false;
		}
		if(obj == this) {
			return true;
		}
		// Rejects any object that is not a PolicyActionComposite, even if it has the same ID.
		if(!(obj instanceof PolicyActionComposite)) {
			return false;
		}
		final PolicyActionComposite aRhs = (PolicyActionComposite) obj;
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
			// The first spec name that matches exactly is returned; a null spec name throws
			// NullPointerException.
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
	 * @return The Common Name of the policy action composite, or an empty string if the Common Name is null.
	 */
	@Override
	public String toString() {
		// Returns the Common Name, or an empty string when it is null.
		return(getCommonName() == null ? "" : getCommonName().toString());
	}

}
