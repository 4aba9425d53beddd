package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 
 * TemporalExpressions 主要用来表示TimePeriod， 但也可以单独用来表示时点
 *                        包括所属的历法系统与时区
 *      
 */
public class TemporalExpression implements Serializable {

    /**
     * The serialVersion UID.
     */
    private static final long serialVersionUID = 1L; 
    
    /**
     * Primitive id shared by every subclass; it is 0 until set.
     */
    protected long id;
    /**
     * The calendrical system is a bare Integer code with no validation here; null is allowed.
     */
    protected Integer calendricalSystem;
    /**
     * The time zone reference is shared, not copied; changes to that TimeZone are visible through
     * every expression that holds it.
     */
    protected TimeZone timeZone;
    
    /**
     * 不参与序列化的附加数据
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }
    
    //----------------------------------------------------------------------------------------
    
    //---- Setter and Getter ----//
    /**
     * Setter for the id of the TemporalExpression.
     */
	public void setId(long theID) {
	    this.id = theID;
	} // End setter
	
	/**
	 * Getter for the id of the TemporalExpression.
	 */
	public Long getId() {
	    return this.id;
	} // End getter
    
    
    /**
     * Setter for the calendrical system.
     */
	public void setCalendricalSystem(Integer theCalendricalSystem) {
	    this.calendricalSystem = theCalendricalSystem;
	} // End setter
	
	/**
	 * Getter for the calendrical system.
	 */
	public Integer getCalendricalSystem() {
	    return this.calendricalSystem;
	} // End getter

	
	/**
	 * Setter for the time zone.
	 */
	public void setTimeZone(TimeZone theTimeZone) {
	    this.timeZone = theTimeZone;
	} // End setter
	
	/**
	 * Getter for the time zone.
	 */
	public TimeZone getTimeZone() {
	    return this.timeZone;
	} // End getter
    
	
	//---- Override methods ----//
    /**
     * 比较两个或多个TemporalExpression，必须相同的id值才表示相同的值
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
                if (obj instanceof TemporalExpression) {
                    final TemporalExpression value = (TemporalExpression) obj;
                    // Because subclasses inherit this check, a Simple and a Recurrence expression
                    // with equal ids can compare equal from this side.
                    if (this.getId().equals(value.getId())) {
                        result = true;
                    }
                }
            }
        }
        return result;
    } // End equals method

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
	
    //---- Transient method ----//
	public Object getTransientData(String name) {
		return transientData.get(name);
	} // End getTransientData

	public Object setTransientData(String name, Object value) {
		// Returns the prior value or null.
		// The map is transient; readObject rebuilds it empty after deserialization.
		return transientData.put(name, value);
	} // End setTransientData

	@Override
	public String toString() {
	    // Calls Object's toString directly, giving class name and hash code.
	    return super.toString();
	}

} // End TemporalExpression
