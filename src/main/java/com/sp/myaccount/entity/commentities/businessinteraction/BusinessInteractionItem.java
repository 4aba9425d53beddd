/*
 * One action line inside a business interaction. It carries a Quantity and links to its owning
 * interaction, the roles involved and the locations where it applies. Equality and hashing use
 * only the id, the lists start empty, setters store references as given, and toString prints the
 * action.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.entity.commentities.basictype.Quantity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BusinessInteractionItem implements Serializable {

	private static final long serialVersionUID = 1L;


	protected long id;
	protected String action;//动作
	/**
	 * Back link to the owner; setting it does not add this item to
	 * BusinessInteraction.busiInteractionItems.
	 */
	protected BusinessInteraction busiInteraction;//业务交互
	/**
	 * Reverse of BusinessInteractionRole.biItems; each side is set separately.
	 */
	protected List<BusinessInteractionRole> biRoles = new ArrayList<>();//业务交互角色
	protected Quantity quantity;//角色价值
	/**
	 * Reverse of BusiInterLocation.biItems; each side is set separately.
	 */
	protected List<BusiInterLocation> busiInterLocations = new ArrayList<>();//业务交互地点
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}

	public BusinessInteractionItem() {
	}

	public void setId(long theID) {
		this.id = theID;
	}
	
	/**
	 * Boxes the primitive id, so the result is never null.
	 */
	public Long getId() {
		return id;
	}
	
	public void setAction(String theAction) {
		this.action = theAction;
	}

	
	public String getAction() {
		return this.action;
	}
	
	public void setQuantity(Quantity theQuantity) {
		this.quantity = theQuantity;
	}

	
	public Quantity getQuantity() {
		return this.quantity;
	}

	public void setBusiInteraction(BusinessInteraction theBusiInteraction) {
		this.busiInteraction = theBusiInteraction;
	}

	
	public BusinessInteraction getBusiInteraction() {
		return this.busiInteraction;
	}

	public void setBiRoles(List<BusinessInteractionRole> theBiRoles) {
		this.biRoles = theBiRoles;
	}

	
	public List<BusinessInteractionRole> getBiRoles() {
		return this.biRoles;
	}

	public void setBusiInterLocations(List<BusiInterLocation> theBusiInterLocations) {
		this.busiInterLocations = theBusiInterLocations;
	}

	
	public List<BusiInterLocation> getBusiInterLocations() {
		return this.busiInterLocations;
	}

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof BusinessInteractionItem) {
				final BusinessInteractionItem value = (BusinessInteractionItem) obj;
				// Items that still hold the default id 0 compare equal.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}

	public int hashCode() {
		// Hashing only the id keeps hashCode out of busiInteraction, biRoles and
		// busiInterLocations, each of which can lead back to this item.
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
		// A null action prints as an empty string.
		return getAction()==null?"":getAction().toString();
	}

}
