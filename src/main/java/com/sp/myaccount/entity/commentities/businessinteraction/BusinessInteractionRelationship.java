/*
 * Directed link between two business interactions, from _from to _to, with its own id. Both ends
 * are references that the setters store as given, so either can be null. Equality, hashing and
 * toString use only the id.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BusinessInteractionRelationship implements Serializable {

	private static final long serialVersionUID = 1L;
	
	protected long id;
	protected BusinessInteraction _to;//至
	protected BusinessInteraction _from;//从
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}

	public BusinessInteractionRelationship() {
	}

	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		return id;
	}
	
	/**
	 * Sets only the source end; BusinessInteraction keeps no list of relationships, so nothing on
	 * the interaction changes.
	 */
	public void set_from(BusinessInteraction the_from) {
		this._from = the_from;
	}

	
	public BusinessInteraction get_from() {
		return this._from;
	}
	
	public void set_to(BusinessInteraction the_to) {
		this._to = the_to;
	}

	
	public BusinessInteraction get_to() {
		return this._to;
	}

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof BusinessInteractionRelationship) {
				final BusinessInteractionRelationship value = (BusinessInteractionRelationship) obj;
				if (this.getId().equals(value.getId())) {
					// Two relationships that still hold the default id 0 compare equal, whatever
					// interactions they connect.
					result = true;
				}
			}
		}
		return result;
	}

	public int hashCode() {
		// Only the id is hashed, so the two linked interactions are never traversed.
		return Objects.hashCode(getId());
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	public String toString() {
		// getId is never null here, so this prints the decimal id, for example "0" for a new
		// instance.
		return getId()==null?"":getId().toString();
	}

}
