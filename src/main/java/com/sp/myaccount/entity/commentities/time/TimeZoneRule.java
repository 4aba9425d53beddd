package com.sp.myaccount.entity.commentities.time;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 
 *表示时区内的某个具体时间段应该应用的偏差量
 * 
 */
public class TimeZoneRule implements Serializable {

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
    
    protected long id;
    /**
     * The offset from UTC is a bare Integer with no unit conversion in this class, and it may be
     * null.
     */
    protected Integer UTCOffset;
    /**
     * The abbreviation is what toString shows.
     */
    protected String abbreviation;
    protected String comment;
    
    /**
     * 该偏移量生效的时间段
     */
    protected TimePeriod validFor;

    /**
     * 该规则所属的时区
     */
    protected TimeZone timeZone;
    
    
//----------------------------------------------------------------------------------------

//---- Setters and getters ----//
	/**
	 * Setter for the ID.
	 */
	public void setId(long theID) {
		this.id = theID;
	} // End setter

	/**
	 * Getter for the ID.
	 */
	public Long getId() {
		// Always non-null because it boxes the primitive.
		return this.id;
	} // End getter
	
	
	/**
	 * Setter for the offset from UTC.
	 */
	public void setUTCOffset(Integer theUTCOffset) {
		this.UTCOffset = theUTCOffset;
	} // End setter

	/**
	 * Getter for the offset from UTC.
	 */
	public Integer getUTCOffset() {
		return this.UTCOffset;
	} // End getter

	
	/**
	 * Setter for the abbreviation.
	 */
	public void setAbbreviation(String theAbbreviation) {
		this.abbreviation = theAbbreviation;
	} // End setter

	/**
	 * Getter for the the abbreviation.
	 */
	public String getAbbreviation() {
		return this.abbreviation;
	} // End getter

	
	/**
	 * Setter for the comment
	 */
	public void setComment(String theComment) {
		this.comment = theComment;
	} // End setter

	/**
	 * Getter for the comment.
	 */
	public String getComment() {
		return this.comment;
	} // End getter

	
	/**
	 * Setter for the time period for which this rule is valid.
	 */
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	} // End setter

	/**
	 * Getter for the time period for which this rule is valid.
	 */
	public TimePeriod getValidFor() {
		return this.validFor;
	} // End getter

	
	/**
	 * Setter for the time zone that this rule applies with.
	 */
	public void setTimeZone(TimeZone theTimeZone) {
		this.timeZone = theTimeZone;
	} // End setter

	/**
	 * Getter for the time zone that this rule applies with.
	 */
	public TimeZone getTimeZone() {
		return this.timeZone;
	} // End getter

	
//---- Override methods ----//
	/**
	 * 比较两个或多个TimeZoneRule，必须相同的id值才表示相同的值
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
	            if (obj instanceof TimeZoneRule) {
	                final TimeZoneRule value = (TimeZoneRule) obj;
	                // Equal ids mean equal rules even when the offset or validity period differ.
	                if (this.getId().equals(value.getId())) {
	                    result = true;
	                }
	            }
	        }
	    }
	    return result;
	} // End equals

	@Override
	public int hashCode() {
		return Objects.hashCode(getId());
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	} // End getTransientData

	public Object setTransientData(String name, Object value) {
		// Returns the prior value or null. The map is transient.
		return transientData.put(name, value);
	} // End setTransientData
	
	@Override
	public String toString() {
	    // Shows the abbreviation, or an empty string when none is set.
	    return getAbbreviation() == null ? "" : getAbbreviation().toString();
	}	
} // End TimeZoneRule
