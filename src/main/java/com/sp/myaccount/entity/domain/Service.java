/*
 * Serializable service offering linked to a service provider, a ServiceSpec and a Partner, with
 * lists of prices, price alterations, score products, issue places and characteristic values.
 * getCharValue searches the characteristic values by the name of their spec and returns the first
 * match. Equality and hashing use only the numeric id, and a transient map holds named scratch
 * values that serialization drops.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.party.partyrole.ServiceProvider;
import com.sp.myaccount.entity.commentities.resource.Place;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Service implements Serializable {
    private final static long serialVersionUID = 1L;

    protected String description;
	
	protected String name;
	
	protected long id;
	
	protected ServiceProvider serviceProvider;
	
	protected ServiceSpec serviceSpec;
	
	protected Partner partner;
	
	/**
	 * Name-keyed scratch values; transient, so they are not written when the service is
	 * serialized.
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
	
	public void setDescription(String theDescription) {
		this.description = theDescription;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setServiceSpec(ServiceSpec theServiceSpec) {
		this.serviceSpec = theServiceSpec;
	}
	
	public ServiceSpec getServiceSpec() {
		return serviceSpec;
	}

	/**
	 * Each list field starts empty and its setter stores the passed reference directly, so the
	 * getter hands back the caller's list, and a null argument makes the getter return null.
	 */
	protected List<ServicePrice> servicePrices = new ArrayList<ServicePrice>();

	public void setServicePrices(final List<ServicePrice> theServicePrices) {
		this.servicePrices = theServicePrices;
	}

	public List<ServicePrice> getServicePrices() {
		return servicePrices;
	}

	protected List<ServicePriceAlter> servicePriceAlters = new ArrayList<ServicePriceAlter>();

	public void setServicePriceAlters(final List<ServicePriceAlter> theServicePriceAlters) {
		this.servicePriceAlters = theServicePriceAlters;
	}

	public List<ServicePriceAlter> getServicePriceAlters() {
		return servicePriceAlters;
	}

	protected List<ScoreProduct> scoreProducts = new ArrayList<ScoreProduct>();

	public void setScoreProducts(final List<ScoreProduct> theScoreProducts) {
		this.scoreProducts = theScoreProducts;
	}

	public List<ScoreProduct> getScoreProducts() {
		return scoreProducts;
	}

	protected List<Place> issuePlaces = new ArrayList<Place>();

	public void setIssuePlaces(final List<Place> theIssuePlaces) {
		this.issuePlaces = theIssuePlaces;
	}

	public List<Place> getIssuePlaces() {
		return issuePlaces;
	}
	
	public void setPartner(Partner thePartner) {
		this.partner = thePartner;
	}
	
	public Partner getPartner() {
		return partner;
	}
	
	public void setServiceProvider(ServiceProvider theServiceProvider) {
		this.serviceProvider = theServiceProvider;
	}
	
	public ServiceProvider getServiceProvider() {
		return serviceProvider;
	}

	/**
	 * Searched by getCharValue; the order of this list decides which entry wins when two share a
	 * spec name.
	 */
	protected List<ServiceCharValue> charValues = new ArrayList<ServiceCharValue>();

	public void setCharValues(final List<ServiceCharValue> theCharValues) {
		this.charValues = theCharValues;
	}

	public List<ServiceCharValue> getCharValues() {
		return charValues;
	}
	
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
		if (obj != null) {
			if (obj == this)
				ret = true;
			else if (obj instanceof Service){
				Service value = (Service)obj;
				// Ids alone decide equality; the lists and names are not compared.
				if (this.getId().equals(value.getId())) 
					ret = true;
			}
		}
		return ret;
	}

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
	
	/**
	 * Returns the first entry whose spec name equals the given name exactly, or null when name is
	 * null or nothing matches; entries with no spec are skipped.
	 */
	public CharValue getCharValue(String name) {
		if (name != null) {
		for (ServiceCharValue value : this.charValues) {
			// compareTo returns 0 only for identical strings, so the match is case-sensitive; e.g.
			// the name 'Size' does not match a spec named 'size'.
			if (value.getCharSpec() != null && value.getCharSpec().getName().compareTo(name) == 0)
				return value;
			}
		}
		return null;
	}
	
    public Object getTransientData(String name) {
    	return this.transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value) {
    	// Returns the value formerly stored under the name, or null.
    	return this.transientData.put(name, value);
    }
	
    
    @Override
    public String toString() {
    	return (this.getName() == null ? "" : this.getName().toString());
    }
}
