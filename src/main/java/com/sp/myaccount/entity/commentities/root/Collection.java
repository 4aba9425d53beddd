/*
 * Adds two integer attributes, orderMethod and type, to RootEntity, and defines its own equality,
 * characteristic lookup, scratch-data map and string form. Equality rests on the objectID alone,
 * and the hashCode inherited from RootEntity reads the same ID, so the two always agree.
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

public class Collection extends RootEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  protected Integer orderMethod;
  protected Integer type;


  public void setOrderMethod(Integer theOrderMethod) { orderMethod = theOrderMethod; }

  public Integer getOrderMethod() { return orderMethod; }

  public void setType(Integer theType) { type = theType; }

  public Integer getType() { return type; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        // Only another Collection or a subclass of it can match; a plain RootEntity with the same
        // objectID fails this test.
        if (obj instanceof Collection) {
          Collection value = (Collection) obj;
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
    // A null name returns null at once. Otherwise the first CharValue whose spec name matches
    // exactly (case-sensitive) is returned, and values without a CharSpec are skipped.
    if (cname != null) {
      for (Iterator<CharValue> itr = charValues.iterator();
           itr.hasNext(); ) {
        CharValue charValue = itr.next();
        if (charValue.getCharSpec()!=null &&
          charValue.getCharSpec().getName().compareTo(cname) == 0 ) {
          return charValue;
        }
      }
    }
    return null;
  }

  /**
   * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
   */
  private transient Map<String, Object> transientData = new HashMap<String, Object>();
  // 反序列化后重建临时数据
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Field initializers don't run on deserialization, so without this line the map would be null
    // and both accessors would throw.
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
    // Never returns null: a missing common name gives the empty string.
    return (getCommonName() == null)?"":getCommonName().toString();
  }

}
