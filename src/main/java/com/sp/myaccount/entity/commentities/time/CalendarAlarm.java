/*
 * Models an alarm attached to a CalendarActionEntry: an action string, a repeat count and an
 * interval Duration, identified by a long id. The back reference to the owning entry is a plain
 * field set by setCalendarActionEntry. Nothing here adds the alarm to that entry's calendarAlarms
 * list, so callers link both sides themselves. Identity is the id only, and toString prints the
 * action.
 */
package com.sp.myaccount.entity.commentities.time;

import com.sp.entity.commentities.basictype.Duration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CalendarAlarm implements Serializable {

    private static final long serialVersionUID = 1L;
    protected long id;
    protected String alarmAction;   //AUDIO, DISPLAY, EMAIL, PROCEDURE
    protected Integer repeatCount;  //The value is a positive non-zero integer. , p. ej. 4
    protected Duration _interval; //, p. ej. 15 minutes
    /**
     * Reference to the owning entry, serialized with the alarm. The entry's alarm list can point
     * back here, and Java serialization resolves that cycle by back-reference rather than writing
     * objects twice.
     */
    protected CalendarActionEntry calendarActionEntry;
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }

    public void setId(long theID) {
        id = theID;
    }

    public Long getId() {
        return this.id;
    }

    public void setAlarmAction(String theAlarmAction) {
        alarmAction = theAlarmAction;
    }

    public String getAlarmAction() {
        return alarmAction;
    }

    /**
     * The positive non-zero rule noted on the field is the caller's to keep: this setter stores
     * any Integer, null included.
     */
    public void setRepeatCount(Integer theRepeatCount) {
        repeatCount = theRepeatCount;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public void set_interval(Duration the_interval) {
        _interval = the_interval;
    }

    /**
     * Es de destacar que tenemos un interval donde se indica cada cuanto debe avisar la alarma y el repeatCount donde se indica el número de veces que debe avisar.
     * @return _interval
     */
    public Duration get_interval() {
        return _interval;
    }

    public void setCalendarActionEntry(CalendarActionEntry theCalendarActionEntry) {
        calendarActionEntry = theCalendarActionEntry;
    }

    public CalendarActionEntry getCalendarActionEntry() {
        return calendarActionEntry;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof CalendarAlarm) {
                CalendarAlarm value = (CalendarAlarm) obj;

                if (getId().equals(value.getId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode on the boxed id gives the same result as Long.hashCode, which folds the
        // high and low 32 bits together. Id 42 gives 42, consistent with equals.
        return Objects.hashCode(getId());
    }

    public Object getTransientData(String name) {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        return this.getAlarmAction() == null ? "" : this.getAlarmAction().toString();
    }
}
