/*
 * Records a typed association as a serializable entity with a long id and an Integer type code. It
 * holds no reference to any calendar entry. Identity rests on the id alone through equals and
 * hashCode.
 */
package com.sp.myaccount.entity.commentities.time;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CalendarEntryAssociation implements Serializable {

    private static final long serialVersionUID = 1L;
    protected long id;
    protected Integer type; // Recuerdo, anticipo, relacionado, modifica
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

    public void setType(Integer theType) {
        type = theType;
    }

    public Integer getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof CalendarEntryAssociation) {
                CalendarEntryAssociation value = (CalendarEntryAssociation) obj;

                // Long.equals compares values, so two separately boxed ids of 500 still match.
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
        // Falls back to Object.toString, which joins the class name, an at sign and the hex of
        // hashCode(). Since hashCode is id-based, id 255 ends in @ff.
        return super.toString();
    }
}
