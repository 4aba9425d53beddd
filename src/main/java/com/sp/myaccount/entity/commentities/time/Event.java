package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 
 * Concept
 *   		A temporal entity, used for scheduling purposes.
 * 
 */
public class Event implements Serializable {

	/**
	 * The serialVersion UID.
	 */
	private static final long serialVersionUID = 1L; 
	
	/**
	 * The id for the event
	 */
	protected long id;
	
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
	
	
	//---- Setter and getter ----//
	/**
	 * Setter for the id
	 */
	public void setId(long theID) {
		// Primitive id; defaults to 0 until it is set.
		this.id = theID;
	} // End setter

	/**
	 * Getter for the id
	 */
	public Long getId() {
		// Always a non-null boxed value.
		return this.id;
	} // End getter
	
	
	//---- Override methods ----//
	/**
	 * 比较两个或多个Event，必须相同的id值才表示相同的值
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
				if (obj instanceof Event) {
					final Event value = (Event) obj;
					// Compares boxed values, so ids 5 and 5 match even if they are separate Long
					// objects. Unassigned events all compare equal at id 0.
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
	    // The null branch never triggers; the output is always the id digits.
	    return getId() == null ? "" : getId().toString();
	}

} // End Event
