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
 * 代表某个时区
 *    强调“同一时点”在不同时区应表示的不同时间数字，并用于各时区对应的时间相互转化
 *    每个时区有名称，并包含一组时区规则
 * 
 */
public class TimeZone implements Serializable {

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
	 * Primitive id used by equals; 0 until assigned.
	 */
	protected long id;
	/**
	 * The name is what toString prints.
	 */
	protected String name;
	/**
	 * Holds only a string; nothing in this class reads or fetches it.
	 */
	protected String timezoneUrl;
	protected String comment;
	protected String principalLocation;
	/**
	 * Rules for the zone, each covering a validity period. The list starts empty; each rule also
	 * points back here through its timeZone field.
	 */
	protected List<TimeZoneRule> timeZoneRules = new ArrayList<TimeZoneRule>();
	
//----------------------------------------------------------------------------------------
	
//---- Setter and getter ----//	
    /**
	 * Setter for the id of TimeZone.
	 */
	public void setId(long theID) {
		this.id = theID;
	} // End setter

	/**
	 * Getter for the id of TimeZone.
	 */
	public Long getId() {
		return this.id;
	} // End getter
	
	
	/**
	 * Setter for the name.
	 */
	public void setName(String theName) {
		this.name = theName;
	} // End setter

	/**
	 * Getter for the name.
	 */
	public String getName() {
		return this.name;
	} // End getter

	
	/**
	 * Setter for the URL of the time zone rules.
	 */
	public void setTimezoneUrl(String theTimezoneUrl) {
		this.timezoneUrl = theTimezoneUrl;
	} // End setter

	/**
	 * Getter for the URL of the time zone rules.
	 */
	public String getTimezoneUrl() {
		return this.timezoneUrl;
	} // End getter

	
	/**
	 * Setter for the associated comment.
	 */
	public void setComment(String theComment) {
		this.comment = theComment;
	} // End setter

	/**
	 * Getter for the associated comment.
	 */
	public String getComment() {
		return this.comment;
	} // End getter

	
	/**
	 * Setter for the principal location of the time zone.
	 */
	public void setPrincipalLocation(String thePrincipalLocation) {
		this.principalLocation = thePrincipalLocation;
	} // End setter

	/**
	 * Getter for the principal location of the time zone.
	 */
	public String getPrincipalLocation() {
		return this.principalLocation;
	} // End getter
	
	
	/**
	 * Setter for the list of rules for the time zone.
	 */
	public void setTimeZoneRules(List<TimeZoneRule> theTimeZoneRules) {
		// The list is stored as given, so the caller must keep each rule's timeZone back-reference
		// consistent.
		this.timeZoneRules = theTimeZoneRules;
	} // End setter

	/**
	 * Getter for the list of rules for the time zone.
	 */
	public List<TimeZoneRule> getTimeZoneRules() {
		// Returns the live list; changes made through it alter this zone's rules.
		return this.timeZoneRules;
	} // End getter

	
//---- Override methods ----//
	/**
	 * 比较两个或多个TimeZone，必须相同的id值才表示相同的值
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
	            if (obj instanceof TimeZone) {
	                final TimeZone value = (TimeZone) obj;
	                // Identity rests on the id alone; the name, URL and rules do not take part.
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
	    // Prints the zone name, or an empty string when the name is unset.
	    return getName() == null ? "" : getName().toString();
	}

} // End TimeZone
