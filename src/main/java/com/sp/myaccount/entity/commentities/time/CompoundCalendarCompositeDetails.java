package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 
 * 表示不同类型日历进行复合的详情
 * 
 */
public class CompoundCalendarCompositeDetails implements Serializable {

    /**
     * The serialVersion UID.
     */
    private static final long serialVersionUID = 1L; 
    
    /**
     * A primitive long, so an unassigned id reads as 0 rather than null.
     */
    protected long id;
    /**
     * Back-reference to the owning compound; together with the calendar field it forms one
     * membership row.
     */
    protected CompoundCalendar compoundCalendar;
    /**
     * The member calendar joined into the compound; it may be any Calendar subtype, including
     * another CompoundCalendar.
     */
    protected Calendar calendar;
    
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
     * Setter for the id of the composite details for a CompoundCalendar.
     */
    public void setId(long theID) {
        this.id = theID;
    } // End setter

    /**
     * Getter for the id of the composite details for a CompoundCalendar.
     */
    public Long getId() {
        // Boxes the primitive id, so this never returns null.
        return this.id;
    } // End getter
    
    
    /**
     * Setter for the CompoundCalendar to which the composite details apply.
     */
    public void setCompoundCalendar(CompoundCalendar theCompoundCalendar) {
        this.compoundCalendar = theCompoundCalendar;
    } // End setter

    /**
     * Getter for the CompoundCalendar to which the composite details apply.
     */
    public CompoundCalendar getCompoundCalendar() {
        return this.compoundCalendar;
    } // End getter


    /**
     * Setter for the Calendar included in the CompoundCalendar.
     */
    public void setCalendar(Calendar theCalendar) {
        this.calendar = theCalendar;
    } // End setter

    /**
     * Getter for the Calendar included in the CompoundCalendar.
     */
    public Calendar getCalendar() {
        return this.calendar;
    } // End getter
    

    
    //---- Override methods ----//
    /**
     * 比较两个或多个CompoundCalendarCompositeDetails，必须相同的id值才表示相同的值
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
                if (obj instanceof CompoundCalendarCompositeDetails) {
                    final CompoundCalendarCompositeDetails value = (CompoundCalendarCompositeDetails) obj;
                    // The id is boxed, so equals compares numeric values; two unsaved objects,
                    // both with id 0, compare equal.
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
		// Returns the value replaced under this name, or null.
		// The map is transient; readObject rebuilds it empty after deserialization.
		return transientData.put(name, value);
	} // End setTransientData
    
	@Override
	public String toString() {
	    // getId() never returns null here, so this always prints the numeric id, for example "0"
	    // before an id is assigned.
	    return getId() == null ? "" : getId().toString();
	}

} // End CompoundCalendarCompositeDetails
