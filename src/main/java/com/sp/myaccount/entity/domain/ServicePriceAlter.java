package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.time.CycleType;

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
 * 服务目录的价格变化项
 */
public class ServicePriceAlter implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;

	protected long id; //!当前服务价格模型的主键
	protected String name; //!当前服务价格模型的名称
	protected String description; //!当前服务价格模型的描述信息
	protected Integer discount; //!当前服务价格模型所对应价格的折扣
	/**
	 * Both type fields start as 未知 until they are set.
	 */
	protected AlterType alterType = AlterType.未知; //!价格模型所对应的合约
	protected CycleType cycleType = CycleType.未知; //!价格模型所对应的周期类型
	/**
	 * Number of cycles after which the changed price applies.
	 */
	protected Integer numOfCycle; //!周期个数 表示多个周期后定价的生效
	protected TimePeriod validFor; //!生效时间范围
	/**
	 * Holds the current, discounted price amount, separate from the integer discount field.
	 */
	protected Money allowance; //!折扣价格 现在的价格
	protected Service service; //!当前价格模型所对应的服务
	protected List<ServicePrice> servPrices = new ArrayList<ServicePrice>(); //!当前价格变化项所关联的服务价格模型的列表

	/**
	 * Not serialized; entries here are lost when the object is serialized and read back.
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
	 * 给对象的discount属性赋值
	 *
	 * @param theDiscount 给属性discount赋的值
	 */
	public void setDiscount(Integer theDiscount) {
		discount = theDiscount;
	}

	/**
	 * 获取对象的discount属性值
	 *
	 * @return 返回属性discount的值
	 */
	public Integer getDiscount() {
		return discount;
	}

	/**
	 * 给对象的alterType属性赋值
	 *
	 * @param theAlterType 给属性alterType赋的值
	 */
	public void setAlterType(AlterType theAlterType) {
		alterType = theAlterType;
	}

	/**
	 * 获取对象的alterType属性值
	 *
	 * @return 返回属性alterType的值
	 */
	public AlterType getAlterType() {
		return alterType;
	}

	/**
	 * 给对象的cycleType属性赋值
	 *
	 * @param theCycleType 给属性cycleType赋的值
	 */
	public void setCycleType(CycleType theCycleType) {
		cycleType = theCycleType;
	}

	/**
	 * 获取对象的cycleType属性值
	 *
	 * @return 返回属性cycleType的值
	 */
	public CycleType getCycleType() {
		return cycleType;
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
	 * 给对象的allowance属性赋值
	 *
	 * @param theAllowance 给属性allowance赋的值
	 */
	public void setAllowance(Money theAllowance) {
		allowance = theAllowance;
	}

	/**
	 * 获取对象的allowance属性值
	 *
	 * @return 返回属性allowance的值
	 */
	public Money getAllowance() {
		return allowance;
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
	 * 给对象的servPrices属性赋值
	 *
	 * @param theServPrices 给属性servPrices赋的值
	 */
	public void setServPrices(List<ServicePrice> theServPrices) {
		servPrices = theServPrices;
	}

	/**
	 * 获取对象的servPrices属性值
	 *
	 * @return 返回属性servPrices的值
	 */
	public List<ServicePrice> getServPrices() {
		return servPrices;
	}

	/**
	 * Identity is the id alone; discount, allowance and cycle settings are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj != null) {
			if (obj == this) {
				b = true;
			} else if (obj instanceof ServicePriceAlter) {
				ServicePriceAlter el = (ServicePriceAlter) obj;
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
