/*
 * Links two allowed characteristic values, from _FROM to _to, under a relationship type and a
 * validity period. Identity is the primitive id alone. Both equals and hashCode use the boxed id,
 * so they agree. The transient scratch map is recreated empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CharSpecValueRelationship implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so it is 0 until set. Unsaved relationships all share that id and compare
	 * equal.
	 */
	protected long id;
	protected java.lang.String charRelationshipType;
	protected TimePeriod validFor;
	/**
	 * The two linked values. Nothing here prevents both from pointing at the same CharSpecValue or
	 * either one from being null.
	 */
	protected CharSpecValue _FROM;
	protected CharSpecValue _to;
		
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Default deserialization leaves transient fields null, so the map is built again here.
		transientData = new HashMap<String, Object>();
	}
	/**
	 * 设置id（主键）
	 * @param theID
	 */
	public void	setId(long theID){
		id	= theID	;
	}

	/**
	 * 获得id（主键）
	 * @return
	 */
	public Long getId(){
		// Boxing the primitive means this never returns null.
		return id;
	}

	/**
	 * 设置
	 * @param theCharRelationshipType
	 */
	public void	setCharRelationshipType(String theCharRelationshipType){
		charRelationshipType	= theCharRelationshipType	;
	}

	/**
	 * 获得
	 * @return
	 */
	public String getCharRelationshipType(){
		return charRelationshipType;
	}

	/**
	 * 设置
	 * @param theValidFor
	 */
	public void	setValidFor(TimePeriod theValidFor){
		validFor	= theValidFor	;
	}

	/**
	 * 获得
	 * @return
	 */
	public TimePeriod getValidFor(){
		return validFor;
	}

	/**
	 * 设置
	 * @param the_FROM
	 */
	public void	set_FROM(CharSpecValue the_FROM){
		_FROM	= the_FROM	;
	}

	/**
	 * 获得
	 * @return
	 */
	public CharSpecValue get_FROM(){
		return _FROM;
	}

	/**
	 * 设置
	 * @param the_to
	 */
	public void	set_to(CharSpecValue the_to){
		_to	= the_to	;
	}

	/**
	 * 获得
	 * @return
	 */
	public CharSpecValue get_to(){
		return _to;
	}

	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			}
			else if (obj instanceof CharSpecValueRelationship){
				com.sp.myaccount.entity.commentities.root.characteristic.CharSpecValueRelationship value = (com.sp.myaccount.entity.commentities.root.characteristic.CharSpecValueRelationship)obj;
				// Compares the boxed ids by value; the linked values and the type play no part.
				if (this.getId().equals(value.getId())){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Hash of the boxed id, matching equals.
		return Objects.hashCode(getId());
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	@Override
	public String toString() {
		// The relationship type, or an empty string when it is null.
		return (this.getCharRelationshipType() == null) ? "" : this.getCharRelationshipType().toString();
	}
		
}
