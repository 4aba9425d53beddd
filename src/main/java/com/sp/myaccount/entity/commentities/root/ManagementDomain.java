/*
 * A RootEntity that groups ManagedEntity objects, and defines its own equality, characteristic
 * lookup, scratch data and string form. Two domains are equal when their objectIDs match. The
 * hashCode inherited from RootEntity uses the same ID, so domains behave consistently as HashMap
 * keys or HashSet members.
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

public class ManagementDomain extends RootEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * The reverse side is ManagedEntity.managementDomain. The two lists are kept separately, so
   * adding an entity here does not add the domain there.
   */
  protected List<ManagedEntity> managedEntity = new ArrayList<ManagedEntity>(); //ManagedEntity



  public void setManagedEntity(List<ManagedEntity> theManagedEntity) { managedEntity = theManagedEntity; }

  public List<ManagedEntity> getManagedEntity() { return managedEntity; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        // A subclass instance also passes this test, so a domain subtype with the same objectID
        // compares equal from this side.
        if (obj instanceof ManagementDomain) {
          ManagementDomain value = (ManagementDomain) obj;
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
    transientData = new HashMap<String, Object>();
  }

  @Override
  public Object getTransientData(String key) {
    return transientData.get(key);
  }

  @Override
  public Object setTransientData(String key, Object value) {
    // put returns the value stored under key before this call, or null if there was none, which
    // lets callers detect an overwrite.
    return transientData.put(key, value);
  }
  
  @Override
  public String toString() {
    return (getCommonName() == null)?"":getCommonName().toString();
  }

}
