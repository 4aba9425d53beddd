/*
 * Links one characteristic specification (_FROM) to another (_to), with a relationship type, a
 * sequence number and a validity period. Identity is the numeric id alone. Both equals and
 * hashCode go through getId, which boxes the primitive long, so the two methods agree. A transient
 * scratch map carries per-instance data that is not serialized and is recreated after reading.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CharSpecRelationship implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so it is 0 until setId is called. All relationships whose id was never set
	 * therefore share 0 and compare equal to each other.
	 */
	protected long id;
	protected java.lang.String charRelationshipType;
	protected java.lang.Integer charSpecSeq;
	protected TimePeriod validFor;
	protected CharSpecification _to;
	protected CharSpecification _FROM;
	
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Default deserialization leaves the transient map null, so a new empty one is created
		// here; earlier entries are not restored.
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
		// Autoboxes the primitive id, so the result is never null. The getId().equals call in
		// equals therefore cannot meet a null.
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
	 * @param theCharSpecSeq
	 */
	public void	setCharSpecSeq(Integer theCharSpecSeq){
		charSpecSeq	= theCharSpecSeq	;
	}

	/**
	 * 获得
	 * @return
	 */
	public Integer getCharSpecSeq(){
		return charSpecSeq;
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
	 * @param the_to
	 */
	public void	set_to(CharSpecification the_to){
		_to	= the_to	;
	}

	/**
	 * 获得
	 * @return
	 */
	public CharSpecification get_to(){
		return _to;
	}

	/**
	 * 设置
	 * @param the_FROM
	 */
	public void	set_FROM(CharSpecification the_FROM){
		_FROM	= the_FROM	;
	}

	/**
	 * 获得
	 * @return
	 */
	public CharSpecification get_FROM(){
		return _FROM;
	}

	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			}
			else if (obj instanceof CharSpecRelationship){
				com.sp.myaccount.entity.commentities.root.characteristic.CharSpecRelationship value = (com.sp.myaccount.entity.commentities.root.characteristic.CharSpecRelationship)obj;
				// Compares the boxed ids by value with Long.equals. For example, two separate Long
				// objects holding 7 match.
				if (this.getId().equals(value.getId())){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Hashes the boxed id in the same way equals compares it, so equal ids always give equal
		// hashes.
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
		// Shows the relationship type, or an empty string when none is set.
		return (this.getCharRelationshipType() == null) ? "" : this.getCharRelationshipType().toString();
	}
	
	
}
