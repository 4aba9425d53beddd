package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyaction;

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
 * Entity that carries only the order of a contained Policy Action; identity and characteristics
 * come from TmfEntity.
 */
public class ContainedPolicyActionDetails extends TmfEntity implements Serializable{

    /** This is the containedActionOrder attribute. */
    protected Integer containedActionOrder;
    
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

	public   ContainedPolicyActionDetails()  {

	} // end default constructor

    /**
    setContainedActionOrder (containedActionOrder) contains the order of the contained Policy Action  
    **/
    public void setContainedActionOrder( final Integer theContainedActionOrder) {
        containedActionOrder = theContainedActionOrder;
    }
 
    /**
     * getContainedActionOrder () @return the order of the contained action
     */
    public Integer getContainedActionOrder() {
        return containedActionOrder;
    } 
    
    
		
	/**
	 * Two Contained Policy Action Details are equal if their object IDs are the same.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == null) {
			return false;
		}
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ContainedPolicyActionDetails)) {
			return false;
		}
		final ContainedPolicyActionDetails aRhs = (ContainedPolicyActionDetails) obj;
		// Compares the object IDs by value; hashCode rests on the same ID.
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
		// Scans charValues in iteration order and returns the first match, so duplicate names
		// resolve to the earliest entry; an empty collection yields null.
		for(final Iterator<CharValue> itCharValue = charValues.iterator(); itCharValue.hasNext();) {
			aCharValue = itCharValue.next();
			// Entries without a spec are skipped, but a spec whose name is null throws
			// NullPointerException from compareTo.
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
		// Returns the previous value stored under the key, or null if there was none.
		return this.transientData.put(key, data);
	}

	/**
	 * @return The Common Name of the Contained Policy Action Details, or an empty string if the Common Name is null.
	 */
	@Override
	public String toString() {
		// Never returns null, so callers can print or concatenate the result directly.
		return(getCommonName() == null ? "" : getCommonName().toString());
	}

}
