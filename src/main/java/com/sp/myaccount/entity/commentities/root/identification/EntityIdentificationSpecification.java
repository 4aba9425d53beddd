/*
 * Serializable metadata bean naming a way to identify entities: an id, a name, a description, a
 * validity period and the list of EntityIdentification objects that follow it. The two
 * identification spec subclasses extend it, and EntityIdentification points back to it through its
 * entityIdentSpec field. equals and hashCode use the id only, toString shows the name, and a
 * transient map holds scratch data that readObject recreates empty.
 */
package com.sp.myaccount.entity.commentities.root.identification;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 	A metadata entity for uniquely identifying an Entity. It gathers the
 *            Entity Identifications that follow it and has its own name,
 *            description and validity period.
 * 
 */
public class EntityIdentificationSpecification   implements Serializable 
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive, defaulting to 0, so the boxed getId result is never null.
	 */
	protected long id;
	
	protected String name;
	
	protected String description;
	
	protected TimePeriod validFor;
	
	/**
	 * Starts empty, so callers get a list rather than null until a setter passes null.
	 */
	protected List<EntityIdentification> entityIdentis = new ArrayList<EntityIdentification>();
	
	public EntityIdentificationSpecification() {}	//End Of The Constructor
	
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
	    
	    public void setEntityIdentis(List<EntityIdentification> theEntityIdentis) {
	        // Stores the given list object itself and does not set entityIdentSpec on its members,
	        // so the two sides are kept in step by the caller.
	        this.entityIdentis = theEntityIdentis;
	    }
	    
	    public List<EntityIdentification> getEntityIdentis() {
	       // Returns the live list; changes made through it change this specification.
	       return entityIdentis;
	    }
	    
	    public void setValidFor(TimePeriod theValidFor) {
	        this.validFor = theValidFor;
	    }
	    
	    public TimePeriod getValidFor() {
	       return validFor;
	    }
	    
	   /**
	    * Any EntityIdentificationSpecification or subclass with an equal id matches, including the
	    * two subclasses.
	    */
	   public boolean equals(Object obj){
		   boolean result = false;
			if (obj != null) {
				if (obj == this) {
					result = true;
				} else if (obj instanceof EntityIdentificationSpecification) {
					EntityIdentificationSpecification value = (EntityIdentificationSpecification) obj;
					if (this.getId().equals(value.getId())) result = true;
				}
			}
			return result;
		}

	   public int hashCode() {
	   	// Hashes the same boxed id that equals compares; id 12 gives 12.
	   	return Objects.hashCode(getId());
	   }
		
		 /**
		  * Subclasses keep their own copy of this map and override the accessors that use it.
		  */
		 private transient Map<String, Object> transientData = new HashMap<String, Object>();
		 // 反序列化后重建临时数据
		 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		 	in.defaultReadObject();
		 	// Deserialization leaves this map null without this line, since field initializers do
		 	// not run then.
		 	transientData = new HashMap<String, Object>();
		 }
			
			public Object getTransientData(String name) {
			    return transientData.get(name);
			}
			public Object setTransientData(String name, Object value) {
			    // Returns whatever name mapped to before, or null.
			    return transientData.put(name, value);
			}
		
		public String toString(){
			// Empty string when the name is null, otherwise the name.
			return (this.getName()==null)?"":this.getName().toString();
		}
	
}
