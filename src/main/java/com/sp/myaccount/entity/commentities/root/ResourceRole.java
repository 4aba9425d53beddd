/*
 * An EntityRole subtype with no fields of its own; it defines its own equality, characteristic
 * lookup, scratch data and string form. Equality compares objectIDs and accepts only ResourceRole
 * instances. hashCode still comes from RootEntity, through Role and EntityRole.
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

public class ResourceRole extends EntityRole implements Serializable {

  private static final long serialVersionUID = 1L;




  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        // Only ResourceRole instances and their subclasses pass; an EntityRole with the same
        // objectID does not.
        if (obj instanceof ResourceRole) {
          ResourceRole value = (ResourceRole) obj;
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
        // Values are checked in list order, so when two share a spec name, the earlier one is
        // returned.
        if (charValue.getCharSpec()!=null &&
          charValue.getCharSpec().getName().compareTo(cname) == 0 ) {
          return charValue;
        }
      }
    }
    return null;
  }

  /**
   * Separate from the maps in EntityRole and Role; readObject rebuilds it empty after deserialization.
   */
  private transient Map<String, Object> transientData = new HashMap<String, Object>();
  // 反序列化后重建临时数据
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Each class level's private readObject restores only that level's fields, so this map needs
    // its own rebuild here.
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
    // Prints the common name, as EntityRole does, rather than Role's roleCombination.
    return (getCommonName() == null)?"":getCommonName().toString();
  }

}
