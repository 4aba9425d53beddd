/*
 * Extends BusinessInteraction with a title, body, AnnType category, AnnStatus state and issue
 * timestamp. It inherits the id and hashCode, keeps its own scratch map and prints its title.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class Announcement extends BusinessInteraction implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String title;//公告标题
	protected String content;//公告内容
	/**
	 * Both enums start at 未知, so type and status are null only if a setter stores null.
	 */
	protected AnnType type = AnnType.未知;
	protected AnnStatus annStatus = AnnStatus.未知;
	protected Timestamp issueDate;//发布日期

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Restores only this class's fields; BusinessInteraction's readObject has already run for
		// the inherited ones.
		in.defaultReadObject();
		transientData = new HashMap<>();
	}

	public Announcement() {
	}

	public void setTitle(String theTitle) {
		this.title = theTitle;
	}
	
	
	
	public String getTitle() {
		return this.title;
	}
	
	public void setContent(String theContent) {
		this.content = theContent;
	}

	
	public String getContent() {
		return this.content;
	}

	public void setType(AnnType theType) {
		this.type = theType;
	}

	
	public AnnType getType() {
		return this.type;
	}

    public void setAnnStatus(AnnStatus theAnnStatus) {
        this.annStatus = theAnnStatus;
    }


    public AnnStatus getAnnStatus() {
        return this.annStatus;
    }

	public void setIssueDate(Timestamp theIssueDate) {
		this.issueDate = theIssueDate;
	}

	
	public Timestamp getIssueDate() {
		return this.issueDate;
	}


	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof Announcement) {
				final Announcement value = (Announcement) obj;
				// Matches only other Announcement instances with an equal boxed id; the inherited
				// hashCode uses the same id.
				if (this.getId().equals(value.getId())) {
					result = true;
				}
			}
		}
		return result;
	}
	
	/**
	 * Overrides the superclass accessor, so values set here live in this class's map, separate
	 * from the one in BusinessInteraction.
	 */
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	public String toString() {
		// A null title prints as an empty string.
		return getTitle()==null?"":getTitle().toString();
	}

}
