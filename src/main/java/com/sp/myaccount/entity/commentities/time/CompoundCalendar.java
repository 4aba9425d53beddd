/*
 * Holds a compound calendar's members as a list of CompoundCalendarCompositeDetails links, each
 * naming a compound calendar and one member Calendar. Equality rests only on the id from the
 * parent Calendar, not on the list. A transient map keeps extra named values outside serialization
 * and is rebuilt empty after reading.
 */
package com.sp.myaccount.entity.commentities.time;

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
 * 表示不同类型Calendar的复合集合
 * 
 */
public class CompoundCalendar extends Calendar implements Serializable {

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
        // Field initializers do not run for a deserialized Serializable object, so without this
        // line the map would be null and getTransientData would throw.
        transientData = new HashMap<String, Object>();
    }
    
    /**
     * Starts empty so a new object never returns null here, though setCalendars may still store
     * null.
     */
    protected List<CompoundCalendarCompositeDetails> calendars = new ArrayList<CompoundCalendarCompositeDetails>();
    
    //----------------------------------------------------------------------------------------
    
    
    //---- Setter and Getter ----//
    /**
     * Setter for the calendars.
     */
    public void setCalendars(List<CompoundCalendarCompositeDetails> theCalendars) {
        // Stores the caller's list itself, so later outside changes to it show through.
        this.calendars = theCalendars;
    } // End setter

    /**
     * Getter for the calendars.
     */
    public List<CompoundCalendarCompositeDetails> getCalendars() {
        return this.calendars;
    } // End getter

    
    //---- Override methods ----//
    /**
     * 比较两个或多个CompoundCalendar，必须相同的id值才表示相同的值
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
                if (obj instanceof CompoundCalendar) {
                    final CompoundCalendar value = (CompoundCalendar) obj;
                    // Objects.equals treats two null ids as equal; two instances with id 7 are
                    // equal even when their calendars lists differ.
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
		return transientData.get(name);
	} // End getTransientData

	@Override
	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under that name, or null.
		return transientData.put(name, value);
	} // End setTransientData
    
	@Override
	public String toString() {
	    return getDescription() == null ? "" : getDescription().toString();
	}

} // End CompoundCalendar
