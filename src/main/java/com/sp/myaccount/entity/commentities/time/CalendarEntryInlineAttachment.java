/*
 * Marks an attachment as inline through its type alone. It adds no fields to
 * CalendarEntryAttachment and reuses that class's id, entry link and hashCode. It keeps its own
 * transient map, shadowing the parent's private one, and its own readObject restores that map
 * after deserialization.
 */
package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CalendarEntryInlineAttachment extends CalendarEntryAttachment implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Values set through this class's accessors land here, not in the map declared by
     * CalendarEntryAttachment.
     */
    private transient Map<String, Object> transientData = new HashMap<>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof CalendarEntryInlineAttachment) {
                // Only another inline attachment can match, and then the ids decide.
                CalendarEntryInlineAttachment value = (CalendarEntryInlineAttachment) obj;

                if (this.getId().equals(value.getId())) {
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
        return this.getId() == null ? "" : this.getId().toString();
    }
}
