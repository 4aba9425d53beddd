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
 * <br>**<b>ValueCustom</b><br/>
 * ValueCustom represents a policy variable value defined by a custom domain type. 
 * The custom domain type definition is refered to using valueModelClass
 * The custom domain type chosen is refered to using valueModelAttribute
 * <br>********************************************
 *
 */
public class ValueCustom extends PolicyValue implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Named by valueModelAttribute, this is the chosen custom domain type; toString displays it.
	 */
	protected String valueModelAttribute;
	/**
	 * Refers to the custom domain type definition. It is stored as a plain string with no check on
	 * set.
	 */
	protected String valueModelClass;
	/**
	 * Not serialized. This map is separate from the one in PolicyValue, so transient entries set
	 * on a ValueCustom stay in this class's map.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}
	/**
	 * Instantiates a new ValueCustom.
	 * 
	 */

	public ValueCustom() {
		super();
	}
	
    /**
	 * Sets the ValueModelAttribute.
	 *
	 * @param theValueModelAttribute the ValueModelAttribute
	 */
public void setValueModelAttribute(String theValueModelAttribute) {
	this.valueModelAttribute = theValueModelAttribute;
}
/**
 * Gets the ValueModelAttribute.
 *
 * @return ValueModelAttribute
 */
public String getValueModelAttribute() {
	return valueModelAttribute;
}
    /**
	 * Sets the ValueModelClass.
	 *
	 * @param theValueModelClass the ValueModelClass
	 */
public void setValueModelClass(String theValueModelClass) {
	this.valueModelClass = theValueModelClass;
}
/**
 * Gets the ValueModelClass.
 *
 * @return ValueModelClass
 */
public String getValueModelClass() {
	return valueModelClass;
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
	} else if (otherObject instanceof ValueCustom) {
		// Only objectID is compared; valueModelAttribute and valueModelClass are ignored. Two
		// ValueCustom instances with equal objectID are equal even if their model fields differ.
		ValueCustom that = (ValueCustom)otherObject;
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
	   // A null name, or no entry with that CharSpec name, returns null.
	   CharValue returnCharValue = null;
  	if (charSpecName != null ) {
		Iterator<CharValue> cvIter = this.charValues.iterator();
		while(cvIter.hasNext()) {
			CharValue cv = cvIter.next();
	    	// CharValues without a CharSpec are skipped.
	    	if((cv.getCharSpec() != null)) {
	    		// The name must match exactly, case included. The first entry in iteration order
	    		// is returned.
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
	// Returns the value previously stored for the key, or null.
	return transientData.put(key, value);
}

/**
 * Returns a string representation of the Object
 * 
 * @return the String value for the Object
 */
@Override
public String toString() {
	// Unlike the other value classes, this shows valueModelAttribute rather than the common name.
	// It gives "" when the attribute is unset.
	return getValueModelAttribute() == null ? "" : getValueModelAttribute().toString();
}
}
