package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Discussion
 * 
 *  周期时间, 用于定义日历中自动持续执行的工作
 * 
 * Usage
 * 
 *  e.g. 每周2下午5：00
 * 
 */
public class RecurrenceTemporalExpression extends TemporalExpression implements Serializable {

    /**
     * The serialVersion UID.
     */
    private static final long serialVersionUID = 1L; 
    
    /**
     * 不参与序列化的附加数据
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }
	
	
	/**
	 * 周期类型
	 */
	protected CycleType cycleType = CycleType.未知;
	
	
	/**
	 * 在整个周期中起始点偏移量
	 */
	protected Integer offset;
	
	
//----------------------------------------------------------------------------------------
	
	
//---- Setter and Getter ----//
	/**
	 * Setter for the cycle type.
	 */
	public void setCycleType(CycleType theCycleType) {
		// Null is accepted here even though the field starts as 未知.
		this.cycleType = theCycleType;
	} // End setter
	
	/**
	 * Getter for the cycle type.
	 */
	public CycleType getCycleType() {
		return this.cycleType;
	} // End getter
	
	
	/**
	 * Setter for the offset.
	 */
	public void setOffset(Integer theOffset) {
		// The offset's unit depends on the cycle type; for 每周, for example, it marks a point
		// within the week. Nothing here checks its range.
		this.offset = theOffset;
	} // End setter
	
	/**
	 * Getter for the offset.
	 */
	public Integer getOffset() {
		return this.offset;
	} // End getter

	
//---- Override methods ----//
	/**
	 * 比较两个或多个RecurrenceTemporalExpression，必须相同的id值才表示相同的值
	 * 
	 * @param obj 与当前对象比较的对象
	 * @return <code>true</code>表示两个对象相同，否则<code>false</code>表示不同
	 */
	@Override
	public boolean equals(Object obj) {
	    boolean result = false;
	    if (obj != null) {
	        if (obj == this) {
	            result = true;
	        } else {
	            if (obj instanceof RecurrenceTemporalExpression) {
	                final RecurrenceTemporalExpression value = (RecurrenceTemporalExpression) obj;
	                // Equal ids make this equal to any TemporalExpression subtype accepted by
	                // instanceof, regardless of cycle or offset.
	                if (this.getId().equals(value.getId())) {
	                    result = true;
	                }
	            }
	        }
	    }
	    return result;
	} // End equals method
	
	//---- Transient method ----//
	@Override
	public Object getTransientData(String name) {
		return transientData.get(name);
	} // End getTransientData

	@Override
	public Object setTransientData(String name, Object value) {
		// Returns the replaced value or null. The map is transient and lost on serialization.
		return transientData.put(name, value);
	} // End setTransientData
	
	@Override
	public String toString() {
	    // Delegates up to Object's default class name and hash text, because TemporalExpression
	    // does not customise it.
	    return super.toString();
	}

} // End RecurrenceTemporalExpression
