/*
 * Base record for a business interaction: description, status text, like count, start and
 * completion timestamps, specification, type, and lists of roles, versions, items and attachments.
 * Advertisement and Announcement extend it with their own fields and inherit its id-based
 * hashCode. Roles, items and attachments each link back to an interaction, so the object graph can
 * contain cycles; Java serialization writes a repeated object once and then refers back to it.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BusinessInteraction implements Serializable {

	private static final long serialVersionUID = 1L;
	
	protected long id;
	protected String description;//描述
	protected String interactionStatus;//状态说明
	/**
	 * A wrapper type, so it stays null until it is set instead of starting at 0.
	 */
	protected Integer praise;//点赞数
	protected Timestamp interactionDate;//交互日期
	protected Timestamp interactionDateComplete;//交互完成日期
	protected BusinessInteractionSpec busiInteractionSpec;//交互规格说明
	/**
	 * Each BusinessInteractionRole points back through its busiInteraction field;
	 * setBusiInterRoles updates only this list.
	 */
	protected List<BusinessInteractionRole> busiInterRoles = new ArrayList<>();//业务交互角色
	protected List<BusinessInteractionVersion> busiInterVersions = new ArrayList<>();//业务交互版本
	protected BusinessInteractionType busiInteractionType;//业务交互类型
	/**
	 * Items point back through their own busiInteraction field and also appear in role and
	 * location lists; replacing this list leaves those references unchanged.
	 */
	protected List<BusinessInteractionItem> busiInteractionItems = new ArrayList<>();//业务交互项目
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// During deserialization this runs before any subclass readObject, so this map exists
		// before Advertisement or Announcement rebuild their own.
		transientData = new HashMap<>();
	}
	/**
	 * Counterpart of Attachment.bis; setAttachments updates only this side.
	 */
	protected List<Attachment> attachments = new ArrayList<>(); //附加

	public BusinessInteraction() {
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
	
	public void setDescription(String theDescription) {
		this.description = theDescription;
	}

	
	public String getDescription() {
		return this.description;
	}
	
	public void setInteractionStatus(String theInteractionStatus) {
		this.interactionStatus = theInteractionStatus;
	}

	
	public String getInteractionStatus() {
		return this.interactionStatus;
	}


	public void setPraise(Integer thePraise) {
		this.praise = thePraise;
	}

	
	public Integer getPraise() {
		return this.praise;
	}

	public void setInteractionDate(Timestamp theInteractionDate) {
		this.interactionDate = theInteractionDate;
	}

	
	public Timestamp getInteractionDate() {
		return this.interactionDate;
	}


	public void setInteractionDateComplete(Timestamp theInteractionDateComplete) {
		this.interactionDateComplete = theInteractionDateComplete;
	}

	
	public Timestamp getInteractionDateComplete() {
		return this.interactionDateComplete;
	}

	public void setBusiInteractionSpec(BusinessInteractionSpec theBusiInteractionSpec) {
		this.busiInteractionSpec = theBusiInteractionSpec;
	}

	
	public BusinessInteractionSpec getBusiInteractionSpec() {
		return this.busiInteractionSpec;
	}

	public void setBusiInterRoles(List<BusinessInteractionRole> theBusiInterRoles) {
		this.busiInterRoles = theBusiInterRoles;
	}

	
	public List<BusinessInteractionRole> getBusiInterRoles() {
		return this.busiInterRoles;
	}

	public void setBusiInterVersions(List<BusinessInteractionVersion> theBusiInterVersions) {
		this.busiInterVersions = theBusiInterVersions;
	}

	
	public List<BusinessInteractionVersion> getBusiInterVersions() {
		return this.busiInterVersions;
	}


	public void setBusiInteractionType(BusinessInteractionType theBusiInteractionType) {
		this.busiInteractionType = theBusiInteractionType;
	}

	
	public BusinessInteractionType getBusiInteractionType() {
		return this.busiInteractionType;
	}

	public void setBusiInteractionItems(List<BusinessInteractionItem> theBusiInteractionItems) {
		this.busiInteractionItems = theBusiInteractionItems;
	}

	
	public List<BusinessInteractionItem> getBusiInteractionItems() {
		return this.busiInteractionItems;
	}

	public void setAttachments(List<Attachment> theAttachments) {
		this.attachments = theAttachments;
	}

	
	public List<Attachment> getAttachments() {
		return this.attachments;
	}

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof BusinessInteraction) {
				final BusinessInteraction value = (BusinessInteraction) obj;
				// Any subclass instance passes the instanceof test here, so when this method is
				// the one called, an Advertisement and an Announcement with the same id compare
				// equal.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}

	public int hashCode() {
		// Hashing only the id avoids recursing into the role, item and attachment lists, which can
		// link back to this interaction.
		return Objects.hashCode(getId());
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	/**
	 * Only instances whose class does not override these accessors use this map.
	 */
	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	public String toString() {
		// An unset description prints as an empty string.
		return getDescription()==null?"":getDescription().toString();
	}

}
