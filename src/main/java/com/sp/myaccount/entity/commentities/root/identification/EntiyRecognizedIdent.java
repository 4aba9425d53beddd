/*
 * Join object that pairs an EntitySpecification with an EntityIdentificationSpecification, each
 * held as a plain reference with its own setter. Apart from the id it holds only these two ends.
 * Two objects pairing the same ends but with different ids are therefore distinct. Equals and
 * hashCode use the id only, toString prints that id, and a transient map keeps per-instance
 * scratch data.
 */
package com.sp.myaccount.entity.commentities.root.identification;

import com.sp.myaccount.entity.commentities.root.EntitySpecification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Links an Entity Specification to an EntityIdentification Specification
 *            by which its entities are recognized.
 * 
 */
public class EntiyRecognizedIdent   implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive and 0 until set; two unset instances compare equal.
	 */
	protected long id;
	
	protected EntitySpecification entitySpec;
	
	protected EntityIdentificationSpecification entityIdentSpec;
	
	public EntiyRecognizedIdent() {}	//End Of The Constructor
	
	public void setId(long theID) {
        this.id = theID;
    }
    
    public Long getId() {
       return id;
    }
    
    
   
    
    
    public void setEntitySpec(EntitySpecification theEntitySpec) {
        this.entitySpec = theEntitySpec;
    }
    
    public EntitySpecification getEntitySpec() {
       return entitySpec;
    }
    
    public void setEntityIdentSpec(EntityIdentificationSpecification theEntityIdentSpec) {
        this.entityIdentSpec = theEntityIdentSpec;
    }
    
    public EntityIdentificationSpecification getEntityIdentSpec() {
       return entityIdentSpec;
    }
    
   /**
    * Matches itself, or any EntiyRecognizedIdent or subclass with an equal id, whatever its two
    * ends are.
    */
   public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof EntiyRecognizedIdent) {
				EntiyRecognizedIdent value = (EntiyRecognizedIdent) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}

   public int hashCode() {
     // Hashes the boxed id, so equal ids hash alike; id 3 gives 3.
     return Objects.hashCode(getId());
   }
	
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Recreates the map, which deserialization would otherwise leave null because field
	 	// initializers do not run.
	 	transientData = new HashMap<String, Object>();
	 }
		
		public Object getTransientData(String name) {
		    return transientData.get(name);
		}
		public Object setTransientData(String name, Object value) {
		    return transientData.put(name, value);
		}
	
	public String toString(){
		// getId boxes a primitive and is never null, so this prints the decimal id, for example
		// "42", and an unset id prints "0".
		return (this.getId()==null)?"":this.getId().toString();
	}
}
