/*
 * Names the part a party plays in a business interaction, links back to that interaction, and
 * lists the items the role takes part in. Equality and hashing use only the id, the list starts
 * empty, setters keep references as given, and toString prints the role text.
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

public class BusinessInteractionRole implements Serializable {

	private static final long serialVersionUID = 1L;


	protected long id;
	protected String interactionRole;//交互角色说明
	/**
	 * Back link; setting it does not add this role to BusinessInteraction.busiInterRoles.
	 */
	protected BusinessInteraction busiInteraction;//业务交互
	/**
	 * Reverse of BusinessInteractionItem.biRoles; each side is maintained separately.
	 */
	protected List<BusinessInteractionItem> biItems = new ArrayList<>();//项目列表
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}

	public BusinessInteractionRole() {
	}

	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		// Boxes the primitive id, so the result is never null.
		return id;
	}
	
	public void setInteractionRole(String theInteractionRole) {
		this.interactionRole = theInteractionRole;
	}

	
	public String getInteractionRole() {
		return this.interactionRole;
	}

	public void setBusiInteraction(BusinessInteraction theBusiInteraction) {
		this.busiInteraction = theBusiInteraction;
	}

	
	public BusinessInteraction getBusiInteraction() {
		return this.busiInteraction;
	}
	

	public void setBiItems(List<BusinessInteractionItem> theBiItems) {
		this.biItems = theBiItems;
	}

	
	public List<BusinessInteractionItem> getBiItems() {
		return this.biItems;
	}

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof BusinessInteractionRole) {
				final BusinessInteractionRole value = (BusinessInteractionRole) obj;
				// Roles that still hold the default id 0 compare equal.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}

	public int hashCode() {
		// Hashing only the id keeps hashCode out of busiInteraction and biItems, both of which can
		// link back to this role.
		return Objects.hashCode(getId());
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under name, or null if there was none.
		return transientData.put(name, value);
	}
	public String toString() {
		// A null role text prints as an empty string.
		return getInteractionRole()==null?"":getInteractionRole().toString();
	}

}
