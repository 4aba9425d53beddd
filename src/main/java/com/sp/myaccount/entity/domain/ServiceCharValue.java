/*
 * Extends CharValue with a free-text comment, a link to one Service, and a scratch map of runtime
 * data that is never serialized. Equality rests only on the inherited id, and toString shows the
 * value, or an empty string when the value is null.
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
 * 服务特定给定的值CharValue
 */
public class ServiceCharValue extends CharValue implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;

	protected String comment; //!标定服务特定用途
	protected Service service; //!当前特定值属性所关联的服务

	private transient Map<String, Object> transientData = new HashMap<String, Object>();// 运行期间交互数据
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization skips field initializers, so this rebuilds the map that would otherwise
		// be null and that the transient data accessors rely on.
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
	 * 给对象的service属性赋值
	 *
	 * @param theService 给属性service赋的值
	 */
	public void setService(Service theService) {
		service = theService;
	}

	/**
	 * 获取对象的service属性值
	 *
	 * @return 返回属性service的值
	 */
	public Service getService() {
		return service;
	}

	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj != null) {
			if (obj == this) {
				b = true;
			} else if (obj instanceof ServiceCharValue) {
				ServiceCharValue el = (ServiceCharValue) obj;
				// Objects.equals makes two instances whose ids are both null equal to each other.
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
		// HashMap.put hands back whatever was stored under the key before, or null if nothing was.
		return transientData.put(strKey, value);
	}

	@Override
	public String toString() {
		return (this.getValue() == null) ? "" : this.getValue().toString();
	}

}
