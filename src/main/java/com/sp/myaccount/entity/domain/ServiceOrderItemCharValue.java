/*
 * Holds a characteristic value for a single ServiceOrderItem, with a comment field and a map for
 * runtime-only data that is dropped on serialization. Identity comes from the id inherited from
 * CharValue: equals compares ids alone, and a null id on both sides counts as a match. The text
 * form is the value's own toString.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 *
 * 服务项特定给定值
 */
public class ServiceOrderItemCharValue extends CharValue implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;

	protected String comment; //!标定服务项特定用途
	protected ServiceOrderItem serviceOrderItem; //!所关联的当前的服务项

	private transient Map<String, Object> transientData = new HashMap<String, Object>();// 运行期间交互数据
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Recreates the transient map after defaultReadObject, since deserialized objects do not
		// pass through the field initializer and the map would otherwise be null.
		transientData = new HashMap<String, Object>();
	}

	/**
	 * 给对象的备注comment属性赋值
	 *
	 * @param theComment 给属性comment赋的值
	 */
	public void setComment(String theComment) {
		comment = theComment;
	}

	/**
	 * 获取对象的comment属性值
	 *
	 * @return 返回属性comment的值
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * 给对象的serviceOrderItem属性赋值
	 *
	 * @param theServiceOrderItem 给属性serviceOrderItem赋的值
	 */
	public void setServiceOrderItem(ServiceOrderItem theServiceOrderItem) {
		serviceOrderItem = theServiceOrderItem;
	}

	/**
	 * 获取对象的serviceOrderItem属性值
	 *
	 * @return 返回属性serviceOrderItem的值
	 */
	public ServiceOrderItem getServiceOrderItem() {
		return serviceOrderItem;
	}

	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj != null) {
			if (obj == this) {
				b = true;
			} else if (obj instanceof ServiceOrderItemCharValue) {
				ServiceOrderItemCharValue el = (ServiceOrderItemCharValue) obj;
				b = (Objects.equals(this.getId(), el.getId()));
			}
		}
		return b;
	}

	/**
	 * 获取运行期间的交互数据
	 *
	 * @param strKey 键值
	 */
	@Override
	public Object getTransientData(String strKey) {
		return transientData.get(strKey);
	}

	/**
	 * 设置运行期间的交互数据
	 *
	 * @param strKey 键值
	 * @param value 数值
	 */
	@Override
	public Object setTransientData(String strKey, Object value) {
		// Overwrites any earlier entry for the key and returns it; a null key is accepted, as
		// HashMap allows one.
		return transientData.put(strKey, value);
	}

	@Override
	public String toString() {
		// Yields an empty string when no value is set.
		return (this.getValue() == null) ? "" : this.getValue().toString();
	}

}
