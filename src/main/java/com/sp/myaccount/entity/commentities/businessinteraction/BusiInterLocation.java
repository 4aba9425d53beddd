/*
 * Links one business interaction to a Place and to the interaction items carried out there, with
 * equals and hashCode based only on the id. Its list starts empty, setters store references as
 * given, and toString prints the id.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import com.sp.myaccount.entity.commentities.resource.Place;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BusiInterLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	protected long id;
	protected BusinessInteraction busiInteraction;//业务交互
	protected Place place; //地点
	/**
	 * BusinessInteractionItem keeps the reverse list in busiInterLocations; setBiItems changes
	 * only this side.
	 */
	protected List<BusinessInteractionItem> biItems = new ArrayList<>(); //业务交互项目
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<>();
	}

	public BusiInterLocation() {
	}

	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		// Boxes the primitive id, so the result is never null.
		return id;
	}
	
	public void setBusiInteraction(BusinessInteraction theBusiInteraction) {
		this.busiInteraction = theBusiInteraction;
	}

	
	public BusinessInteraction getBusiInteraction() {
		return this.busiInteraction;
	}
	
	public void setPlace(Place thePlace) {
		this.place = thePlace;
	}

	
	public Place getPlace() {
		return this.place;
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
			} else if (obj instanceof BusiInterLocation) {
				final BusiInterLocation value = (BusiInterLocation) obj;
				// Two locations that still hold the default id 0 compare equal.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}

	public int hashCode() {
		// Hashing only the id keeps hashCode from walking into the linked items, whose
		// busiInterLocations lists can lead back to this object.
		return Objects.hashCode(getId());
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	public String toString() {
		// getId never returns null, so this prints the decimal id, for example "0" for a new
		// instance.
		return getId()==null?"":getId().toString();
	}

}
