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
 * 表示个人在Calendar下某个时刻的一件将要从事或正在处理的工作 (包括工作安排[计划]任务以及行动[计划]任务)
 * 
 */
public class CalendarToDo extends CalendarActionEntry implements Serializable {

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
     * 任务完成百分比
     */
    protected Integer percentComplete;
    
    /**
     * 实际完成时间
     */
    protected Integer actualCompletionDate;
    
    /**
     * 截止时间
     */
    protected Timestamp dueDate;
    
    //----------------------------------------------------------------------------------------
    
    //---- Setter and getter ----//
    /**
     * Setter for the percent complete.
     */
    public void setPercentComplete(Integer thePercentComplete) {
        // The value is stored as given; nothing here checks that it lies between 0 and 100.
        this.percentComplete = thePercentComplete;
    } // End setter

    /**
     * Getter for the percent complete.
     */
    public Integer getPercentComplete() {
        return this.percentComplete;
    } // End getter

    /**
     * Setter for the actual completion date.
     */
    public void setActualCompletionDate(Integer theActualCompletionDate) {
        // The completion date is held as an Integer rather than a Timestamp, and no conversion
        // happens in this class.
        this.actualCompletionDate = theActualCompletionDate;
    } // End setter

    /**
     * Getter for the actual completion date.
     */
    public Integer getActualCompletionDate() {
        return this.actualCompletionDate;
    } // End getter
    
    /**
     * Setter for the due date.
     */
    public void setDueDate(Timestamp theDueDate) {
        // The deadline is stored as given; nothing checks it against the completion date or any
        // start time.
        this.dueDate = theDueDate;
    } // End setter

    /**
     * Getter for the due date.
     */
    public Timestamp getDueDate() {
        return this.dueDate;
    } // End getter
    
    
    //---- Override methods ----//
    /**
     * 比较两个或多个CalendarToDo，必须相同的id值才表示相同的值
     * 
     * @param obj 与当前对象比较的对象
     * @return <code>true</code>表示两个对象相同，否则<code>false</code>表示不同
     */
    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the id; the progress, completion and due fields are ignored.
        boolean result = false;
        if (obj != null) {
            if (obj == this) {
                result = true;
            } else {
                // Subclasses of CalendarToDo pass this test as well, so equality is not limited to
                // the exact class.
                if (obj instanceof CalendarToDo) {
                    final CalendarToDo value = (CalendarToDo) obj;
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
		// This map is private to CalendarToDo and is separate from any map the superclass keeps
		// under the same name.
		return transientData.get(name);
	} // End getTransientData

	@Override
	public Object setTransientData(String name, Object value) {
		// Returns the replaced value, or null when the key is new.
		// The map is transient; readObject rebuilds it empty after deserialization.
		return transientData.put(name, value);
	} // End setTransientData
    
	@Override
	public String toString() {
	    // Uses an empty string when there is no description, so list and log output never shows
	    // "null".
	    return getDescription() == null ? "" : getDescription().toString();
	}

} // End CalendarToDo
