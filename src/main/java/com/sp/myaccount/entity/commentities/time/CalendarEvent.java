/*
 * Extends CalendarActionEntry with one free/busy flag, so an event carries every field of
 * CalendarEntry and CalendarActionEntry plus this Boolean. It keeps its own transient map,
 * shadowing the ones declared higher up, and prints its description from CalendarEntry. equals
 * accepts only CalendarEvent instances and then compares ids, while hashCode comes from
 * CalendarEntry.
 */
package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CalendarEvent extends CalendarActionEntry implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Being a Boolean rather than boolean, it has a third state: null means the flag was never
     * set.
     */
    protected Boolean freeBusyType; //TRUE:BUSY, FALSE:FREE
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }

    public void setFreeBusyType(Boolean theFreeBusyType) {
        freeBusyType = theFreeBusyType;
    }

    public Boolean getFreeBusyType() {
        return freeBusyType;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof CalendarEvent) {
                CalendarEvent value = (CalendarEvent) obj;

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
        return this.getDescription() == null ? "" : this.getDescription().toString();
    }
}
