/*
 * Holds an actual value of a characteristic owned by a RootEntity: the value text, its validity
 * period, the CharSpecification it follows, optionally the CharSpecValue it was picked from, and
 * optionally another CharValue it refers to. The entities' getCharValue finds a CharValue through
 * its charSpec name, so a value with no charSpec cannot be found that way. Identity is the
 * primitive id only. The transient scratch map is rebuilt after deserialization.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.root.RootEntity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CharValue implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it is 0 until set; values with no id set compare equal.
	 */
	protected long id;//主键
	protected java.lang.String value;
	protected TimePeriod validFor;
	
	/**
	 * Set when the value was chosen from the specification's allowed values. The value text is a
	 * separate field, and nothing keeps the two in step.
	 */
	protected CharSpecValue charSpecValue;
	protected CharSpecification charSpec;//特征说明
	/**
	 * Owning entity. When that entity's charValues also holds this value, the two refer to each
	 * other; Java serialization writes each object once and restores the cycle.
	 */
	protected RootEntity rootEntity;
	/**
	 * Another characteristic value this one refers to. Such references can form chains, and the
	 * referenced value is serialized along with this one.
	 */
	protected CharValue referenedValue;
	
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// The map is transient and comes back null from default deserialization, so a new empty
		// map is created.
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
	 * 获得id
	 * @return
	 */
	public Long getId(){
		// Autoboxed from the primitive, so it is never null.
		return id;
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
	 * @param theRootEntity
	 */
	public void	setRootEntity(RootEntity theRootEntity){
		rootEntity	= theRootEntity	;
	}

	/**
	 * 获得
	 * @return
	 */
	public RootEntity getRootEntity(){
		return rootEntity;
	}

	/**
	 * 设置
	 * @param theCharSpecValue
	 */
	public void	setCharSpecValue(CharSpecValue theCharSpecValue){
		charSpecValue	= theCharSpecValue	;
	}

	/**
	 * 获得
	 * @return
	 */
	public CharSpecValue getCharSpecValue(){
		return charSpecValue;
	}

	/**
	 * 设置
	 * @param theCharSpec
	 */
	public void	setCharSpec(CharSpecification theCharSpec){
		charSpec	= theCharSpec	;
	}

	/**
	 * 获得
	 * @return
	 */
	public CharSpecification getCharSpec(){
		return charSpec;
	}

	/**
	 * 设置
	 * @param theReferenedValue
	 */
	public void	setReferenedValue(CharValue theReferenedValue){
		referenedValue	= theReferenedValue	;
	}

	/**
	 * 获得
	 * @return
	 */
	public CharValue getReferenedValue(){
		return referenedValue;
	}

	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			}
			else if (obj instanceof CharValue){
				com.sp.myaccount.entity.commentities.root.characteristic.CharValue value = (com.sp.myaccount.entity.commentities.root.characteristic.CharValue)obj;
				// Compares only the boxed ids, so two values with different text but the same id
				// are equal.
				if (this.getId().equals(value.getId())){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Hashes the boxed id, in line with equals.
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
		// Shows the value text, or an empty string when it is null.
		return (this.getValue() == null) ? "" : this.getValue().toString();
	}
}
