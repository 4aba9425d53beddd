/*
 * A RoleSpecification subtype with no fields of its own; it only defines its own equality,
 * characteristic lookup, scratch data and string form. Equality is by objectID and limited to
 * EntityRoleSpecification instances, so it will not match a plain RoleSpecification that carries
 * the same ID.
 */
package com.sp.myaccount.entity.commentities.root;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class EntityRoleSpecification extends RoleSpecification
    implements Serializable {

  private static final long serialVersionUID = 1L;





  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        if (obj instanceof EntityRoleSpecification) {
          EntityRoleSpecification value = (EntityRoleSpecification) obj;
          if (Objects.equals(getObjectID(), value.getObjectID())) {
            result = true;
          }
        }
      }
    }
    return result;
  }

  @Override
  public CharValue getCharValue(String cname) {
    if (cname != null) {
      for (Iterator<CharValue> itr = charValues.iterator();
           itr.hasNext(); ) {
        CharValue charValue = itr.next();
        // compareTo returning 0 means an exact, case-sensitive match; for example, cname "Speed"
        // does not find a spec named "speed".
        if (charValue.getCharSpec()!=null &&
          charValue.getCharSpec().getName().compareTo(cname) == 0 ) {
          return charValue;
        }
      }
    }
    return null;
  }

  /**
   * Private to this class, so it shadows the map declared in RoleSpecification; the overrides
   * below read and write only this one.
   */
  private transient Map<String, Object> transientData = new HashMap<String, Object>();
  // 反序列化后重建临时数据
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    transientData = new HashMap<String, Object>();
  }

  @Override
  public Object getTransientData(String key) {
    return transientData.get(key);
  }

  @Override
  public Object setTransientData(String key, Object value) {
    return transientData.put(key, value);
  }
  
  @Override
  public String toString() {
    // Returns the common name, or the empty string when it is null.
    return (getCommonName() == null)?"":getCommonName().toString();
  }

}
