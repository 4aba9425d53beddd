package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.time.CycleType;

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
 * 服务目录的价格模型
 */
public class ServicePrice implements Serializable {

	// Fields
	private static final long serialVersionUID = 1L;

	protected long id; //!价格模型的主键
	protected String name; //!价格模型名称
	/**
	 * Smaller numbers take precedence; a degree of 1 ranks ahead of 2.
	 */
	protected Integer degree; //!价格优先级，数字小优先级高
	/**
	 * Both type fields start as 未知 until they are set.
	 */
	protected BillingType billingType = BillingType.未知; //!结算类型
	protected CycleType cycleType = CycleType.未知; //!周期计价类型
	protected Integer offset; //!周期偏移量
	protected TimePeriod validFor; //!生效时间范围
	protected Money price; //!计费周期的价格
	protected Timestamp fixGatherDate; //!固定收款日率
	protected Service service; //!当前价格模型所属的服务
	protected List<ServicePriceAlter> servPriceAlters = new ArrayList<ServicePriceAlter>(); //!当前服务价格模型所对应的服务价格变动项的列表
	protected List<SettleRule> settleRules = new ArrayList<SettleRule>(); //!结算规则

	/**
	 * Runtime scratch data only; it is not serialized, so entries are lost across a round trip.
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
	 * 给对象的degree属性赋值
	 *
	 * @param theDegree 给属性degree赋的值
	 */
	public void setDegree(Integer theDegree) {
		degree = theDegree;
	}

	/**
	 * 获取对象的degree属性值
	 *
	 * @return 返回属性degree的值
	 */
	public Integer getDegree() {
		return degree;
	}

	/**
	 * 给对象的billingType属性赋值
	 *
	 * @param theBillingType 给属性billingType赋的值
	 */
	public void setBillingType(BillingType theBillingType) {
		billingType = theBillingType;
	}

	/**
	 * 获取对象的billingType属性值
	 *
	 * @return 返回属性billingType的值
	 */
	public BillingType getBillingType() {
		return billingType;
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
	 * 给对象的offset属性赋值
	 *
	 * @param theOffset 给属性offset赋的值
	 */
	public void setOffset(Integer theOffset) {
		offset = theOffset;
	}

	/**
	 * 获取对象的offset属性值
	 *
	 * @return 返回属性offset的值
	 */
	public Integer getOffset() {
		return offset;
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
	 * 给对象的price属性赋值
	 *
	 * @param thePrice 给属性price赋的值
	 */
	public void setPrice(Money thePrice) {
		price = thePrice;
	}

	/**
	 * 获取对象的price属性值
	 *
	 * @return 返回属性price的值
	 */
	public Money getPrice() {
		return price;
	}

	/**
	 * 给对象的fixGatherDate属性赋值
	 *
	 * @param theFixGatherDate 给属性fixGatherDate赋的值
	 */
	public void setFixGatherDate(Timestamp theFixGatherDate) {
		fixGatherDate = theFixGatherDate;
	}

	/**
	 * 获取对象的fixGatherDate属性值
	 *
	 * @return 返回属性fixGatherDate的值
	 */
	public Timestamp getFixGatherDate() {
		return fixGatherDate;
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
	 * 给对象的servPriceAlters属性赋值
	 *
	 * @param theServPriceAlters 给属性servPriceAlters赋的值
	 */
	public void setServPriceAlters(List<ServicePriceAlter> theServPriceAlters) {
		servPriceAlters = theServPriceAlters;
	}

	/**
	 * 获取对象的servPriceAlters属性值
	 *
	 * @return 返回属性servPriceAlters的值
	 */
	public List<ServicePriceAlter> getServPriceAlters() {
		return servPriceAlters;
	}

	/**
	 * 给对象的settleRules属性赋值
	 *
	 * @param theSettleRules 给属性settleRules赋的值
	 */
	public void setSettleRules(List<SettleRule> theSettleRules) {
		settleRules = theSettleRules;
	}

	/**
	 * 获取对象的settleRules属性值
	 *
	 * @return 返回属性settleRules的值
	 */
	public List<SettleRule> getSettleRules() {
		return settleRules;
	}

	/**
	 * Identity is the id alone; name, price and validity are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean b = false;
		if (obj != null) {
			if (obj == this) {
				b = true;
			} else if (obj instanceof ServicePrice) {
				ServicePrice el = (ServicePrice) obj;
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
