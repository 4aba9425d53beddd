package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.party.PartyRole;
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
 * 服务定购单项
 */
public class ServiceOrderItem implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;

	protected long id; //!订单号
	protected String name; //!订单名称
	/**
	 * New items start as 未知 until a status is set.
	 */
	protected ServiceOrderItemStatus status = ServiceOrderItemStatus.未知; //!订单状态名称
	protected Integer numOfCycle; //!所需周期个数
	protected Integer startNumOfCycle; //!起始周期个数
	protected ServiceOrder serviceOrder; //!当前项所属的服务订单
	protected Service service; //!当前订单项所对应的服务目录中的一项
	protected Accountant accountant; //!当前订单项所对应的客户关联账户
	protected AccountingEnterprise accEnterprise; //!会计处理的核算往来单位
	protected Money charge; //!当前订单项的资费金额
	/**
	 * Holds this item's own prepayment, not a running total across items.
	 */
	protected Money prepay; //!服务预付款金额，非累加预付款
	protected TimePeriod validFor; //!生效时间范围
	protected Timestamp statusDate; //!订单状态日期
	protected List<WorkOrder> workOrders = new ArrayList<WorkOrder>(); //!当前订单项发出的工单
	protected List<ServiceOrderItemCharValue> charValues = new ArrayList<ServiceOrderItemCharValue>(); //!当前订单的特征值的列表
	protected PartyRole distributor; //!代理方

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
	 * 给对象的status属性赋值
	 *
	 * @param theStatus 给属性status赋的值
	 */
	public void setStatus(ServiceOrderItemStatus theStatus) {
		status = theStatus;
	}

	/**
	 * 获取对象的status属性值
	 *
	 * @return 返回属性status的值
	 */
	public ServiceOrderItemStatus getStatus() {
		return status;
	}

	/**
	 * 给对象的numOfCycle属性赋值
	 *
	 * @param theNumOfCycle 给属性numOfCycle赋的值
	 */
	public void setNumOfCycle(Integer theNumOfCycle) {
		numOfCycle = theNumOfCycle;
	}

	/**
	 * 获取对象的numOfCycle属性值
	 *
	 * @return 返回属性numOfCycle的值
	 */
	public Integer getNumOfCycle() {
		return numOfCycle;
	}

	/**
	 * 给对象的startNumOfCycle属性赋值
	 *
	 * @param theStartNumOfCycle 给属性startNumOfCycle赋的值
	 */
	public void setStartNumOfCycle(Integer theStartNumOfCycle) {
		startNumOfCycle = theStartNumOfCycle;
	}

	/**
	 * 获取对象的startNumOfCycle属性值
	 *
	 * @return 返回属性startNumOfCycle的值
	 */
	public Integer getStartNumOfCycle() {
		return startNumOfCycle;
	}

	/**
	 * 给对象的serviceOrder属性赋值
	 *
	 * @param theServiceOrder 给属性serviceOrder赋的值
	 */
	public void setServiceOrder(ServiceOrder theServiceOrder) {
		serviceOrder = theServiceOrder;
	}

	/**
	 * 获取对象的serviceOrder属性值
	 *
	 * @return 返回属性serviceOrder的值
	 */
	public ServiceOrder getServiceOrder() {
		return serviceOrder;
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

	/**
	 * 给对象的accountant属性赋值
	 *
	 * @param theAccountant 给属性accountant赋的值
	 */
	public void setAccountant(Accountant theAccountant) {
		accountant = theAccountant;
	}

	/**
	 * 获取对象的accountant属性值
	 *
	 * @return 返回属性accountant的值
	 */
	public Accountant getAccountant() {
		return accountant;
	}

	/**
	 * 给对象的accEnterprise属性赋值
	 *
	 * @param theAccEnterprise 给属性accEnterprise赋的值
	 */
	public void setAccEnterprise(AccountingEnterprise theAccEnterprise) {
		accEnterprise = theAccEnterprise;
	}

	/**
	 * 获取对象的accEnterprise属性值
	 *
	 * @return 返回属性accEnterprise的值
	 */
	public AccountingEnterprise getAccEnterprise() {
		return accEnterprise;
	}

	/**
	 * 给对象的charge属性赋值
	 *
	 * @param theCharge 给属性charge赋的值
	 */
	public void setCharge(Money theCharge) {
		charge = theCharge;
	}

	/**
	 * 获取对象的charge属性值
	 *
	 * @return 返回属性charge的值
	 */
	public Money getCharge() {
		return charge;
	}

	/**
	 * 给对象的prepay属性赋值
	 *
	 * @param thePrepay 给属性prepay赋的值
	 */
	public void setPrepay(Money thePrepay) {
		prepay = thePrepay;
	}

	/**
	 * 获取对象的prepay属性值
	 *
	 * @return 返回属性prepay的值
	 */
	public Money getPrepay() {
		return prepay;
	}

	/**
	 * 给对象的validFor属性赋值
	 *
	 * @param theValidFor 给属性validFor赋的值
	 */
	public void setValidFor(TimePeriod theValidFor) {
		validFor = theValidFor;
	}

	/**
	 * 获取对象的validFor属性值
	 *
	 * @return 返回属性validFor的值
	 */
	public TimePeriod getValidFor() {
		return validFor;
	}

	/**
	 * 给对象的statusDate属性赋值
	 *
	 * @param theStatusDate 给属性statusDate赋的值
	 */
	public void setStatusDate(Timestamp theStatusDate) {
		statusDate = theStatusDate;
	}

	/**
	 * 获取对象的statusDate属性值
	 *
	 * @return 返回属性statusDate的值
	 */
	public Timestamp getStatusDate() {
		return statusDate;
	}

	/**
	 * 给对象的workOrders属性赋值
	 *
	 * @param theWorkOrders 给属性workOrders赋的值
	 */
	public void setWorkOrders(List<WorkOrder> theWorkOrders) {
		workOrders = theWorkOrders;
	}

	/**
	 * 获取对象的workOrders属性值
	 *
	 * @return 返回属性workOrders的值
	 */
	public List<WorkOrder> getWorkOrders() {
		return workOrders;
	}

	/**
	 * 给对象的charValues属性赋值
	 *
	 * @param theCharValues 给属性charValues赋的值
	 */
	public void setCharValues(List<ServiceOrderItemCharValue> theCharValues) {
		charValues = theCharValues;
	}

	/**
	 * 获取对象的charValues属性值
	 *
	 * @return 返回属性charValues的值
	 */
	public List<ServiceOrderItemCharValue> getCharValues() {
		return charValues;
	}

	/**
	 * 给对象的distributor属性赋值
	 *
	 * @param theDistributor 给属性distributor赋的值
	 */
	public void setDistributor(PartyRole theDistributor) {
		distributor = theDistributor;
	}

	/**
	 * 获取对象的distributor属性值
	 *
	 * @return 返回属性distributor的值
	 */
	public PartyRole getDistributor() {
		return distributor;
	}

	/**
	 * Identity is the id alone; all other fields, including status and charge, are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj != null) {
			if (obj == this) {
				b = true;
			} else if (obj instanceof ServiceOrderItem) {
				ServiceOrderItem el = (ServiceOrderItem) obj;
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
					&& charValue.getCharSpec().getName()
							.compareTo(strCharSpecName) == 0) {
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
	 * Shows the item name, or an empty string when it is null.
	 */
	@Override
	public String toString() {
		return (this.getName() == null) ? "" : this.getName().toString();
	}

}
