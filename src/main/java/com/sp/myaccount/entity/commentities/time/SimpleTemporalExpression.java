package com.sp.myaccount.entity.commentities.time;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 表示一般情况的具体时间表达，用TimePeriod表示一个时间点或一个时间长度
 * 
 * Discussion
 * 
 * 使用场景：1、表示过去安排的行动、工作、项目里程碑的实际开始时间与结束时间
 * 			2、表示当前安排或将要进行的行动、工作、项目里程碑的理论开始时间与结束时间
 * 
 * Usage
 * 
 *  e.g.  某个时刻 的活动A持续1小时
 * 
 */
public class SimpleTemporalExpression extends TemporalExpression implements Serializable {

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
     * 对应的时间段
     */
    protected TimePeriod timePeriod;

    
    //----------------------------------------------------------------------------------------
    
    
    //---- Setter and Getter ----//
    /**
     * Setter for the time period.
     */
    public void setTimePeriod(TimePeriod theTimePeriod) {
        // One TimePeriod serves both as a point and as a span, as the class comment describes, so
        // the setter does not require an end time.
        this.timePeriod = theTimePeriod;
    } // End setter

    /**
     * Getter for the time period.
     */
    public TimePeriod getTimePeriod() {
        return this.timePeriod;
    } // End getter
    
    
    //---- Override methods ----//
    /**
     * 比较两个或多个SimpleTemporalExpression，必须相同的id值才表示相同的值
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
                if (obj instanceof SimpleTemporalExpression) {
                    final SimpleTemporalExpression value = (SimpleTemporalExpression) obj;
                    // Compares boxed ids by value; the time period is ignored, so two expressions
                    // with the same id but different periods are equal.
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
		// A separate map from the one in TemporalExpression, which these overrides hide.
		return transientData.get(name);
	} // End getTransientData

	@Override
	public Object setTransientData(String name, Object value) {
		// Returns the prior value or null. The map is transient.
		return transientData.put(name, value);
	} // End setTransientData
    
	@Override
	public String toString() {
	    // Yields Object's class name and hash text, not the period.
	    return super.toString();
	}

} // End SimpleTemporalExpression
