/*
 * Base of Collection, ManagementDomain and Role. It holds an objectID, a common name, a
 * description, a RootEntityType and a list of characteristic values. Identity rests on objectID
 * alone, and both equals and hashCode derive from it; those subclasses narrow the type test in
 * equals but keep this hashCode. getCharValue finds a characteristic by its spec name, and a
 * transient map holds per-object scratch data that is rebuilt empty after deserialization.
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

public class RootEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * A primitive long, so it defaults to 0 and cannot be null; getObjectID boxes it into a Long.
   */
  protected long objectID;  //object ID
  protected String commonName;  //common name of the entity
  protected String description;  //description of the entity
  protected RootEntityType rootEntityType;  //RootEntityType
  protected List<CharValue> charValues = new ArrayList<CharValue>(); //characteristic values of the entity



  public void setObjectID(long theOBJECTID) { objectID = theOBJECTID; }

  public Long getObjectID() { return objectID; }

  public void setCommonName(String theCommonName) { commonName = theCommonName; }

  public String getCommonName() { return commonName; }

  public void setDescription(String theDescription) { description = theDescription; }

  public String getDescription() { return description; }

  public void setRootEntityType(RootEntityType theRootEntityType) { rootEntityType = theRootEntityType; }

  public RootEntityType getRootEntityType() { return rootEntityType; }

  public void setCharValues(List<CharValue> theCharValues) { charValues = theCharValues; }

  public List<CharValue> getCharValues() { return charValues; }

  /**
   * Equal when the objectIDs are equal; hashCode rests on the objectID too.
   */
  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        if (obj instanceof RootEntity) {
          RootEntity value = (RootEntity) obj;
          if (Objects.equals(getObjectID(), value.getObjectID())) {
            result = true;
          }
        }
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Long's hash folds the high and low 32 bits together, so objectID 5 hashes to 5. Changing the
    // ID of an object already in a HashSet leaves it in the wrong bucket.
    return Objects.hashCode(getObjectID());
  }

  /**
   * Returns the first CharValue whose CharSpec name equals cname exactly. A null cname or no match
   * yields null, and a null charValues list throws on iterator().
   */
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
    // Field initializers are skipped when an object is deserialized, so this line is what keeps
    // the map non-null afterwards.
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
    // Returns the empty string rather than null when no common name is set.
    return (getCommonName() == null)?"":getCommonName().toString();
  }

}
