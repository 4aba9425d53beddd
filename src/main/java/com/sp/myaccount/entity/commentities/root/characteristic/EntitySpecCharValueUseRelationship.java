/*
 * Serializable bean for a typed link between two EntitySpecCharValueUse objects held in _FROM and
 * _to, with a relationship-type string and a validity period. The two ends are plain references
 * set separately, and nothing here requires both to be present. Equality and hashing use only the
 * id, so two links with the same id match even if their ends differ. toString shows the
 * relationship type, and per-instance scratch data lives in a transient map that readObject
 * rebuilds empty.
 */
package com.sp.myaccount.entity.commentities.root.characteristic;

import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A named relationship of a given relationship type between two
 * Entity Specification Characteristic Value Uses (_FROM and _to).
 * 
 */
public class EntitySpecCharValueUseRelationship   implements Serializable 
{

	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 until setId runs, so links that have not been given an id all compare equal.
	 */
	protected long id;
	protected  String charRelationshipType;
	protected  TimePeriod validFor;
	/**
	 * Source end of the link; it is an ordinary serializable field, so writing a link also writes
	 * the use it points to.
	 */
	protected  EntitySpecCharValueUse _FROM;
	protected  EntitySpecCharValueUse _to;
	
	public EntitySpecCharValueUseRelationship() {}	//End Of The Constructor
	
	public void setId(long theID) {
        this.id = theID;
    }
    
    public Long getId() {
       return id;
    }
    
    public void setCharRelationshipType(String theCharRelationshipType) {
        this.charRelationshipType = theCharRelationshipType;
    }
    
    public String getCharRelationshipType() {
       return charRelationshipType;
    }
    
    public void setValidFor(TimePeriod theValidFor) {
        this.validFor = theValidFor;
    }
    
    public TimePeriod getValidFor() {
       return validFor;
    }
    
    public void set_FROM(EntitySpecCharValueUse the_FROM) {
        this._FROM = the_FROM;
    }
    
    public EntitySpecCharValueUse get_FROM() {
       return _FROM;
    }
    
    public void set_to(EntitySpecCharValueUse the_to) {
        this._to = the_to;
    }
    
    public EntitySpecCharValueUse get_to() {
       return _to;
    }
    
    /**
     * Checks identity first, then matches any EntitySpecCharValueUseRelationship or subclass with
     * an equal id; null and other types give false.
     */
    public boolean equals(Object obj){
    	 boolean result = false;
 		if (obj != null) {
 			if (obj == this) {
 				result = true;
 			} else if (obj instanceof EntitySpecCharValueUseRelationship) {
 				EntitySpecCharValueUseRelationship value = (EntitySpecCharValueUseRelationship) obj;
 				if (this.getId().equals(value.getId())) result = true;
 			}
 		}
 		return result;
    }

    public int hashCode() {
        // Hashes the same boxed id that equals compares, so id 5 hashes to 5.
        return Objects.hashCode(getId());
    }
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Needed because deserialization skips field initializers and would otherwise leave the
        // map null.
        transientData = new HashMap<String, Object>();
    }
	
	public Object getTransientData(String name) {
	    return transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
	    // Returns the previous value under name, or null if the key was new.
	    return transientData.put(name, value);
	}
	
	public String toString(){
		// Returns an empty string when the type is unset, otherwise the type string itself.
		return (this.getCharRelationshipType()==null)?"":this.getCharRelationshipType().toString();
	}
}
