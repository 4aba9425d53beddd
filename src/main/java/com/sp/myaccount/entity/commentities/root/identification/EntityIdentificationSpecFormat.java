package com.sp.myaccount.entity.commentities.root.identification;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A way to specify the format in which an identification value
 *            shall be. This is done by defining a sequence in which the value
 *            may look like.
 * 
 */
public class EntityIdentificationSpecFormat   implements Serializable 
{

	private static final long serialVersionUID = 1L;
	
	protected long id;
	// Defines a sequence of identifiers and arbitrary characters that make up the format
	protected String sequence;
/**
 * The composite specification this format applies to.
 */
protected CompositeEntityIdentificationSpec  compositeEntityIdentificationSpec;

//Defines with what characters the sequence must be preceded
 protected String preceededBy;
 //Defines with what characters the sequence must be followed
protected String followedBy;
	
	public EntityIdentificationSpecFormat() {}	//End Of The Constructor
	
	
	public void setId(long theID) {
        this.id = theID;
    }
    
    /**
     * Boxes the primitive id, so the result is never null; an id never set reads as 0.
     */
    public Long getId() {
       return id;
    }
    
    public void setSequence(String theSequence) {
        this.sequence = theSequence;
    }
    
    public String getSequence() {
       return sequence;
    }
    
    public void setPreceededBy(String thePreceededBy) {
        this.preceededBy = thePreceededBy;
    }
    
    public String getPreceededBy() {
       return preceededBy;
    }
    
    public void setFollowedBy(String theFollowedBy) {
        this.followedBy = theFollowedBy;
    }
    
    public String getFollowedBy() {
       return followedBy;
    }
    
    public void setCompositeEntityIdentificationSpec(CompositeEntityIdentificationSpec theCompositeEntityIdentificationSpec) {
        this.compositeEntityIdentificationSpec = theCompositeEntityIdentificationSpec;
    }
    
    public CompositeEntityIdentificationSpec getCompositeEntityIdentificationSpec() {
       return compositeEntityIdentificationSpec;
    }
    
   /**
    * Equality is by id alone, so sequence, preceededBy and followedBy are not compared.
    */
   public boolean equals(Object obj){
	   boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof EntityIdentificationSpecFormat) {
				EntityIdentificationSpecFormat value = (EntityIdentificationSpecFormat) obj;
				if (this.getId().equals(value.getId())) result = true;
			}
		}
		return result;
	}

   public int hashCode() {
     return Objects.hashCode(getId());
   }
	
	 /**
	  * Scratch data that is not written when the object is serialized.
	  */
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 // 反序列化后重建临时数据
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	 	in.defaultReadObject();
	 	transientData = new HashMap<String, Object>();
	 }
		
		public Object getTransientData(String name) {
		    return transientData.get(name);
		}
		public Object setTransientData(String name, Object value) {
		    return transientData.put(name, value);
		}
	
	/**
	 * Shows the sequence, or an empty string when it is null.
	 */
	public String toString(){
		return (this.getSequence()==null)?"":this.getSequence().toString();
	}
}
