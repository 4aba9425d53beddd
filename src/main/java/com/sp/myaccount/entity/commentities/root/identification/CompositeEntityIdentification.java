/*
 * Identification built from other identifications: it extends EntityIdentification with a list of
 * member identifications. Because it is itself an EntityIdentification, a composite can sit inside
 * another composite's list. Equality is limited to composites with the same id, the base hashCode
 * on that id is kept, and toString shows the inherited value.
 */
package com.sp.myaccount.entity.commentities.root.identification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entity Identification Composed of Other Entity Identifications.
 * 
 */
public class CompositeEntityIdentification    extends EntityIdentification implements Serializable 
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as an empty list, so getEntityIdents returns a list rather than null unless a caller
	 * has set null.
	 */
	protected List<EntityIdentification> entityIdents = new ArrayList<EntityIdentification>();
	
	public CompositeEntityIdentification() {
		super();
	}	//End Of The Constructor
  
 

	public void setEntityIdents(List<EntityIdentification> theEntityIdents) {
      // Keeps the caller's list object rather than a copy, and sets no compositeEntityIdent on the
      // members; callers keep both sides in step.
      this.entityIdents = theEntityIdents;
    }
    
    public List<EntityIdentification> getEntityIdents() {
       // Returns the live list, so adding to it changes this composite directly.
       return entityIdents;
    }
    
   @Override
public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof CompositeEntityIdentification) {
				CompositeEntityIdentification value = (CompositeEntityIdentification) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}
	
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Deserialization skips field initializers, so the map is recreated here to keep the
	 	// accessors from hitting null.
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
		return (this.getValue()==null)?"":this.getValue().toString();
	}
}
