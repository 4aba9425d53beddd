/*
 * Marks an attachment as held by reference, distinguished from the inline kind only by its class.
 * It adds no fields and inherits the id, the CalendarEntry link and the id-based hashCode.
 * get/setTransientData are overridden to use a map declared here, which readObject recreates empty
 * after deserialization.
 */
package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CalendarEntryReferenceAttachment extends CalendarEntryAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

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
            } else if (obj instanceof CalendarEntryReferenceAttachment) {
                // An inline attachment with the same id fails the instanceof test, so the two
                // kinds never compare equal from this side.
                CalendarEntryReferenceAttachment value = (CalendarEntryReferenceAttachment) obj;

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
