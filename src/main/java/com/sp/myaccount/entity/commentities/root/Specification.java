/*
 * Adds a lifecycle status, a version and a validity period to the object ID and characteristic
 * values inherited from RootEntity. Two specifications are equal only when their inherited object
 * IDs are equal. Characteristic values are found by a linear search on the name of their
 * CharSpecification. A per-instance scratch map holds data that is never serialized.
 */
package com.sp.myaccount.entity.commentities.root;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Specification extends RootEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	protected java.lang.Integer specLifecycleStatus;//状态
	protected java.lang.String specVersion;//版本号
	protected TimePeriod specValidFor;//有效时间
	
	/**
	 * Scratch values keyed by name. The map is transient, so serialization skips it and readObject
	 * must create it again. Without that, it would be null after deserialization and every
	 * transient-data call would throw.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Restores the serialized fields first, then replaces the map that default deserialization
		// left null. Any entries stored before serialization are gone afterwards.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	/**
	 * 设置状态
	 * @param theSpecLifecycleStatus
	 */
	public void	setSpecLifecycleStatus(Integer theSpecLifecycleStatus){
		specLifecycleStatus	= theSpecLifecycleStatus	;
	}

	/**
	 * 获得状态
	 * @return
	 */
	public Integer getSpecLifecycleStatus(){
		return specLifecycleStatus;
	}

	/**
	 * 设置版本号
	 * @param theSpecVersion
	 */
	public void	setSpecVersion(String theSpecVersion){
		specVersion	= theSpecVersion	;
	}

	/**
	 * 获得版本号
	 * @return
	 */
	public String getSpecVersion(){
		return specVersion;
	}

	/**
	 * 设置有效时间
	 * @param theSpecValidFor
	 */
	public void	setSpecValidFor(TimePeriod theSpecValidFor){
		specValidFor	= theSpecValidFor	;
	}

	/**
	 * 获得有效时间
	 * @return
	 */
	public TimePeriod getSpecValidFor(){
		return specValidFor;
	}

	
	/**
	 * Two specifications are equal when their object IDs match. Version, status and
	 * validity are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			}
			else if (obj instanceof Specification){
				com.sp.myaccount.entity.commentities.root.Specification value = (com.sp.myaccount.entity.commentities.root.Specification)obj;
				// Objects.equals treats two null IDs as equal, so two specifications with no
				// object ID compare equal. An instance of a subclass also passes the instanceof
				// test and can equal a plain Specification that has the same ID.
				if (Objects.equals(this.getObjectID(), value.getObjectID())){
					result = true;
				}
			}
		}
		return result;
	}
	
	
	@Override
	public CharValue getCharValue(String name) {
		if(name != null){
			// Returns the first value whose spec name matches exactly and case-sensitively, since
			// compareTo must return 0. Values with no charSpec are skipped. With names "speed" and
			// "color" and the argument "color", the second value is returned; no match gives null.
			for (CharValue v : this.charValues) {
				if(v.getCharSpec() != null && v.getCharSpec().getName().compareTo(name) == 0){
					return v;
				}
			}
			return null;
		}else{
			return null;
		}	
	}

	@Override
	public Object getTransientData(String name) {
		return transientData.get(name);
	}

	@Override
	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under this name, or null if there was none, as
		// HashMap.put does.
		return transientData.put(name, value);
	}
	
	@Override
	public String toString() {
		// Shows the version text, or an empty string when no version is set.
		return (this.getSpecVersion() == null) ? "" : this.getSpecVersion().toString();
	}
}
