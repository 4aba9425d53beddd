/*
 * Holds an entity instance's identifications, its roles, its version and the EntitySpecification
 * it follows, on top of the object ID and characteristic values from RootEntity. The constructor
 * starts both lists empty so callers can add to them at once. The setters, however, can replace
 * either list with any list, including null. Two entities are equal only when their object IDs are
 * equal, and a transient scratch map is rebuilt after deserialization.
 */
package com.sp.myaccount.entity.commentities.root;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;
import com.sp.myaccount.entity.commentities.root.identification.EntityIdentification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TmfEntity extends RootEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	protected List<EntityIdentification> entityIdents;
	protected List<EntityRole> entityRoles ;
	protected java.lang.String version;
	protected EntitySpecification entitySpec;
	
	/**
	 * Per-instance scratch data keyed by name. It is transient, so it is not written out and is
	 * recreated in readObject.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Reads the normal fields, then creates a fresh empty map, because default deserialization
		// leaves transient fields null.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	public TmfEntity(){
		// Both lists start empty rather than null. Their getters return these same list objects,
		// so changes made through a getter change this entity.
		entityIdents = new ArrayList<EntityIdentification>();
		entityRoles = new ArrayList<EntityRole>();
	}
	public void	setVersion(String theVersion){
		version	= theVersion	;
	}

	
	public String getVersion(){
		return version;
	}

	
	public void	setEntitySpec(EntitySpecification theEntitySpec){
		entitySpec	= theEntitySpec	;
	}

	
	public EntitySpecification getEntitySpec(){
		return entitySpec;
	}


	public void	setEntityIdents(List<EntityIdentification> theEntityIdents){
		// Stores the caller's list itself, not a copy, so later changes to that list show through
		// this entity.
		entityIdents	= theEntityIdents	;
	}

	
	public List<EntityIdentification> getEntityIdents(){
		return entityIdents;
	}

	
	public void	setEntityRoles(List<EntityRole> theEntityRoles){
		entityRoles	= theEntityRoles	;
	}

	
	public List<EntityRole> getEntityRoles(){
		return entityRoles;
	}


	/**
	 * Two entities are equal when their object IDs match. Version, spec and lists are not
	 * compared.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			}
			else if (obj instanceof TmfEntity){
				com.sp.myaccount.entity.commentities.root.TmfEntity value = (com.sp.myaccount.entity.commentities.root.TmfEntity)obj;
				// Two entities with null object IDs compare equal, because Objects.equals treats
				// two nulls as equal.
				if (Objects.equals(this.getObjectID(), value.getObjectID())){
					result = true;
				}
			}
		}
		return result;
	}
	
	@Override
	public CharValue getCharValue(String name) {
		if(name != null){
			// Linear search on the characteristic spec name with an exact, case-sensitive match.
			// Entries without a charSpec are skipped, and a null name or no match returns null.
			for (CharValue v : this.charValues) {
				if(v.getCharSpec() != null && v.getCharSpec().getName().compareTo(name) == 0){
					return v;
				}
			}
			return null;
		}else{
			return null;
		}	
	}

	@Override
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	@Override
	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}

	@Override
	public String toString() {		
		// Empty string when the version is unset; otherwise the version text.
		return (this.getVersion() == null) ? "" : this.getVersion().toString();
	}
}
