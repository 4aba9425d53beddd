/*
 * Records how well an individual handles one language, as four separate Integer proficiency values
 * for reading, writing, speaking and listening. Each object links one Individual to one Language,
 * and equals and hashCode look only at the numeric id. A name-keyed scratch map sits beside the
 * persisted fields.
 */
package com.sp.myaccount.entity.commentities.party.contacting;

import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.commentities.party.Language;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LanguageAbility implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 语言能力ID
	 */
	protected long id;
	/**
	 * 阅读能力
	 */
	protected Integer readingProficiency;
	/**
	 * 写作能力
	 */
	protected Integer writingProficiency;
	/**
	 * 说话能力
	 */
	protected Integer speakingProficiency;
	/**
	 * 听力能力
	 */
	protected Integer listeningProficiency;
	/**
	 * 关联的个人
	 */
	protected Individual individual;
	/**
	 * 语言
	 */
	protected Language language;

	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization skips the field initializer, so this line is what keeps the
		// transient-data accessors from hitting a null map.
		transientData = new HashMap<String, Object>();
	}

	public void setId(long theID) {
		this.id = theID;
	}

	public Long getId() {
		// Autoboxes the primitive id, giving 0 before setId is called.
		return this.id;
	}

	public void setReadingProficiency(Integer theReadingProficiency) {
		this.readingProficiency = theReadingProficiency;
	}

	public Integer getReadingProficiency() {
		return this.readingProficiency;
	}

	public void setWritingProficiency(Integer theWritingProficiency) {
		this.writingProficiency = theWritingProficiency;
	}

	public Integer getWritingProficiency() {
		return this.writingProficiency;
	}

	public void setSpeakingProficiency(Integer theSpeakingProficiency) {
		this.speakingProficiency = theSpeakingProficiency;
	}

	public Integer getSpeakingProficiency() {
		return this.speakingProficiency;
	}

	public void setListeningProficiency(Integer theListeningProficiency) {
		this.listeningProficiency = theListeningProficiency;
	}

	public Integer getListeningProficiency() {
		return this.listeningProficiency;
	}

	public void setIndividual(Individual theIndividual) {
		this.individual = theIndividual;
	}

	public Individual getIndividual() {
		return this.individual;
	}

	public void setLanguage(Language theLanguage) {
		this.language = theLanguage;
	}

	public Language getLanguage() {
		return this.language;
	}

	/**
	 * Only id is compared, so proficiencies, individual and language play no part. Every new
	 * instance has id 0 and equals every other unsaved one.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean isequal = false;
		if (obj != null) {
			if (obj == this) {
				isequal = true;
			} else if (obj instanceof LanguageAbility) {
				LanguageAbility value = (LanguageAbility) obj;
				// Long.equals compares the values, so two instances with id 5 match even when the
				// boxed objects are distinct.
				if (this.getId().equals(value.getId())) {
					isequal = true;
				}
			}
		}
		return isequal;
	}

	@Override
	public int hashCode() {
		// Consistent with equals, since both derive from id alone; for example, id 5 hashes to 5
		// via Long.hashCode.
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name) {
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return this.transientData.put(name, value);
	}

	public String toString() {
		// Falls back to Object.toString, which prints the class name, an @ and hashCode in hex, so
		// id 26 prints as ...LanguageAbility@1a.
		return super.toString();
	}
}
