package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 *
 * 服务定购单对象的基类
 */
public class ServiceOrder implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;

	protected long id; //!订单号
	protected String orderNum; //!订单名称
	/**
	 * New orders start as 未知 until a status is set.
	 */
	protected ServiceOrderStatus status = ServiceOrderStatus.未知; //!订单状态名称
	protected List<ServiceOrderItem> serviceOrderItems = new ArrayList<ServiceOrderItem>(); //!当前订单项列表
	protected Customer customer; //!当前订单所关联的客户
	protected Timestamp orderDate; //!订单日期
	protected Money sum; //!订单金额
	protected Money sumOfPrepay; //!预付款
	protected List<ServiceOrderCharValue> charValues = new ArrayList<ServiceOrderCharValue>(); //!当前订单的特征值的列表

	/**
	 * Runtime scratch data only; it is not serialized, so its contents are lost across a
	 * serialization round trip.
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
	 * 给对象的orderNum属性赋值
	 *
	 * @param theOrderNum 给属性orderNum赋的值
	 */
	public void setOrderNum(String theOrderNum) {
		orderNum = theOrderNum;
	}

	/**
	 * 获取对象的orderNum属性值
	 *
	 * @return 返回属性orderNum的值
	 */
	public String getOrderNum() {
		return orderNum;
	}

	/**
	 * 给对象的status属性赋值
	 *
	 * @param theStatus 给属性status赋的值
	 */
	public void setStatus(ServiceOrderStatus theStatus) {
		status = theStatus;
	}

	/**
	 * 获取对象的status属性值
	 *
	 * @return 返回属性status的值
	 */
	public ServiceOrderStatus getStatus() {
		return status;
	}

	/**
	 * 给对象的serviceOrderItems属性赋值
	 *
	 * @param theServiceOrderItems 给属性serviceOrderItems赋的值
	 */
	public void setServiceOrderItems(List<ServiceOrderItem> theServiceOrderItems) {
		serviceOrderItems = theServiceOrderItems;
	}

	/**
	 * 获取对象的serviceOrderItems属性值
	 *
	 * @return 返回属性serviceOrderItems的值
	 */
	public List<ServiceOrderItem> getServiceOrderItems() {
		return serviceOrderItems;
	}

	/**
	 * 给对象的customer属性赋值
	 *
	 * @param theCustomer 给属性customer赋的值
	 */
	public void setCustomer(Customer theCustomer) {
		customer = theCustomer;
	}

	/**
	 * 获取对象的customer属性值
	 *
	 * @return 返回属性customer的值
	 */
	public Customer getCustomer() {
		return customer;
	}

	/**
	 * 给对象的orderDate属性赋值
	 *
	 * @param theOrderDate 给属性orderDate赋的值
	 */
	public void setOrderDate(Timestamp theOrderDate) {
		orderDate = theOrderDate;
	}

	/**
	 * 获取对象的orderDate属性值
	 *
	 * @return 返回属性orderDate的值
	 */
	public Timestamp getOrderDate() {
		return orderDate;
	}

	/**
	 * 给对象的sum属性赋值
	 *
	 * @param theSum 给属性sum赋的值
	 */
	public void setSum(Money theSum) {
		sum = theSum;
	}

	/**
	 * 获取对象的sum属性值
	 *
	 * @return 返回属性sum的值
	 */
	public Money getSum() {
		return sum;
	}

	/**
	 * 给对象的sumOfPrepay属性赋值
	 *
	 * @param theSumOfPrepay 给属性sumOfPrepay赋的值
	 */
	public void setSumOfPrepay(Money theSumOfPrepay) {
		sumOfPrepay = theSumOfPrepay;
	}

	/**
	 * 获取对象的sumOfPrepay属性值
	 *
	 * @return 返回属性sumOfPrepay的值
	 */
	public Money getSumOfPrepay() {
		return sumOfPrepay;
	}

	/**
	 * 给对象的charValues属性赋值
	 *
	 * @param theCharValues 给属性charValues赋的值
	 */
	public void setCharValues(List<ServiceOrderCharValue> theCharValues) {
		charValues = theCharValues;
	}

	/**
	 * 获取对象的charValues属性值
	 *
	 * @return 返回属性charValues的值
	 */
	public List<ServiceOrderCharValue> getCharValues() {
		return charValues;
	}

	/**
	 * Order identity is the id alone; with the boxed Long, equals compares values, so two unsaved
	 * orders both with id 0 are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj != null) {
			if (obj == this) {
				b = true;
			} else if (obj instanceof ServiceOrder) {
				ServiceOrder el = (ServiceOrder) obj;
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
	 * 按名称查找特定的给定值
	 *
	 * @param strCharSpecName 特征规格名称
	 */
	public CharValue getCharValue(String strCharSpecName) {
		if (strCharSpecName == null) {
			return null;
		}

		for (CharValue charValue : charValues) {
			if (charValue.getCharSpec() != null
					&& charValue.getCharSpec().getName().compareTo(strCharSpecName) == 0) {
				return charValue;
			}
		}

		return null;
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
	 * Shows the order number, or an empty string when it is null.
	 */
	@Override
	public String toString() {
		return (this.getOrderNum() == null) ? "" : this.getOrderNum()
				.toString();
	}

}
