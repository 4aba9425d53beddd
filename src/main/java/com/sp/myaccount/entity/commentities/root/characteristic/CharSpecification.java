/*
 * Defines a characteristic: its name, description, uniqueness text, value type, cardinality
 * bounds, extensibility flag, derivation formula, validity period and the list of CharSpecValue
 * entries it allows. The name is the key used elsewhere. getCharValue in Specification and
 * TmfEntity matches characteristic values by this name, and toString shows it. Identity for equals
 * and hashCode is the primitive id alone. The value list starts empty, and a transient scratch map
 * is rebuilt after deserialization.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CharSpecification implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it is 0 until setId is called; every specification with no id set equals every
	 * other such specification.
	 */
	protected long id;//主键
	protected java.lang.String name;//特征名称
	protected java.lang.String description;//描述
	/**
	 * Stored as text, not as a Boolean; this class does not check which strings are used.
	 */
	protected java.lang.String _unique;//是否唯一
	protected java.lang.String valueType;
	/**
	 * Both bounds are nullable Integer objects, and nothing checks that the minimum is at most the
	 * maximum.
	 */
	protected java.lang.Integer minCardinality;
	protected java.lang.Integer maxCardinality;
	protected java.lang.Boolean extensible;//是否是扩展属性
	protected java.lang.String derivationFormula;
	protected TimePeriod validFor;
	/**
	 * Values allowed for this characteristic. Each CharSpecValue can point back here through its
	 * own charSpec field, but adding to this list does not set that link.
	 */
	protected List<CharSpecValue> charSpecValues;
	
	/**
	 * Transient scratch data, skipped by serialization and recreated in readObject.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	public CharSpecification(){
		// Starts with an empty list so values can be added without a null check.
		charSpecValues = new ArrayList<CharSpecValue>();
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
		return id;
	}

	/**
	 * 设置特征名称
	 * @param theName
	 */
	public void	setName(String theName){
		// Renaming changes which characteristic values the entities' getCharValue finds for this
		// specification, since they match on this name exactly.
		name	= theName	;
	}

	/**
	 * 获得特征名称
	 * @return
	 */
	public String getName(){
		return name;
	}

	/**
	 * 设置描述
	 * @param theDescription
	 */
	public void	setDescription(String theDescription){
		description	= theDescription	;
	}

	/**
	 * 获得描述
	 * @return
	 */
	public String getDescription(){
		return description;
	}

	/**
	 * 设置是否唯一
	 * @param the_unique
	 */
	public void	set_unique(String the_unique){
		_unique	= the_unique	;
	}

	/**
	 * 获得是否唯一
	 * @return
	 */
	public String get_unique(){
		return _unique;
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
	 * 设置
	 * @param theMinCardinality
	 */
	public void	setMinCardinality(Integer theMinCardinality){
		minCardinality	= theMinCardinality	;
	}

	/**
	 * 获得
	 * @return
	 */
	public Integer getMinCardinality(){
		return minCardinality;
	}

	/**
	 * 设置
	 * @param theMaxCardinality
	 */
	public void	setMaxCardinality(Integer theMaxCardinality){
		maxCardinality	= theMaxCardinality	;
	}

	/**
	 * 获得
	 * @return
	 */
	public Integer getMaxCardinality(){
		return maxCardinality;
	}

	/**
	 * 是否是扩展属性
	 * @param theExtensible
	 */
	public void	setExtensible(Boolean theExtensible){
		extensible	= theExtensible	;
	}

	/**
	 * 获得是否是扩展属性
	 * @return
	 */
	public Boolean getExtensible(){
		return extensible;
	}

	/**
	 * 设置
	 * @param theDerivationFormula
	 */
	public void	setDerivationFormula(String theDerivationFormula){
		derivationFormula	= theDerivationFormula	;
	}

	/**
	 * 获得
	 * @return
	 */
	public String getDerivationFormula(){
		return derivationFormula;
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
	 * @param theCharSpecValues
	 */
	public void	setCharSpecValues(List<CharSpecValue> theCharSpecValues){
		// Keeps the caller's list itself, not a copy, and accepts null.
		charSpecValues	= theCharSpecValues	;
	}

	/**
	 * 获得
	 * @return
	 */
	public List<CharSpecValue> getCharSpecValues(){
		return charSpecValues;
	}



	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			}
			else if (obj instanceof CharSpecification){
				com.sp.myaccount.entity.commentities.root.characteristic.CharSpecification value = (com.sp.myaccount.entity.commentities.root.characteristic.CharSpecification)obj;
				// Equal when the boxed ids are equal, for example 3 and 3. Name and the other
				// fields are ignored.
				if (this.getId().equals(value.getId())){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Uses the same boxed id as equals, so equal specifications hash alike in hash-based
		// collections.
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
		// Shows the characteristic name, or an empty string when it is unset.
		return (this.getName() == null) ? "" : this.getName().toString();
	}

}
