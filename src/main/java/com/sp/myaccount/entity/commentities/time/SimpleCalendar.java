package com.sp.myaccount.entity.commentities.time;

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
 * 表示各时刻相关前瞻工作、行动、日记的日历
 * 
 */
public class SimpleCalendar extends Calendar implements Serializable {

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
     * 日历的名称
     */
    protected String name;
    
    /**
     * 日历的创建日期
     */
    protected Timestamp createDate;
    
    /**
     * 日历中的条目
     */
    protected List<CalendarEntry> calendarEntries = new ArrayList<CalendarEntry>();
    
    
    //----------------------------------------------------------------------------------------
    
    //---- Setter and Getter ----//
	/**
	 * Setter for the name of SimpleCalendar.
	 */
	public void setName(String theName) {
	    // The name is used by toString, so a null name prints as an empty string.
	    this.name = theName;
	} // End setter
	
	/**
	 * Getter for the name of SimpleCalendar.
	 */
	public String getName() {
	    return this.name;
	} // End getter
    
    /**
     * Setter for the create date.
     */
    public void setCreateDate(Timestamp theCreateDate) {
        this.createDate = theCreateDate;
    } // End setter

    /**
     * Getter for the create date.
     */
    public Timestamp getCreateDate() {
        return this.createDate;
    } // End getter

    
    /**
     * Setter for the list of entries in the calendar.
     */
    public void setCalendarEntries(List<CalendarEntry> theCalendarEntries) {
        // The list is stored by reference, so the caller and this calendar share it.
        this.calendarEntries = theCalendarEntries;
    } // End setter

    /**
     * Getter for the list of entries in the calendar.
     */
    public List<CalendarEntry> getCalendarEntries() {
        // Returns the live list; callers that add entries through it change this calendar
        // directly.
        return this.calendarEntries;
    } // End getter
    

    //---- Override methods ----//
    /**
     * 比较两个或多个SimpleCalendar，必须相同的id值才表示相同的值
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
                if (obj instanceof SimpleCalendar) {
                    final SimpleCalendar value = (SimpleCalendar) obj;
                    // Only the id is compared; name, creation date and entries do not affect
                    // equality.
                    if (Objects.equals(this.getId(), value.getId())) {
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
		// Independent of Calendar's own transient map, if Calendar keeps one.
		return transientData.get(name);
	} // End getTransientData

	@Override
	public Object setTransientData(String name, Object value) {
		// Returns the replaced value or null.
		// The map is transient; readObject rebuilds it empty after deserialization.
		return transientData.put(name, value);
	} // End setTransientData
    
	@Override
	public String toString() {
	    // The calendar prints as its name, or as an empty string when it has none.
	    return getName() == null ? "" : getName().toString();
	}

} // End SimpleCalendar
