package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 
 * 表示个人在Calendar下某个时刻的一条日记，包括工作日志、行动日志以及事件日志
 * 
 */
public class CalendarJournalEntry extends CalendarEntry implements Serializable {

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
     * Timestamp of the journal entry itself, kept separately from whatever times the inherited
     * entry holds.
     */
    protected Timestamp entryDate;
    
    //----------------------------------------------------------------------------------------
    
    
    //---- Setter and Getter ----//
    /**
     * Setter for the entry date.
     */
    public void setEntryDate(Timestamp theEntryDate) {
        this.entryDate = theEntryDate;
    } // End setter

    /**
     * Getter for the entry date.
     */
    public Timestamp getEntryDate() {
        return this.entryDate;
    } // End getter

    
    //---- Override methods ----//
    /**
     * 比较两个或多个CalendarJournalEntry，必须相同的id值才表示相同的值
     * 
     * @param obj 与当前对象比较的对象
     * @return <code>true</code>表示两个对象相同，否则<code>false</code>表示不同
     */
    @Override
    public boolean equals(Object obj) {
        // Two entries are equal only when their ids match; no other field takes part in the
        // comparison.
        boolean result = false;
        if (obj != null) {
            if (obj == this) {
                result = true;
            } else {
                // The instanceof test also accepts subclasses, so a subclass instance can compare
                // equal to a base instance with the same id.
                if (obj instanceof CalendarJournalEntry) {
                    final CalendarJournalEntry value = (CalendarJournalEntry) obj;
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
		// Returns null both for an absent key and for a key stored with a null value.
		return transientData.get(name);
	} // End getTransientData

	@Override
	public Object setTransientData(String name, Object value) {
		// Returns the value previously stored under the name, or null if there was none.
		// The map is transient; readObject rebuilds it empty after deserialization.
		return transientData.put(name, value);
	} // End setTransientData
    
	@Override
	public String toString() {
	    // Falls back to an empty string so that printing an entry with no description never yields
	    // "null".
	    return getDescription() == null ? "" : getDescription().toString();
	}

} // End CalendarJournalEntry
