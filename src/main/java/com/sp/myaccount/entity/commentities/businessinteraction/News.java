/*
 * A BusinessInteraction subtype carrying a news item's title, type, content, keyword and the time
 * it happened. Two instances are equal when both are News and their inherited ids match, and
 * toString shows the title. Per-instance scratch values live in a transient map that is not
 * written during serialization. readObject replaces that map with an empty one, so values set
 * before serialization are gone afterward.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Objects;

/**
 * 新闻
 *
 */
public class News extends BusinessInteraction implements
		Serializable {
	private static final long serialVersionUID = 1L;

	protected String title;
	public void setTitle(String theTitle) {
		this.title = theTitle;
	}
	public String getTitle() {
		return this.title;
	}

	protected String type;
	public void setType(String theType) {
		this.type = theType;
	}
	public String getType() {
		return this.type;
	}

	/**
	 * Body text of the item. No length or format is enforced here.
	 */
	protected String content;
	public void setContent(String theContent) {
		this.content = theContent;
	}
	public String getContent() {
		return this.content;
	}

	/**
	 * A single String; the class does not split it into separate keywords.
	 */
	protected String keyword;
	public void setKeyword(String theKeyword) {
		this.keyword = theKeyword;
	}
	public String getKeyword() {
		return this.keyword;
	}

	/**
	 * A java.sql.Timestamp that stays null until setHappendDate is called.
	 */
	protected Timestamp happendDate;
	public void setHappendDate(Timestamp theHappendDate) {
		this.happendDate = theHappendDate;
	}
	public Timestamp getHappendDate() {
		return this.happendDate;
	}

	/**
	 * Only another News object can be equal to this one. Ids are compared by value.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean same = false;
		if (obj != null) {
			if (obj == this)
				same = true;
			else
				if (obj instanceof News) {
					News value = (News) obj;
					// Objects.equals keeps a null id from throwing, and two News objects with null
					// ids compare equal.
					if (Objects.equals(this.getId(), value.getId()))
						same = true;
				}
		}
		return same;
	}

	private transient java.util.Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// The map must be rebuilt here because transient fields are null after default
		// deserialization.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	@Override
	public Object getTransientData(String aKey) {
		return transientData.get(aKey);
	}

	@Override
	public Object setTransientData(String aKey, Object aValue) {
		return transientData.put(aKey, aValue);
	}

	@Override
	public String toString() {
		// Returns an empty string when the title is null.
		return (this.getTitle() == null) ? "" : this.getTitle().toString();
	}
}
