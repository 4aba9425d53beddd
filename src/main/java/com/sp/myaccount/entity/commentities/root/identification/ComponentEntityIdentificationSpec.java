/*
 * Specification for a single component of an identification, extending
 * EntityIdentificationSpecification with format details: a length, a data-type string, and counts
 * of digits and decimals. The inherited id, name, description, validity and list of
 * identifications still apply. Equality is narrowed to this class by id, hashCode is inherited
 * from the base and hashes the same id, and toString shows the inherited name.
 */
package com.sp.myaccount.entity.commentities.root.identification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * EntityIdentification Specification for an individual component
 * 
 */
public class ComponentEntityIdentificationSpec   extends EntityIdentificationSpecification implements  Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer fields accept null as not given; the setters store values without checks, so
	 * length, nrDigits and nrDecimals need not agree with one another.
	 */
	protected Integer length;
	
	protected String dataType;
	
	protected Integer nrDigits;
	
	protected Integer nrDecimals;
	
	/**
	 * Implicitly calls the base constructor, which starts the inherited identification list as an
	 * empty ArrayList.
	 */
	public ComponentEntityIdentificationSpec() {}	//End Of The Constructor

  
   
   public void setLength(Integer theLength) {
        this.length = theLength;
    }
    
    public Integer getLength() {
       return length;
    }
    
    public void setDataType(String theDataType) {
        this.dataType = theDataType;
    }
    
    public String getDataType() {
       return dataType;
    }
    
    public void setNrDigits(Integer theNrDigits) {
        this.nrDigits = theNrDigits;
    }
    
    public Integer getNrDigits() {
       return nrDigits;
    }
    
    public void setNrDecimals(Integer theNrDecimals) {
        this.nrDecimals = theNrDecimals;
    }
    
    public Integer getNrDecimals() {
       return nrDecimals;
    }
    
   @Override
public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof ComponentEntityIdentificationSpec) {
				ComponentEntityIdentificationSpec value = (ComponentEntityIdentificationSpec) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}
	
	 /**
	  * Shadows the base class's private map; the overrides below read and write this one.
	  */
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Rebuilt here because deserialization does not run field initializers, which would leave
	 	// this map null.
	 	transientData = new HashMap<String, Object>();
	 }
		
	 @Override
public Object getTransientData(String name) {
		    return transientData.get(name);
		}
     @Override
	public Object setTransientData(String name, Object value) {
		    return transientData.put(name, value);
		}
	
	public String toString(){
		// Empty string for a null inherited name, otherwise the name.
		return (this.getName()==null)?"":this.getName().toString();
	}
}
