package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attachment entity linked to many interactions. equals uses only the id, and hashCode is not
 * overridden.
 */
public class Attachment implements Serializable {

	private static final long serialVersionUID = 1L;
	protected long id;

	protected String location; //附件路径
	protected List<BusinessInteraction> bis = new ArrayList<>(); //业务交互对象
	/**
	 * Not serialized, so it is null after deserialization and the transient-data accessors then
	 * throw NullPointerException.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();

	public Attachment() {
	}

	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		return id;
	}
	
	public void setLocation(String theLocation) {
		this.location = theLocation;
	}

	
	public String getLocation() {
		return this.location;
	}

	public void setBis(List<BusinessInteraction> theBis) {
		this.bis = theBis;
	}

	
	public List<BusinessInteraction> getBis() {
		return this.bis;
	}

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof Attachment) {
				final Attachment value = (Attachment) obj;
				// Any two unsaved attachments share id 0 and therefore compare equal.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	/**
	 * A null location prints as an empty string.
	 */
	public String toString() {
		return getLocation()==null?"":getLocation().toString();
	}

}
