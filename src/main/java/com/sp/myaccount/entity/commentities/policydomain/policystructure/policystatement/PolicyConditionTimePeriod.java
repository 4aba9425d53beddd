package com.sp.myaccount.entity.commentities.policydomain.policystructure.policystatement;

import com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvariable.VariableStandard;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Time-period condition stored as strings: the period, four masks (month of year, day of month,
 * day of week, time of day) and the isLocalTime flag. All are kept as raw text with no parsing or
 * validation here.
 */
public class PolicyConditionTimePeriod extends VariableStandard implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String timePeiod;
	protected String monthOfYearMask;
	protected String dayOfMonthMask;
	protected String dayOfWeekMask;
	protected String timeOfDayMask;
	/**
	 * Held as a String rather than a Boolean, so any text is accepted and null means unset.
	 */
	protected String isLocalTime;
	// provides storage for transient data
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	/**
	 * Sets the timePeiod property.
	 * 
	 * @param theTimePeiod
	 */
	public void setTimePeiod(String theTimePeiod) {
		this.timePeiod = theTimePeiod;
	}

	/**
	 * Gets the timePeiod property. The method returns a value for the timePeiod property.
	 */
	public String getTimePeiod() {
		return this.timePeiod;
	}

	/**
	 * Sets the monthOfYearMask property.
	 * 
	 * @param theMonthOfYearMask
	 */
	public void setMonthOfYearMask(String theMonthOfYearMask) {
		this.monthOfYearMask = theMonthOfYearMask;
	}

	/**
	 * Gets the monthOfYearMask property. The method returns a value for the monthOfYearMask property.
	 */
	public String getMonthOfYearMask() {
		return this.monthOfYearMask;
	}

	/**
	 * Sets the dayOfMonthMask property.
	 * 
	 * @param theDayOfMonthMask
	 */
	public void setDayOfMonthMask(String theDayOfMonthMask) {
		this.dayOfMonthMask = theDayOfMonthMask;
	}

	/**
	 * Gets the dayOfMonthMask property. The method returns a value for the dayOfMonthMask property.
	 */
	public String getDayOfMonthMask() {
		return this.dayOfMonthMask;
	}

	/**
	 * Sets the dayOfWeekMask property.
	 * 
	 * @param theDayOfWeekMask
	 */
	public void setDayOfWeekMask(String theDayOfWeekMask) {
		this.dayOfWeekMask = theDayOfWeekMask;
	}

	/**
	 * Gets the dayOfWeekMask property. The method returns a value for the dayOfWeekMask property.
	 */
	public String getDayOfWeekMask() {
		return this.dayOfWeekMask;
	}

	/**
	 * Sets the timeOfDayMask property.
	 * 
	 * @param theTimeOfDayMask
	 */
	public void setTimeOfDayMask(String theTimeOfDayMask) {
		this.timeOfDayMask = theTimeOfDayMask;
	}

	/**
	 * Gets the timeOfDayMask property. The method returns a value for the timeOfDayMask property.
	 */
	public String getTimeOfDayMask() {
		return this.timeOfDayMask;
	}

	/**
	 * Sets the isLocalTime property.
	 * 
	 * @param theIsLocalTime
	 */
	public void setIsLocalTime(String theIsLocalTime) {
		this.isLocalTime = theIsLocalTime;
	}

	/**
	 * Gets the isLocalTime property. The method returns a value for the isLocalTime property.
	 */
	public String getIsLocalTime() {
		return this.isLocalTime;
	}

	/**
	 * Two conditions are equal only by getObjectID(). Differing masks or periods
	 * do not make them unequal.
	 */
	@Override
	public boolean equals(Object obj) {

		boolean isEqual = false;
		if (obj == null)
			return isEqual;

		if (obj == this)
			isEqual = true;
		else if (obj instanceof PolicyConditionTimePeriod) {
			PolicyConditionTimePeriod target = (PolicyConditionTimePeriod) obj;
			if (Objects.equals(this.getObjectID(), target.getObjectID()))
				isEqual = true;
		}
		return isEqual;
	}

	/**
	 * Returns the first characteristic value whose spec name matches charName exactly
	 * (case-sensitive). Entries without a spec are skipped, and a null name gives null.
	 */
	@Override
	public CharValue getCharValue(String charName) {
		if (charName == null) {
			return null;
		}
		for (CharValue v : this.charValues) {
			if (v.getCharSpec() != null) {
				if (v.getCharSpec().getName().compareTo(charName) == 0) {
					return v;
				}
			}
		}
		return null;
	}

	@Override
	public Object getTransientData(String key) {
		return transientData.get(key);
	}

	/**
	 * Stores per-instance scratch data in a transient map that is not part of serialized state.
	 * The return value is the previous mapping, if any.
	 */
	@Override
	public Object setTransientData(String key, Object value) {
		return transientData.put(key, value);
	}

	/**
	 * Renders the timePeiod text, or "" when it is null. The masks do not appear in the output.
	 */
	@Override
	public String toString() {

		if (getTimePeiod() == null) {
			return "";
		} else {
			return this.getTimePeiod().toString();
		}
	}
}
