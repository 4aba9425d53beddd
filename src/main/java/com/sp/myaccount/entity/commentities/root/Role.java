/*
 * A RootEntity that carries a RoleSpecification, a free-text role combination and an integer
 * role-selection code. Equality is by objectID and limited to Role instances. hashCode is
 * inherited from RootEntity and uses the same ID, so roles work as hash keys as long as their IDs
 * are set before insertion. Its toString prints roleCombination, which EntityRole and ResourceRole
 * replace with the common name.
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

public class Role extends RootEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * One side of the link to RoleSpecification.roles; setRoleSpec does not add this role to that
   * list.
   */
  protected RoleSpecification roleSpec; //RoleSpecification
  protected String roleCombination;
  protected Integer roleSelectionMethod;


  public void setRoleCombination(String theRoleCombination) { roleCombination = theRoleCombination; }

  public String getRoleCombination() { return roleCombination; }

  public void setRoleSelectionMethod(Integer theRoleSelectionMethod) { roleSelectionMethod = theRoleSelectionMethod; }

  public Integer getRoleSelectionMethod() { return roleSelectionMethod; }

  public void setRoleSpec(RoleSpecification theRoleSpec) { roleSpec = theRoleSpec; }

  public RoleSpecification getRoleSpec() { return roleSpec; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        // Subclasses such as EntityRole pass this test, so a Role can equal an EntityRole that
        // holds the same objectID.
        if (obj instanceof Role) {
          Role value = (Role) obj;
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
    // Deserialization skips field initializers, so without this line getTransientData would throw
    // on a null map.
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
    // Gives the empty string when roleCombination is null, and never returns null.
    return (getRoleCombination() == null)?"":getRoleCombination().toString();
  }

}
