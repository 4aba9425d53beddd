/*
 * Holds an appointment as a serializable entity that points at one CalendarEntry and carries a
 * long id. Identity is the id alone: equals and hashCode both read it through getId, so two
 * instances with the same id match whatever entry they link to. A separate transient map holds
 * per-instance scratch values that are never written out and start empty again after
 * deserialization.
 */
package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Appointment implements Serializable {

    private static final long serialVersionUID = 1L;
    protected long id;
    protected CalendarEntry calendarEntry;
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // On deserialization, transient fields come back null and field initializers do not run.
        // Without this line, a later getTransientData call would throw NullPointerException.
        transientData = new HashMap<>();
    }

    public void setId(long theID) {
        id = theID;
    }

    public Long getId() {
        return this.id;
    }

    public void setCalendarEntry(CalendarEntry theCalendarEntry) {
        calendarEntry = theCalendarEntry;
    }

    public CalendarEntry getCalendarEntry() {
        return calendarEntry;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof Appointment) {
                Appointment value = (Appointment) obj;

                if (getId().equals(value.getId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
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
        return this.getId() == null ? "" : this.getId().toString();
    }
}
