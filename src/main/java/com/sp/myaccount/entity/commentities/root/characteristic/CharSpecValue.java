/*
 * Describes one allowed value of a characteristic specification. That value is either a literal or
 * a from/to range with an interval, and it carries a unit of measure, a value type, a default
 * flag, a validity period and a link back to its owning CharSpecification. Identity is the
 * primitive id only, and equals and hashCode both use the boxed id, so they agree. The other
 * fields are plain data with no checks between them; for example, nothing requires valueFrom to
 * come before valueTo. The transient scratch map is rebuilt after deserialization.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CharSpecValue implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive id, 0 until set. Values never given an id all compare equal.
	 */
	protected long id;
	/**
	 * A Boolean object, so it can be null as well as true or false. Code that unboxes it must
	 * handle null.
	 */
	protected java.lang.Boolean _default;//默认值
	protected java.lang.String value;
	protected java.lang.String unitOfMeasure;//单位
	protected java.lang.String rangInterval;
	protected java.lang.String valueFrom;
	protected java.lang.String valueTo;
	protected java.lang.String valueType;
	protected TimePeriod validFor;
	
	/**
	 * Back-reference to the owning specification. It is serialized with this value, so writing
	 * either object also writes the other and its list of values.
	 */
	protected CharSpecification charSpec;	
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Recreates the transient map, which default deserialization leaves null.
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
		// Autoboxes the primitive id, so the result is never null.
		return id;
	}

	/**
	 * 设置
	 * @param theValueType
	 */
	public void	setValueType(String theValueType){
		valueType	= theValueType	;
	}

	/**
	 * 获得
	 * @return
	 */
	public String getValueType(){
		return valueType;
	}

	/**
	 * 设置默认值
	 * @param the_default
	 */
	public void	set_default(Boolean the_default){
		_default	= the_default	;
	}

	/**
	 * 获得默认值
	 * @return
	 */
	public Boolean get_default(){
		return _default;
	}

	/**
	 * 设置
	 * @param theValue
	 */
	public void	setValue(String theValue){
		value	= theValue	;
	}

	/**
	 * 获得
	 * @return
	 */
	public String getValue(){
		return value;
	}

	/**
	 * 设置单位
	 * @param theUnitOfMeasure
	 */
	public void	setUnitOfMeasure(String theUnitOfMeasure){
		unitOfMeasure	= theUnitOfMeasure	;
	}

	/**
	 * 获得单位
	 * @return
	 */
	public String getUnitOfMeasure(){
		return unitOfMeasure;
	}

	/**
	 * 设置
	 * @param theValueFrom
	 */
	public void	setValueFrom(String theValueFrom){
		valueFrom	= theValueFrom	;
	}

	/**
	 * 获得
	 * @return
	 */
	public String getValueFrom(){
		return valueFrom;
	}

	/**
	 * 设置
	 * @param theValueTo
	 */
	public void	setValueTo(String theValueTo){
		valueTo	= theValueTo	;
	}

	/**
	 * 获得
	 * @return
	 */
	public String getValueTo(){
		return valueTo;
	}

	/**
	 * 设置
	 * @param theRangInterval
	 */
	public void	setRangInterval(String theRangInterval){
		rangInterval	= theRangInterval	;
	}

	/**
	 * 获得
	 * @return
	 */
	public String getRangInterval(){
		return rangInterval;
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
	 * 设置特征说明
	 * @param theCharSpec
	 */
	public void	setCharSpec(CharSpecification theCharSpec){
		charSpec	= theCharSpec	;
	}

	/**
	 * 获得特征说明
	 * @return
	 */
	public CharSpecification getCharSpec(){
		return charSpec;
	}


	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			}
			else if (obj instanceof CharSpecValue){
				com.sp.myaccount.entity.commentities.root.characteristic.CharSpecValue value = (com.sp.myaccount.entity.commentities.root.characteristic.CharSpecValue)obj;
				// Value comparison of the boxed ids, for example 12 equals 12. The other fields,
				// including value and the range bounds, are ignored.
				if (this.getId().equals(value.getId())){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Based on the same boxed id as equals, so the contract between the two holds.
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
		// Shows the value type rather than the value itself, or an empty string when no type is
		// set.
		return (this.getValueType() == null) ? "" : this.getValueType().toString();
	}
	
}
