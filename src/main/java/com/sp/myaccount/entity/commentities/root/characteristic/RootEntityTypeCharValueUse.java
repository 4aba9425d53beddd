/*
 * Serializable bean for one allowed value of a characteristic as a root entity type uses it. It
 * joins a RootEntityTypeCharUse to a CharSpecValue and adds a default string and a validity
 * period. It has the same shape as EntitySpecCharValueUse, except that the owning use is a
 * RootEntityTypeCharUse. equals and hashCode depend on the id only, and toString returns the
 * default or an empty string. Scratch data goes into a transient map that readObject recreates
 * after deserialization.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The Characteristic Value Use holds the possible value of the Characteristic
 * for a Root Entity Type. A Characteristic Value Use refers to one underlying
 * Characteristic Specification Value, which it uses.
 * 
 */
public class RootEntityTypeCharValueUse   implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it defaults to 0 and the boxed getId result is never null.
	 */
	protected long id;
	
	protected String _default;
	
	protected TimePeriod validFor;
	
	/**
	 * Plain reference to the owning use; RootEntityTypeCharUse as shown holds no list of its value
	 * uses, so this link can only be followed from this side.
	 */
	protected RootEntityTypeCharUse rootEntityTypeCharUse;
	
	protected CharSpecValue charSpecValue;
	
	public RootEntityTypeCharValueUse() {}	//End Of The Constructor
	
	public void setId(long theID) {
        this.id = theID;
    }
    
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
    
    public void setRootEntityTypeCharUse(RootEntityTypeCharUse theRootEntityTypeCharUse) {
        this.rootEntityTypeCharUse = theRootEntityTypeCharUse;
    }
    
    public RootEntityTypeCharUse getRootEntityTypeCharUse() {
       return rootEntityTypeCharUse;
    }
    
    public void setCharSpecValue(CharSpecValue theCharSpecValue) {
        this.charSpecValue = theCharSpecValue;
    }
    
    public CharSpecValue getCharSpecValue() {
       return charSpecValue;
    }
    
   /**
    * Matches itself, or any RootEntityTypeCharValueUse or subclass whose id is equal.
    */
   public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof RootEntityTypeCharValueUse) {
				RootEntityTypeCharValueUse value = (RootEntityTypeCharValueUse) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}

   /**
    * Hashes the same id that equals compares, so objects that are equal hash alike; id 7 gives 7.
    */
   public int hashCode() {
     return Objects.hashCode(getId());
   }
	
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Field initializers are skipped during deserialization, so without this the map would be
	 	// null.
	 	transientData = new HashMap<String, Object>();
	 }
		
		public Object getTransientData(String name) {
		    return transientData.get(name);
		}
		public Object setTransientData(String name, Object value) {
		    // Returns the earlier value under name, or null if none was stored.
		    return transientData.put(name, value);
		}
	
	public String toString(){
		// Returns an empty string for a null default, otherwise the default itself.
		return (this.get_default()==null)?"":this.get_default().toString();
	}
}
