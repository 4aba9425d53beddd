/*
 * Links two characteristic uses, from _FROM to _to, under a relationship type, a sequence number
 * and a validity period. Identity is the primitive id alone, used by both equals and hashCode so
 * they agree. The transient scratch map holds per-instance data that is not serialized and is
 * recreated empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EntitySpecCharUseRelationship implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive id, 0 until set; relationships with no id set all compare equal.
	 */
	protected long id;
	protected java.lang.String charRelationshipType;
	/**
	 * Nullable Integer sequence number; this class neither sorts by it nor checks it.
	 */
	protected java.lang.Integer charSpecSeq;
	protected TimePeriod validFor;
	/**
	 * The two linked uses. Nothing prevents a use from being linked to itself or either end from
	 * being null.
	 */
	protected EntitySpecCharUse _FROM;
	protected EntitySpecCharUse _to;
	
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Default deserialization leaves the transient map null, so it is rebuilt here and any
		// earlier entries are lost.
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
		// Autoboxes the primitive, so this never returns null.
		return id;
	}

	/**
	 * 设置关系类型
	 * @param theCharRelationshipType
	 */
	public void	setCharRelationshipType(String theCharRelationshipType){
		charRelationshipType	= theCharRelationshipType	;
	}

	/**
	 * 获得关系类型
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
	 * 设置有效时间
	 * @param theValidFor
	 */
	public void	setValidFor(TimePeriod theValidFor){
		validFor	= theValidFor	;
	}

	/**
	 * 获得有效时间
	 * @return
	 */
	public TimePeriod getValidFor(){
		return validFor;
	}

	/**
	 * 设置
	 * @param the_FROM
	 */
	public void	set_FROM(EntitySpecCharUse the_FROM){
		_FROM	= the_FROM	;
	}

	/**
	 * 获得
	 * @return
	 */
	public EntitySpecCharUse get_FROM(){
		return _FROM;
	}

	/**
	 * 设置
	 * @param the_to
	 */
	public void	set_to(EntitySpecCharUse the_to){
		_to	= the_to	;
	}

	/**
	 * 获得
	 * @return
	 */
	public EntitySpecCharUse get_to(){
		return _to;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			}
			else if (obj instanceof EntitySpecCharUseRelationship){
				com.sp.myaccount.entity.commentities.root.characteristic.EntitySpecCharUseRelationship value = (com.sp.myaccount.entity.commentities.root.characteristic.EntitySpecCharUseRelationship)obj;
				// Compares the boxed ids by value; the type, sequence and linked uses are ignored.
				if (this.getId().equals(value.getId())){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Hash of the same boxed id that equals compares, so equal relationships hash alike.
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
		// Shows the relationship type, or an empty string when it is null.
		return (this.getCharRelationshipType() == null) ? "" : this.getCharRelationshipType().toString();
	}
		
}
