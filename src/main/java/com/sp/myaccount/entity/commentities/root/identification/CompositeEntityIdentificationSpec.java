/*
 * Subclass of EntityIdentificationSpecification for specifications made of other specifications,
 * with no fields of its own. EntityIdentificationSpecFormat refers to it, but this class keeps no
 * reference back. It narrows equals to composites with the same id and inherits the id-based
 * hashCode. It keeps its own transient scratch map and uses the inherited name for toString.
 */
package com.sp.myaccount.entity.commentities.root.identification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * EntityIdentification Specification Composed of Other EntityIdentification
 *            Specifications.
 * 
 */
public class CompositeEntityIdentificationSpec   extends EntityIdentificationSpecification implements  Serializable 
{

	private static final long serialVersionUID = 1L;

	public CompositeEntityIdentificationSpec() {}	//End Of The Constructor

 @Override
public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof CompositeEntityIdentificationSpec) {
				CompositeEntityIdentificationSpec value = (CompositeEntityIdentificationSpec) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}
	
	 /**
	  * Separate from the base class's private map; only the overrides below touch it.
	  */
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Without this the map would be null after deserialization, because field initializers are
	 	// not run then.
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
		// Empty string when the inherited name is null.
		return (this.getName()==null)?"":this.getName().toString();
	}
}
