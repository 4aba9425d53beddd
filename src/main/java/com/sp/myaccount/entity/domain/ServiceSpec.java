package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 *
 * 模型服务规格属性
 */
public class ServiceSpec implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;

	protected long id; //!模型服务规格的主键
	protected String name; //!模型服务规格的名称
	protected String description; //!模型服务规格的描述信息
	protected List<Work> works = new ArrayList<Work>(); //!当前模型规格所对应的工单列表

	/**
	 * Runtime scratch data only; its contents do not survive serialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();// 运行期间交互数据
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	/**
	 * 给对象的id属性赋值
	 *
	 * @param theID 给属性id赋的值
	 */
	public void setId(long theID) {
		id = theID;
	}

	/**
	 * 获取对象的id属性值
	 *
	 * @return 返回属性id的值
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 给对象的name属性赋值
	 *
	 * @param theName 给属性name赋的值
	 */
	public void setName(String theName) {
		name = theName;
	}

	/**
	 * 获取对象的name属性值
	 *
	 * @return 返回属性name的值
	 */
	public String getName() {
		return name;
	}

	/**
	 * 给对象的description属性赋值
	 *
	 * @param theDescription 给属性description赋的值
	 */
	public void setDescription(String theDescription) {
		description = theDescription;
	}

	/**
	 * 获取对象的description属性值
	 *
	 * @return 返回属性description的值
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 给对象的works属性赋值
	 *
	 * @param theWorks 给属性works赋的值
	 */
	public void setWorks(List<Work> theWorks) {
		works = theWorks;
	}

	/**
	 * 获取对象的works属性值
	 *
	 * @return 返回属性works的值
	 */
	public List<Work> getWorks() {
		return works;
	}

	/**
	 * Identity is the id alone; name, description and works are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj != null) {
			if (obj == this) {
				b = true;
			} else if (obj instanceof ServiceSpec) {
				ServiceSpec el = (ServiceSpec) obj;
				b = this.getId().equals(el.getId());
			}
		}
		return b;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getId());
	}

	/**
	 * 获取运行期间的交互数据
	 *
	 * @param strKey 键值
	 */
	public Object getTransientData(String strKey) {
		return transientData.get(strKey);
	}

	/**
	 * 设置运行期间的交互数据
	 *
	 * @param strKey 键值
	 * @param value 数值
	 */
	public Object setTransientData(String strKey, Object value) {
		return transientData.put(strKey, value);
	}

	/**
	 * Shows the name, or an empty string when it is null.
	 */
	@Override
	public String toString() {
		return (this.getName() == null) ? "" : this.getName().toString();
	}

}
