package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvalue;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * <br>********************************************
 * <br>**<b>BooleanValue</b><br/>
 * <br>********************************************
 *
 */
public class BooleanValue extends ValueStandard  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Not serialized. This map is separate from the ones declared in ValueStandard and
	 * PolicyValue, so data set through this class stays here.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}
	
	/**
	 * Instantiates a new BooleanValue.
	 * 
	 */

	public BooleanValue() {
		super();
	}
	

/**
 * Checks for equality of two object values based on the objectID values
 *
 * @param otherObject is a reference to an object
 * @return a boolean value stating if 
 * this object is the same as the input object
 */
@Override
public boolean equals(Object otherObject) {
	boolean result;
	
	// check for null
	if (otherObject == null) { // cannot be equal to a null
		result = false;
	} else if (otherObject == this) { // test for being the same object
		result = true;
	} else if (otherObject instanceof BooleanValue) {
		// Equality uses objectID only, so two BooleanValue instances with different contents but
		// equal objectID are equal. A subclass instance with an equal objectID also passes.
		BooleanValue that = (BooleanValue)otherObject;
        if (Objects.equals(this.getObjectID(), that.getObjectID())) {
          result = true;
        } else {
          result = false;
        }
	} else {
		result = false;
	}
	return result;
}

/**
 * Gets the CharValue whose CharSpec has the given name.
 *
 * @param charSpecName - Specifies a String that is the name of a CharSpec, otherwise is null.
 * @return the CharValue object, or null if none matches
 */
@Override
public CharValue getCharValue(String charSpecName) {
	   // A null charSpecName skips the search and returns null.
	   CharValue returnCharValue = null;
  	if (charSpecName != null ) {
		Iterator<CharValue> cvIter = this.charValues.iterator();
		while(cvIter.hasNext()) {
			CharValue cv = cvIter.next();
	    	// Entries with no CharSpec cannot match and are passed over.
	    	if((cv.getCharSpec() != null)) {
	    		// The match is exact and case-sensitive. The first matching entry is returned even
	    		// if later entries share the name.
	    		if(cv.getCharSpec().getName().compareTo(charSpecName) == 0) {
	    			return cv;
	    		}
 	    	}
		}
	}
	return returnCharValue;
}
/**
 * Get transient data
 * 
 * @param key the key of the data
 * @return the stored value, or null
 */
@Override	
public Object getTransientData(String key) {
	return transientData.get(key);
}

/**
 * Set transient data
 * 
 * @param key the key of the data
 * @param value the value to store
 * @return the previous value, or null
 */
@Override	
public Object setTransientData(String key, Object value) {
	// Returns the previous value for the key, or null.
	return transientData.put(key, value);
}

/**
 * Returns a string representation of the Object
 * 
 * @return the String value for the Object
 */
@Override
public String toString() {
	// An empty string stands in for a missing common name, so the result is never null.
	return getCommonName() == null ? "" : getCommonName().toString();
}
}
