/*
 * A Specification that holds a list of Role objects and a reference to one EntitySpecification.
 * Equality is by objectID and restricted to RoleSpecification instances. Characteristic lookup,
 * scratch data and string form are also defined at this level.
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

public class RoleSpecification extends Specification implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Reverse of Role.roleSpec. Neither side updates the other, so both must be set to link a role
   * in both directions.
   */
  protected List<Role> roles = new ArrayList<Role>(); //Role
  /**
   * Paired with EntitySpecification.roleSpecs and kept separately in the same way.
   */
  protected EntitySpecification entitySpec; //EntitySpecification


  public void setRoles(List<Role> theRoles) { roles = theRoles; }

  public List<Role> getRoles() { return roles; }

  public void setEntitySpec(EntitySpecification theEntitySpec) { entitySpec = theEntitySpec; }

  public EntitySpecification getEntitySpec() { return entitySpec; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        if (obj instanceof RoleSpecification) {
          RoleSpecification value = (RoleSpecification) obj;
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
        // getName is called only after the spec null check, so values without a spec are skipped
        // rather than failing.
        if (charValue.getCharSpec()!=null &&
          charValue.getCharSpec().getName().compareTo(cname) == 0 ) {
          return charValue;
        }
      }
    }
    return null;
  }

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
    // Returns the earlier value for key, or null. A null key is allowed, because HashMap accepts
    // one.
    return transientData.put(key, value);
  }
  
  @Override
  public String toString() {
    return (getCommonName() == null)?"":getCommonName().toString();
  }

}
