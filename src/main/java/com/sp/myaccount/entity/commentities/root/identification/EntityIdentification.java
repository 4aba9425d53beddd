/*
 * Base class for an identifying value attached to a TmfEntity under an
 * EntityIdentificationSpecification. Besides the value string, it can point to the
 * CompositeEntityIdentification it belongs to. CompositeEntityIdentification and
 * ComponentEntityIdentification both extend it. Identity is the id alone for equals and hashCode,
 * and toString prints the value. A transient map holds scratch data that is lost on serialization
 * and recreated empty.
 */
package com.sp.myaccount.entity.commentities.root.identification;

import com.sp.myaccount.entity.commentities.root.TmfEntity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * EntityIdentification class holds a value that is used to identify
 * a concrete Entity, following an EntityIdentification Specification.
 * 
 */
public class EntityIdentification   implements Serializable 
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive and 0 until set, so getId never returns null and unset instances compare equal.
	 */
	protected long id;
	
	protected String value;
	
	protected TmfEntity entity;
	
	protected EntityIdentificationSpecification entityIdentSpec;
	
	/**
	 * Back reference to the containing composite; the composite's entityIdents list is set on its
	 * own, so the caller updates both sides. Java serialization writes a shared object once, so
	 * this cycle does not loop.
	 */
	protected CompositeEntityIdentification compositeEntityIdent;
	
	public EntityIdentification() {}	//End Of The Constructor
	
	
	
	public void setId(long theID) {
        this.id = theID;
    }
    
    public Long getId() {
       return id;
    }
    
    public void setValue(String theValue) {
        this.value = theValue;
    }
    
    public String getValue() {
       return value;
    }
    
    public void setEntity(TmfEntity theEntity) {
        this.entity = theEntity;
    }
    
    public TmfEntity getEntity() {
       return entity;
    }
    
    public void setEntityIdentSpec(EntityIdentificationSpecification theEntityIdentSpec) {
        this.entityIdentSpec = theEntityIdentSpec;
    }
    
    public EntityIdentificationSpecification getEntityIdentSpec() {
       return entityIdentSpec;
    }
    
    public void setCompositeEntityIdent(CompositeEntityIdentification theCompositeEntityIdent) {
        this.compositeEntityIdent = theCompositeEntityIdent;
    }
    
    public CompositeEntityIdentification getCompositeEntityIdent() {
       return compositeEntityIdent;
    }
    
   /**
    * Accepts any EntityIdentification, including subclasses, with an equal id; null and other
    * types give false.
    */
   public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof EntityIdentification) {
				EntityIdentification value = (EntityIdentification) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}

   public int hashCode() {
     // Long hashing of the id: id 5 gives 5, and id 4294967296 gives 1.
     return Objects.hashCode(getId());
   }
	
	 /**
	  * Subclasses declare their own map and override the accessors, so this one serves only
	  * instances whose class does not.
	  */
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Needed because deserialization does not run field initializers and would leave this map
	 	// null.
	 	transientData = new HashMap<String, Object>();
	 }
		
		public Object getTransientData(String name) {
		    return transientData.get(name);
		}
		public Object setTransientData(String name, Object value) {
		    // Returns the previous value under name, or null.
		    return transientData.put(name, value);
		}
	
	public String toString(){
		// Empty string when no value is set.
		return (this.getValue()==null)?"":this.getValue().toString();
	}
}
