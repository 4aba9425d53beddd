/*
 * Serializable catalogue item carrying a score, a money price, a stock quantity, picture and link
 * strings, a creation time and a validity period, plus a list of related services. Equality and
 * hashing use only the numeric id. A transient map holds named scratch values that do not survive
 * serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ScoreProduct implements Serializable {
    private final static long serialVersionUID = 1L;

    protected Integer quantity;
	
	protected String picture;
	
	protected Money price;
	
	protected Integer score;
	
	protected String name;
	
	protected String url;
	
	protected Timestamp createDate;
	
	protected TimePeriod validFor;
	
	protected long id;
	
	/**
	 * Transient scratch map, lost on serialization and rebuilt empty by readObject.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		return id;
	}
	

	public void setName(String theName) {
		this.name = theName;
	}
	
	public String getName() {
		return name;
	}
	
	public void setScore(Integer theScore) {
		this.score = theScore;
	}
	
	public Integer getScore() {
		return score;
	}
	
	public void setPicture(String thePicture) {
		this.picture = thePicture;
	}
	
	public String getPicture() {
		return picture;
	}
	
	public void setUrl(String theUrl) {
		this.url = theUrl;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setQuantity(Integer theQuantity) {
		this.quantity = theQuantity;
	}
	
	public Integer getQuantity() {
		return quantity;
	}
	
	public void setPrice(Money thePrice) {
		this.price = thePrice;
	}
	
	public Money getPrice() {
		return price;
	}
	
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}
	
	public TimePeriod getValidFor() {
		return validFor;
	}
	
	public void setCreateDate(Timestamp theCreateDate) {
		this.createDate = theCreateDate;
	}
	
	public Timestamp getCreateDate() {
		return createDate;
	}

	/**
	 * Starts as an empty list, so getServices returns a list rather than null for a new product.
	 */
	protected List<Service> services = new ArrayList<Service>();

	/**
	 * Stores the given list reference as is, so later changes by the caller show through here, and
	 * a null argument makes getServices return null.
	 */
	public void setServices(final List<Service> theServices) {
		this.services = theServices;
	}

	/**
	 * Returns the live list; adding to it changes this product's services directly.
	 */
	public List<Service> getServices() {
		return services;
	}

	
	
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
		if (obj != null) {
			if (obj == this)
				ret = true;
			else if (obj instanceof ScoreProduct){
				ScoreProduct value = (ScoreProduct)obj;
				// Ids decide equality; the services list and other fields are not compared.
				if (this.getId().equals(value.getId())) 
					ret = true;
			}
		}
		return ret;
	}

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id, e.g. id 42 gives 42.
        return Objects.hashCode(getId());
    }
	
    public Object getTransientData(String name) {
    	return this.transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value) {
    	// Returns the previous value under the name, or null.
    	return this.transientData.put(name, value);
    }
	
    
    @Override
    public String toString() {
    	// The name, or an empty string if it is unset.
    	return (this.getName() == null ? "" : this.getName().toString());
    }
}
