/*
 * Extends TmfEntity with how management data is retrieved. It holds an integer code for the
 * current retrieval method, a string for the supported methods, a TimePeriod of validity, and a
 * back reference to its ManagedEntity. Equality compares objectIDs and matches only other
 * ManagementInfo instances. Its string form is built from retrievalMethodsSupported rather than
 * from a common name.
 */
package com.sp.myaccount.entity.commentities.root;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class ManagementInfo extends TmfEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  protected Integer retrievalMethodCurrent;
  /**
   * Held as free text, while the current method is an Integer; nothing here checks that the
   * current method is among the supported ones.
   */
  protected String retrievalMethodsSupported;
  protected TimePeriod mgmtInfoValidFor; //TimePeriod
  /**
   * A single back reference; setting it does not add this record to that entity's managementInfos
   * list.
   */
  protected ManagedEntity managedEntity; //ManagedEntity


  public void setRetrievalMethodCurrent(Integer theRetrievalMethodCurrent) { retrievalMethodCurrent = theRetrievalMethodCurrent; }

  public Integer getRetrievalMethodCurrent() { return retrievalMethodCurrent; }

  public void setRetrievalMethodsSupported(String theRetrievalMethodsSupported) { retrievalMethodsSupported = theRetrievalMethodsSupported; }

  public String getRetrievalMethodsSupported() { return retrievalMethodsSupported; }

  /**
   * Stores the TimePeriod reference as given, so later changes to that object show through the
   * getter.
   */
  public void setMgmtInfoValidFor(TimePeriod theMgmtInfoValidFor) { mgmtInfoValidFor = theMgmtInfoValidFor; }

  public TimePeriod getMgmtInfoValidFor() { return mgmtInfoValidFor; }

  public void setManagedEntity(ManagedEntity theManagedEntity) { managedEntity = theManagedEntity; }

  public ManagedEntity getManagedEntity() { return managedEntity; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        if (obj instanceof ManagementInfo) {
          // getObjectID returns a boxed Long that is never null, so if neither record has its ID
          // set, both hold 0 and compare equal.
          ManagementInfo value = (ManagementInfo) obj;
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
    return transientData.put(key, value);
  }
  
  @Override
  public String toString() {
    // An unset retrievalMethodsSupported gives the empty string, never null.
    return (getRetrievalMethodsSupported() == null)?"":getRetrievalMethodsSupported().toString();
  }

}
