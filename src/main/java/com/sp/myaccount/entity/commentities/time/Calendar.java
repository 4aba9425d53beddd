/*
 * Describes a calendar as a serializable entity with a long id. It holds a description, an integer
 * calendrical system code, a language, an owning PartyRole and a TimeZone from this package.
 * equals and hashCode depend only on the id, while toString shows the description, so display text
 * and identity vary independently. Per-instance scratch values live in a transient map that
 * readObject rebuilds empty after deserialization.
 */
package com.sp.myaccount.entity.commentities.time;

import com.sp.myaccount.entity.commentities.party.Language;
import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Calendar implements Serializable {

    private static final long serialVersionUID = 1L;
    protected long id;
    protected String description;
    protected Integer calendricalSystem;
    protected Language language;
    protected PartyRole calendarOwner;
    protected TimeZone timeZone;
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }

    public void setId(long theID) {
        id = theID;
    }

    /**
     * Boxes the primitive id, so the result is never null; a Calendar that was never given an id
     * reports 0.
     */
    public Long getId() {
        return this.id;
    }

    public void setCalendricalSystem(Integer theCalendricalSystem) {
        calendricalSystem = theCalendricalSystem;
    }

    public Integer getCalendricalSystem() {
        return calendricalSystem;
    }

    public void setDescription(String theDescription) {
        description = theDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setLanguage(Language theLanguage) {
        language = theLanguage;
    }

    public Language getLanguage() {
        return language;
    }

    public void setCalendarOwner(PartyRole theCalendarOwner) {
        calendarOwner = theCalendarOwner;
    }

    public PartyRole getCalendarOwner() {
        return calendarOwner;
    }

    public void setTimeZone(TimeZone theTimeZone) {
        timeZone = theTimeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof Calendar) {
                Calendar value = (Calendar) obj;

                // Compares with Long.equals rather than ==, because boxed ids outside the small
                // cached range are separate objects. For example, ids of 1000 on both sides are
                // equal here but would fail an identity check.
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
        // A null description prints as an empty string rather than the text null.
        return this.getDescription() == null ? "" : this.getDescription().toString();
    }
}
