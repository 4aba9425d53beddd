/*
 * A small serializable type that holds an id and a name, and is referenced from RootEntity. Both
 * equality and hashCode rest on the id alone, so two types with the same id but different names
 * are equal.
 */
package com.sp.myaccount.entity.commentities.root;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RootEntityType implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * A primitive, so an unset id is 0 and getId never returns null.
   */
  protected long id;
  protected String name;



  public void setId(long theID) { id = theID; }

  public Long getId() { return id; }

  public void setName(String theName) { name = theName; }

  public String getName() { return name; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        if (obj instanceof RootEntityType) {
          RootEntityType value = (RootEntityType) obj;
          if (Objects.equals(getId(), value.getId())) {
            result = true;
          }
        }
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Consistent with equals, since both read only the id; for example, id 3 hashes to 3.
    return Objects.hashCode(getId());
  }

  /**
   * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
   */
  private transient Map<String, Object> transientData = new HashMap<String, Object>();
  // 反序列化后重建临时数据
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Recreated here because deserialization does not run the field initializer above.
    transientData = new HashMap<String, Object>();
  }

  public Object getTransientData(String key) {
    return transientData.get(key);
  }

  public Object setTransientData(String key, Object value) {
    return transientData.put(key, value);
  }
  
  @Override
  public String toString() {
    // Prints the name, or the empty string when it is unset.
    return (getName() == null)?"":getName().toString();
  }

}
