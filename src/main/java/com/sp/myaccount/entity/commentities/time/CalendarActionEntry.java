package com.sp.myaccount.entity.commentities.time;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.resource.Place;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calendar entry that carries an action: priority, requested resources, validity period, place and
 * alarms.
 */
public class CalendarActionEntry extends CalendarEntry implements Serializable {

    private static final long serialVersionUID = 1L;
    protected Integer priority;
    /**
     * String of CSV. Expansión de recursos solicitados, p. ej. salas, cañones, etc
     */
    protected String resources;
    protected TimePeriod validFor;
    protected Place location;
    /**
     * Starts empty rather than null. An empty list means no alarms are defined.
     */
    protected List<CalendarAlarm> calendarAlarms = new ArrayList<>();

    /**
     * Shadows the parent's map, so transient values set through this type are stored here and are
     * not visible in the parent's map.
     */
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }

    public void setPriority(Integer thePriority) {
        priority = thePriority;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setResources(String theResources) {
        resources = theResources;
    }

    public String getResources() {
        return resources;
    }

    public void setValidFor(TimePeriod theValidFor) {
        validFor = theValidFor;
    }

    public TimePeriod getValidFor() {
        return validFor;
    }

    public void setLocation(Place theLocation) {
        location = theLocation;
    }

    public Place getLocation() {
        return location;
    }

    /**
     * This is a collection of alarms that have been specified for the event. An empty list MAY be specified, indicating that no alarms are defined.
     * @param theCalendarAlarms
     */
    public void setCalendarAlarms(List<CalendarAlarm> theCalendarAlarms) {
        // Stores the caller's list as given, so null or a shared list can be set here.
        calendarAlarms = theCalendarAlarms;
    }

    /**
     * This is a collection of alarms that have been specified for the event. An empty list MAY be specified, indicating that no alarms are defined.
     * @return calendarAlarms
     */
    public List<CalendarAlarm> getCalendarAlarms() {
        // Returns the live list; changes made by the caller alter this entry.
        return calendarAlarms;
    }

    /**
     * Compares only ids, and only against objects of this type or a subtype.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof CalendarActionEntry) {
                CalendarActionEntry value = (CalendarActionEntry) obj;

                if (getId().equals(value.getId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    @Override
    public Object setTransientData(String name, Object value) {
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        // Displays the raw resources string, or the empty string when it is null.
        return this.getResources() == null ? "" : this.getResources().toString();
    }
}
