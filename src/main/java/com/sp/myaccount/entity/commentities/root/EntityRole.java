/*
 * A Role that also holds a list of TmfEntity objects, and defines its own equality, characteristic
 * lookup, scratch data and string form. Two EntityRoles are equal when their objectIDs match. The
 * hashCode it inherits through Role from RootEntity reads the same ID.
 */
package com.sp.myaccount.entity.commentities.root;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EntityRole extends Role implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Starts as an empty list, so callers can add to it at once. The getter returns this same list,
   * not a copy, and the setter replaces the reference with whatever it is given.
   */
  protected List<TmfEntity> entity = new ArrayList<TmfEntity>(); //Entity



  public void setEntity(List<TmfEntity> theEntity) { entity = theEntity; }

  public List<TmfEntity> getEntity() { return entity; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        if (obj instanceof EntityRole) {
          EntityRole value = (EntityRole) obj;
          // getObjectID boxes a primitive long, so it is never null. Two roles whose IDs were
          // never set both hold 0 and compare equal.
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
    // This class's private map is not restored by the superclasses' readObject methods, because
    // each level rebuilds only its own fields.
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
    // Overrides Role's toString, which prints roleCombination, so an EntityRole shows its common
    // name instead.
    return (getCommonName() == null)?"":getCommonName().toString();
  }

}
