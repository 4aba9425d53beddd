/*
 * Represents an attachment belonging to one CalendarEntry, identified by a long id and
 * serializable. It is the base of the inline and reference attachment classes, which add no fields
 * and inherit the id, the entry link and the id-based hashCode. The entry link here is one-way:
 * adding the attachment to the entry's calendarEntryAttachments list is a separate step.
 */
package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CalendarEntryAttachment implements Serializable {

    private static final long serialVersionUID = 1L;
    protected long id;
    protected CalendarEntry calendarEntry;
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
            } else if (obj instanceof CalendarEntryAttachment) {
                CalendarEntryAttachment value = (CalendarEntryAttachment) obj;

                if (getId().equals(value.getId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Subclasses do not override this, so their hash codes come from here as well.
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
        // Prints the decimal id, so id 12 shows as 12 and an attachment never given an id shows as
        // 0.
        return this.getId() == null ? "" : this.getId().toString();
    }
}
