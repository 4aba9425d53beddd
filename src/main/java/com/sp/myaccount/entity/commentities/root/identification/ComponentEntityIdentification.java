/*
 * EntityIdentification subclass that adds no fields, so its value, entity, specification and
 * composite parent all come from the base class. It narrows equals to other
 * ComponentEntityIdentification objects with the same id, keeps the inherited id-based hashCode,
 * and uses its own transient scratch map. toString shows the inherited value.
 */
package com.sp.myaccount.entity.commentities.root.identification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Component of a Composite Entity Identification that is independently
 *            identifiable by an Entity Identification.
 * 
 */
public class ComponentEntityIdentification    extends EntityIdentification implements Serializable 
{

	private static final long serialVersionUID = 1L;
	
	
	public ComponentEntityIdentification() {
		super();
	}	//End Of The Constructor
   
   @Override
public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof ComponentEntityIdentification) {
				ComponentEntityIdentification value = (ComponentEntityIdentification) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}
	
	 /**
	  * Private field separate from the base class map; the overridden accessors below use this
	  * one.
	  */
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	// Each class in the hierarchy runs its own private readObject, so this rebuilds this
	 	// class's map while the base class rebuilds its own.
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
		// Empty string when no value is set, otherwise the inherited value.
		return (this.getValue()==null)?"":this.getValue().toString();
	}
}
