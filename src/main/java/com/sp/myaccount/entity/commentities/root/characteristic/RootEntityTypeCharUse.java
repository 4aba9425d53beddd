/*
 * Serializable bean recording how a RootEntityType uses one CharSpecification. It holds a name, a
 * description, minimum and maximum cardinality, flags for extensibility, packaging and overriding,
 * a uniqueness string and a validity period. All fields go through plain accessors with no
 * validation or cross-field checks, so any mix of values, nulls included, can be stored. Identity
 * is the numeric id alone for both equals and hashCode, and toString shows the name. A transient
 * map holds scratch values; they are dropped on serialization, and readObject recreates the map
 * empty.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.root.RootEntityType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Use of a Characteristic Specification by a Root Entity Type, with its
 * cardinality and related attributes.
 * 
 */
public class RootEntityTypeCharUse   implements Serializable 
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive and 0 by default, so getId never yields null and instances with unset ids compare
	 * equal.
	 */
	protected long id;
	
	protected String name;
	
	protected String description;
	
	/**
	 * Boxed so it can be null for not given; the setter stores whatever it receives, and nothing
	 * in this class compares it with maxCardinality.
	 */
	protected Integer minCardinality;
	
	protected Integer maxCardinality;
	
	/**
	 * Boolean objects give three states, true, false and null for unset; unboxing a null here into
	 * a boolean throws NullPointerException, and the same holds for _package and canBeOverriden.
	 */
	protected Boolean extensible;
	
	protected TimePeriod validFor;
	
	/**
	 * Owning type and used specification are independent references; each setter assigns only its
	 * own field.
	 */
	protected RootEntityType rootEntityType;
	
	protected CharSpecification charSpecification;
	
	protected String _unique;
	
	protected Boolean _package;
	
	protected Boolean canBeOverriden;
	
	public RootEntityTypeCharUse() {}	//End Of The Constructor
	


	public void setId(long theID) {
        this.id = theID;
    }
    
    public Long getId() {
       return id;
    }
    
    public void setName(String theName) {
        this.name = theName;
    }
    
    public String getName() {
       return name;
    }
    
    public void setDescription(String theDescription) {
        this.description = theDescription;
    }
    
    public String getDescription() {
       return description;
    }
    
    public void set_unique(String the_unique) {
        this._unique = the_unique;
    }
    
    public String get_unique() {
       return _unique;
    }
    
    public void set_package(Boolean the_package) {
        this._package = the_package;
    }
    
    public Boolean get_package() {
       return _package;
    }
    
    public void setCanBeOverriden(Boolean theCanBeOverriden) {
        this.canBeOverriden = theCanBeOverriden;
    }
    
    public Boolean getCanBeOverriden() {
       return canBeOverriden;
    }
    
    public void setMinCardinality(Integer theMinCardinality) {
        this.minCardinality = theMinCardinality;
    }
    
    public Integer getMinCardinality() {
       return minCardinality;
    }
    
    public void setMaxCardinality(Integer theMaxCardinality) {
        this.maxCardinality = theMaxCardinality;
    }
    
    public Integer getMaxCardinality() {
       return maxCardinality;
    }
    
    public void setExtensible(Boolean theExtensible) {
        this.extensible = theExtensible;
    }
    
    public Boolean getExtensible() {
       return extensible;
    }
    
    public void setValidFor(TimePeriod theValidFor) {
        this.validFor = theValidFor;
    }
    
    public TimePeriod getValidFor() {
       return validFor;
    }
    
    public void setCharSpecification(CharSpecification theCharSpecification) {
        this.charSpecification = theCharSpecification;
    }
    
    public CharSpecification getCharSpecification() {
       return charSpecification;
    }
    
    public void setRootEntityType(RootEntityType theRootEntityType) {
        this.rootEntityType = theRootEntityType;
    }
    
    public RootEntityType getRootEntityType() {
       return rootEntityType;
    }
    
   /**
    * Identity first, then any RootEntityTypeCharUse or subclass with an equal id; null or another
    * type yields false.
    */
   public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof RootEntityTypeCharUse) {
				RootEntityTypeCharUse value = (RootEntityTypeCharUse) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}

   /**
    * Long hashing folds the high half into the low half: id 4294967296 gives (int)(4294967296 ^
    * 1), which is 1.
    */
   public int hashCode() {
     return Objects.hashCode(getId());
   }
	
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Recreates the transient map, which default deserialization leaves null because field
	 	// initializers are not run.
	 	transientData = new HashMap<String, Object>();
	 }
		
		public Object getTransientData(String name) {
		    return transientData.get(name);
		}
		public Object setTransientData(String name, Object value) {
		    // Returns the value that name mapped to before, or null.
		    return transientData.put(name, value);
		}
	
	public String toString(){
		// Returns an empty string for a null name, otherwise the name.
		return (this.getName()==null)?"":this.getName().toString();
	}
}
