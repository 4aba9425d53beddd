/*
 * Records a location string and the list of business interactions that use it, and keeps a scratch
 * map that comes back empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Attachment entity linked to many interactions. equals and hashCode use only the id.
 */
public class Attachment implements Serializable {

	private static final long serialVersionUID = 1L;
	protected long id;

	protected String location; //附件路径
	/**
	 * BusinessInteraction holds the opposite list in attachments; setBis does not touch that side,
	 * so callers update both when they link the two.
	 */
	protected List<BusinessInteraction> bis = new ArrayList<>(); //业务交互对象
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}

	public Attachment() {
	}

	public void setId(long theID) {
		this.id = theID;
	}
	
	/**
	 * Autoboxes the primitive id, so the result is never null and equals can call equals on it
	 * directly.
	 */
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
				// Two attachments that still carry the default id 0 compare equal.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}

	public int hashCode() {
		return Objects.hashCode(getId());
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	public String toString() {
		// Falls back to an empty string when no location is set.
		return getLocation()==null?"":getLocation().toString();
	}

}
