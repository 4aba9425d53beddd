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
 * Policy Action that carries vendor-specific data, its encoding and the execution response.
 */
public class PolicyActionVendor extends PolicyAction implements Serializable {

    /** This is the data or information specific to the policyAction for a particular Vendor*/
    protected String actionData;
    /**This is returning object encoding which can be set by the Vendor*/
	protected String actionEncoding;
    /**This Attribute represents the response received once the Action is executed.*/
	protected Boolean actionResponse;

	private static final long serialVersionUID = 1L;
	/**
	 * Hides the base class map; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public   PolicyActionVendor()  {

	} // end default constructor

	
    /**
    setActionData () This is the data or information specific to the policyAction for a particular Vendor
    **/
    public void setActionData( final String theActionData) {
        actionData = theActionData;
    }

    /**
     * getActionData() This is the data or information specific to the policyAction for a particular Vendor
     * @return The Attribute Information
     */
    public String getActionData() {
        return actionData;
    }
    

    /**
    setActionEncoding () This is returning object encoding which can be set by the Vendor.
    **/
    public void setActionEncoding( final String theActionEncoding) {
        actionEncoding = theActionEncoding;
    }

    /**
     * getActionEncoding  This is returning object encoding which can be set by the Vendor.
     * @return The encoding of the data contained in actionData
     */
    public String getActionEncoding() {
        return actionEncoding;
    }


    /**
    setActionResponse () This Attribute represents the response received once the Action is  executed.
    **/
    public void setActionResponse( final Boolean theActionResponse) {
        actionResponse = theActionResponse;
    }

    /**
     * getActionResponse  This Attribute represents the response received once the Action is  executed.
     * @return The response of the Action
     */
    public Boolean getActionResponse() {
        return actionResponse;
    }

		
	/**
	 * Two Vendor Policy Actions are equal if their object IDs are the same.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == null) {
			return false;
		}
		if(obj == this) {
			return true;
		}
		// Equal only to another PolicyActionVendor with the same ID.
		if(!(obj instanceof PolicyActionVendor)) {
			return false;
		}
		final PolicyActionVendor aRhs = (PolicyActionVendor) obj;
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
			// Returns the first match; spec entries with a null name throw NullPointerException.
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
	 * @return The action data of the vendor policy action, or an empty string if the actionData is null.
	 */
	@Override
	public String toString() {
		// Unlike the other action classes, this prints actionData rather than the Common Name, and
		// an empty string when actionData is null.
		return(getActionData() == null ? "" : getActionData().toString());
	}

}
