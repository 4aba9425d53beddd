/*
 * Extends TmfEntity with the management side of an entity. It holds the ManagementDomains linked
 * to it, integer codes for the current and supported management methods, its ManagementInfo
 * records, and lists of PolicyEnforcementPoint and PolicyDecisionPoint objects. All four relations
 * are plain lists that start empty and are returned by reference, so callers add to them through
 * the getters. Equality is by objectID only and is restricted to ManagedEntity instances;
 * characteristic lookup, scratch data and string form are also defined at this level.
 */
package com.sp.myaccount.entity.commentities.root;

import com.sp.myaccount.entity.commentities.policydomain.policyapplication.policyserver.PolicyDecisionPoint;
import com.sp.myaccount.entity.commentities.policydomain.policyapplication.policyserver.PolicyEnforcementPoint;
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

public class ManagedEntity extends TmfEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Paired with ManagementDomain.managedEntity. Nothing here updates that side, so linking a
   * domain means adding to both lists.
   */
  protected List<ManagementDomain> managementDomain = new ArrayList<ManagementDomain>(); //ManagementDomain
  protected Integer managementMethodCurrent;
  protected Integer managementMethodSupported;
  /**
   * Counterpart of ManagementInfo.managedEntity, which setManagementInfos does not set on each
   * element.
   */
  protected List<ManagementInfo> managementInfos = new ArrayList<ManagementInfo>(); //ManagementInfo
  protected List<PolicyEnforcementPoint> policyEnforcementPoint = new ArrayList<PolicyEnforcementPoint>(); //PolicyEnforcementPoint
  protected List<PolicyDecisionPoint> pdp = new ArrayList<PolicyDecisionPoint>(); //PolicyDecisionPoint


  public void setManagementMethodCurrent(Integer theManagementMethodCurrent) { managementMethodCurrent = theManagementMethodCurrent; }

  public Integer getManagementMethodCurrent() { return managementMethodCurrent; }

  public void setManagementMethodSupported(Integer theManagementMethodSupported) { managementMethodSupported = theManagementMethodSupported; }

  public Integer getManagementMethodSupported() { return managementMethodSupported; }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here.
   * Passing null makes getManagementDomain return null.
   */
  public void setManagementDomain(List<ManagementDomain> theManagementDomain) { managementDomain = theManagementDomain; }

  public List<ManagementDomain> getManagementDomain() { return managementDomain; }

  public void setManagementInfos(List<ManagementInfo> theManagementInfos) { managementInfos = theManagementInfos; }

  public List<ManagementInfo> getManagementInfos() { return managementInfos; }

  public void setPolicyEnforcementPoint(List<PolicyEnforcementPoint> thePolicyEnforcementPoint) { policyEnforcementPoint = thePolicyEnforcementPoint; }

  public List<PolicyEnforcementPoint> getPolicyEnforcementPoint() { return policyEnforcementPoint; }

  public void setPdp(List<PolicyDecisionPoint> thePdp) { pdp = thePdp; }

  public List<PolicyDecisionPoint> getPdp() { return pdp; }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj != null) {
      if (obj == this) {
        result = true;
      } else {
        if (obj instanceof ManagedEntity) {
          ManagedEntity value = (ManagedEntity) obj;
          // Both IDs come back as non-null Longs, so Objects.equals compares their values;
          // entities with IDs 7 and 7 match even if their names differ.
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
        // The spec null check must come first, because the short-circuit && then keeps getName
        // from being called on a missing spec.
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
    // Without this line the map stays null after deserialization, since field initializers do not
    // run then.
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
