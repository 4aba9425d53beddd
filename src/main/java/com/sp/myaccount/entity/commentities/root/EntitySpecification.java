/*
 * Extends Specification with a list of RoleSpecification objects, and defines its own equality,
 * characteristic lookup, scratch data and string form. Equality compares only objectIDs, and only
 * against other EntitySpecifications. The role-spec list is one side of a link whose other side is
 * RoleSpecification.entitySpec. Neither setter touches the other side, so code that links them
 * must set both.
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

public class EntitySpecification extends Specification implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Starts empty, and the getter returns this live list, so adding to getRoleSpecs() changes this
   * object directly.
   */
  protected List<RoleSpecification> roleSpecs = new ArrayList<RoleSpecification>(); //RoleSpecification


  public void setRoleSpecs(List<RoleSpecification> theRoleSpecs) { roleSpecs = theRoleSpecs; }

  public List<RoleSpecification> getRoleSpecs() { return roleSpecs; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        if (obj instanceof EntitySpecification) {
          EntitySpecification value = (EntitySpecification) obj;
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
    // Returns null for a null name, or when no CharValue's spec name matches exactly. If several
    // values share a name, the first in list order wins.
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
    // A deserialized object skips field initializers, so without this line the map would stay
    // null.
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
    return (getCommonName() == null)?"":getCommonName().toString();
  }

}
