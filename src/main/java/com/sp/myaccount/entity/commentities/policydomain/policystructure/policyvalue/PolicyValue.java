package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvalue;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.Policy;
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
 * <br>**<b>PolicyValue</b><br/>
 * PolicyValue represents a policy value. PolicyValue is the superclass of ValueStandard and ValueCustom.
 * <br>********************************************
 *
 */
public class PolicyValue extends Policy implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Not serialized. Each subclass declares its own private map, so entries put through a
	 * subclass are not stored in this one.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}
	/**
	 * Instantiates a new PolicyValue.
	 * 
	 */

	public PolicyValue() {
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
	} else if (otherObject instanceof PolicyValue) {
		// Because of instanceof, any ValueStandard or ValueCustom with an equal objectID is equal
		// to this PolicyValue. Only the objectID value is checked.
		PolicyValue that = (PolicyValue)otherObject;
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
	   // Null results from a null name or from no entry matching.
	   CharValue returnCharValue = null;
  	if (charSpecName != null ) {
		Iterator<CharValue> cvIter = this.charValues.iterator();
		while(cvIter.hasNext()) {
			CharValue cv = cvIter.next();
	    	// An entry with no CharSpec is skipped.
	    	if((cv.getCharSpec() != null)) {
	    		// Exact, case-sensitive match. The first hit in the charValues iteration order is
	    		// returned.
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
	// Returns the replaced value, or null if the key was new or held null.
	return transientData.put(key, value);
}

/**
 * Returns a string representation of the Object
 * 
 * @return the String value for the Object
 */
@Override
public String toString() {
	// Falls back to "" so callers never get null.
	return getCommonName() == null ? "" : getCommonName().toString();
}
}
