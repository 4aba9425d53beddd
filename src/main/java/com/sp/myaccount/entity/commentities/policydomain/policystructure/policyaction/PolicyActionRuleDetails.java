package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyaction;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.PolicyRuleBase;
import com.sp.myaccount.entity.commentities.root.TmfEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Association entity linking one PolicyAction to one PolicyRuleBase with an execution order.
 */
public class PolicyActionRuleDetails extends TmfEntity implements Serializable {

    /**This is the execution order of the Policy Action and Policy Action Rule association*/
    protected Integer _order;
    /** This is the Policy Action associated with the Rule Based Policy Action*/
	protected PolicyAction policyAction;
    /** This is the Policy Rule which the Policy Action is associated to*/
	protected PolicyRuleBase policyRuleBase;


	private static final long serialVersionUID = 1L;
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public   PolicyActionRuleDetails()  {

	} // end default constructor

	
    /**
    set_order( order attribute) contains the order in which the PolicyAction belongs to the PolicyRuleBase
    **/
    public void set_order( final Integer the_order) {
        // Stored as given; no range or uniqueness check.
        _order = the_order;
    }

    /**
    get_order () @return contains the order in which the PolicyAction belongs to the PolicyRuleBase
    **/
    public Integer get_order() {
        return _order;
    }

    /**
    setPolicyRuleBase (PolicyRuleBase) contains the Policy Rule Base related to the Policy Action
    @param thePolicyRuleBase The associated Policy Rule Base
    **/
    public void setPolicyRuleBase( final PolicyRuleBase thePolicyRuleBase) {
        policyRuleBase = thePolicyRuleBase;
    }

    /**
     * getPolicyRuleBase () @return PolicyRuleBase Policy Rule associated with the Action
     */
    public PolicyRuleBase getPolicyRuleBase() {
        return policyRuleBase;
    }

    /**
    setPolicyAction (PolicyAction) contains the Policy Action associated with a Rule
    @param thePolicyAction The associated Action
    **/
    public void setPolicyAction( final PolicyAction thePolicyAction) {
        // Only this side of the association is set; the PolicyAction is not told about this link.
        policyAction = thePolicyAction;
    }

    /**
     * getPolicyAction () @return PolicyAction Policy Action associated with the Rule
     */
    public PolicyAction getPolicyAction() {
        return policyAction;
    }
		
	/**
	 * Two Policy Action Rules are equal if their object IDs are the same.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == null) {
			return false;
		}
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof PolicyActionRuleDetails)) {
			return false;
		}
		final PolicyActionRuleDetails aRhs = (PolicyActionRuleDetails) obj;
		// Compares IDs only; the linked action, rule and order play no part.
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
			// Returns the earliest matching entry; a spec with a null name throws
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
	 * @return The Common Name of the Policy Action Rules, or an empty string if the Common Name is null.
	 */
	@Override
	public String toString() {
		// Uses the Common Name, not the linked action or rule.
		return(getCommonName() == null ? "" : getCommonName().toString());
	}

}
