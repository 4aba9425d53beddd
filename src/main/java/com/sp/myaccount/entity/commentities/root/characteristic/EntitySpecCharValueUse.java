/*
 * Serializable bean that links an EntitySpecCharUse to one CharSpecValue and adds a default string
 * and a TimePeriod of validity. Identity rests on the numeric id alone: equals and hashCode both
 * read getId. Instances with the same id therefore stand in for each other in sets and maps,
 * whatever their other fields hold. A transient name-to-object map carries per-instance scratch
 * data that is never serialized and starts empty again after deserialization.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EntitySpecCharValueUse   implements Serializable 
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive, so it starts at 0 and getId can never return null; two instances whose id was
	 * never set both hold 0 and compare equal.
	 */
	protected long id;
	
	protected String _default;
	
	protected TimePeriod validFor;
	
	protected EntitySpecCharUse entitySpecCharUse;
	
	protected CharSpecValue charSpecValue;
    
	public EntitySpecCharValueUse() {}	//End Of The Constructor
	
	public void setId(long theID) {
        this.id = theID;
    }
    
    /**
     * Boxes the primitive id, so equals can call equals on the result without a null check.
     */
    public Long getId() {
       return id;
    }
    
    public void set_default(String the_default) {
        this._default = the_default;
    }
    
    public String get_default() {
       return _default;
    }
    
    public void setValidFor(TimePeriod theValidFor) {
        this.validFor = theValidFor;
    }
    
    public TimePeriod getValidFor() {
       return validFor;
    }
    
    public void setEntitySpecCharUse(EntitySpecCharUse theEntitySpecCharUse) {
        this.entitySpecCharUse = theEntitySpecCharUse;
    }
    
    public EntitySpecCharUse getEntitySpecCharUse() {
       return entitySpecCharUse;
    }
    
    public void setCharSpecValue(CharSpecValue theCharSpecValue) {
        this.charSpecValue = theCharSpecValue;
    }
    
    public CharSpecValue getCharSpecValue() {
       return charSpecValue;
    }
    
   public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof EntitySpecCharValueUse) {
				EntitySpecCharValueUse value = (EntitySpecCharValueUse) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}

   public int hashCode() {
     // Uses the boxed id's hash, so id 5 gives 5; equal ids always give equal hashes, which keeps
     // hashing in line with equals.
     return Objects.hashCode(getId());
   }
	
	
	 /**
	  * Field initializers do not run when an object is deserialized, which is why readObject has
	  * to recreate this map.
	  */
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Without this line the map would be null after deserialization, and both transient-data
	 	// accessors would throw NullPointerException.
	 	transientData = new HashMap<String, Object>();
	 }
		
		public Object getTransientData(String name) {
		    return transientData.get(name);
		}
		public Object setTransientData(String name, Object value) {
		    // Returns the value stored under name before this call, or null if there was none.
		    return transientData.put(name, value);
		}
	
	public String toString(){
		// Returns an empty string when no default is set, otherwise the default itself.
		return (this.get_default()==null)?"":this.get_default().toString();
	}
}
