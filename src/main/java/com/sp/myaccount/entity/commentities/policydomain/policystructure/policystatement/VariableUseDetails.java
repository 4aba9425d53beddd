package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvariable.PolicyVariable;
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
 * Links one PolicyStatement to one PolicyVariable. Equality rests on objectID alone, not on these
 * two links.
 */
public class VariableUseDetails extends TmfEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	protected PolicyStatement policyStatement;
	protected PolicyVariable policyVariable;
    /**
     * Not serialized. Each class in this hierarchy keeps its own private map, so entries set here
     * are not visible to the TmfEntity copy.
     */
    private transient Map<String,Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }
	   
	/**
	 * Instantiates a new VariableUseDetails.
	 * 
	 */
	public VariableUseDetails() {
		super();
	}
    
    /**
	 * Sets the PolicyStatement.
	 *
	 * @param thePolicyStatement the PolicyStatement
	 */
    public void setPolicyStatement(PolicyStatement thePolicyStatement) {
        this.policyStatement = thePolicyStatement;
    }

    /**
	 * Gets the PolicyStatement.
	 *
	 * @return PolicyStatement
	 */
    public PolicyStatement getPolicyStatement() {
    	return policyStatement;
    }
    
    /**
	 * Sets the PolicyVariable.
	 *
	 * @param thePolicyVariable the PolicyVariable
	 */
    public void setPolicyVariable(PolicyVariable thePolicyVariable) {
        this.policyVariable = thePolicyVariable;
    }

    /**
	 * Gets the PolicyVariable.
	 *
	 * @return PolicyVariable
	 */
    public PolicyVariable getPolicyVariable() {
    	return policyVariable;
    }
    
    /**
	 * Check for equality of VariableUseDetails.
	 *
	 * @return a boolean
	 * @param obj an Object to be used in comparison
	 */
	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj != null) {
			if (obj == this) {
				b = true;
			} else if (obj instanceof VariableUseDetails) {
				VariableUseDetails value = (VariableUseDetails) obj;
				// Two distinct instances count as equal when their objectID values are equal.
				// Instances of subclasses also qualify through instanceof.
				if (Objects.equals(this.getObjectID(), value.getObjectID())) {
					b = true;
				}
			}
		}
		return b;
	}
    
    /**
	 * Gets the CharValue whose CharSpec has the given name.
	 *
	 * @param charSpecName - Specifies a String that is the name of a CharSpec, otherwise is null.
	 * @return the CharValue object, or null if none matches
	 */
   @Override
   public CharValue getCharValue(String charSpecName) {
	   // A null name or no match both give null, so callers cannot tell the two cases apart.
	   CharValue returnCharValue = null;
      	if (charSpecName != null ) {
    		Iterator<CharValue> cvIter = this.charValues.iterator();
    		while(cvIter.hasNext()) {
    			CharValue cv = cvIter.next();
    	    	// CharValues without a CharSpec are skipped, never matched.
    	    	if((cv.getCharSpec() != null)) {
    	    		// The name must match exactly and is case-sensitive. The first match in
    	    		// iteration order wins, so a duplicate name later in the list is never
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
		// Returns the value previously stored under the key, or null if there was none. A stored
		// null looks the same as an absent key.
		return transientData.put(key, value);
	}
	/**
	 * Returns a string representation of the Object
	 * 
	 * @return the String value for the Object
	 */
	@Override
	public String toString() {
		// Never returns null: a missing common name gives an empty string.
		return getCommonName() == null ? "" : getCommonName().toString();
	}
}
