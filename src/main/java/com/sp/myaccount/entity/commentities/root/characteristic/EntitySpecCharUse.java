/*
 * Records how an EntitySpecification uses a CharSpecification, with its own name and description,
 * uniqueness text, package and override flags, cardinality bounds, extensibility flag and validity
 * period. These fields are separate from the matching fields on CharSpecification. As a result,
 * the same characteristic can carry different bounds or names under different entity
 * specifications, and nothing here copies or checks one against the other. Identity is the
 * primitive id alone. The transient scratch map is rebuilt after deserialization.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.root.EntitySpecification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EntitySpecCharUse implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it is 0 until set, and unsaved uses all compare equal.
	 */
	protected long id;
	protected java.lang.String name;
	protected java.lang.String description;
	/**
	 * Uniqueness is stored as text, not as a Boolean, and this class does not check its value.
	 */
	protected java.lang.String _unique;
	/**
	 * _package, canBeOverridden and extensible are Boolean objects and may be null; unboxing a
	 * null one throws NullPointerException.
	 */
	protected java.lang.Boolean _package;
	protected java.lang.Boolean canBeOverridden;
	/**
	 * Nullable Integer bounds with no check that the minimum does not exceed the maximum or that
	 * either is non-negative.
	 */
	protected java.lang.Integer minCardinality;
	protected java.lang.Integer maxCardinality;
	protected java.lang.Boolean extensible;
	protected TimePeriod validFor;
	/**
	 * The two ends of this use: the entity specification that owns it and the characteristic it
	 * applies. Either may be null until it is set.
	 */
	protected EntitySpecification entitySpec;
	protected CharSpecification charSpec;
	
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Recreates the transient map, since default deserialization leaves it null.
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
		// Boxing the primitive id means the result is never null.
		return id;
	}

	/**
	 * 设置名称
	 * @param theName
	 */
	public void	setName(String theName){
		name	= theName	;
	}

	/**
	 * 获得名称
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
	 * 是否唯一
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
	 * 设置是否是包的特征
	 * @param the_package
	 */
	public void	set_package(Boolean the_package){
		_package	= the_package	;
	}

	/**
	 * 获得是否是包的特征
	 * @return
	 */
	public Boolean get_package(){
		return _package;
	}

	/**
	 * 设置是否能被覆盖
	 * @param theCanBeOverridden
	 */
	public void	setCanBeOverridden(Boolean theCanBeOverridden){
		canBeOverridden	= theCanBeOverridden	;
	}

	/**
	 * 获得是否能被覆盖
	 * @return
	 */
	public Boolean getCanBeOverridden(){
		return canBeOverridden;
	}

	/**
	 * 设置访问时的最小数
	 * @param theMinCardinality
	 */
	public void	setMinCardinality(Integer theMinCardinality){
		minCardinality	= theMinCardinality	;
	}

	/**
	 * 获得访问时的最小数
	 * @return
	 */
	public Integer getMinCardinality(){
		return minCardinality;
	}

	/**
	 * 设置访问时的最大数
	 * @param theMaxCardinality
	 */
	public void	setMaxCardinality(Integer theMaxCardinality){
		maxCardinality	= theMaxCardinality	;
	}

	/**
	 * 获得访问时的最大数
	 * @return
	 */
	public Integer getMaxCardinality(){
		return maxCardinality;
	}

	/**
	 * 设置是否是扩展属性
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
	 * 设置所属实体说明
	 * @param theEntitySpec
	 */
	public void	setEntitySpec(EntitySpecification theEntitySpec){
		entitySpec	= theEntitySpec	;
	}

	/**
	 * 获得所属实体说明
	 * @return
	 */
	public EntitySpecification getEntitySpec(){
		return entitySpec;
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
			else if (obj instanceof EntitySpecCharUse){
				com.sp.myaccount.entity.commentities.root.characteristic.EntitySpecCharUse value = (com.sp.myaccount.entity.commentities.root.characteristic.EntitySpecCharUse)obj;
				// Compares only the boxed ids by value; name, flags, bounds and links are ignored.
				if (this.getId().equals(value.getId())){
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Hash of the boxed id, consistent with equals.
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
		// Shows this use's own name, not the characteristic's name, or an empty string when it is
		// unset.
		return (this.getName() == null) ? "" : this.getName().toString();
	}
}
