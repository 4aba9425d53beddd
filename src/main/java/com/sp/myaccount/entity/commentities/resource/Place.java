/*
 * Models a place: an address with optional coordinates and a validity period, linked to a
 * province, city and district and holding lists of services offered and resources. It carries a
 * scratch map that is not serialized and is rebuilt empty by readObject. Identity is the numeric
 * id alone, used by both equals and hashCode, and toString shows the address.
 */
package com.sp.myaccount.entity.commentities.resource;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.myaccount.entity.domain.Service;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Place implements Serializable
{
    private static final long        serialVersionUID = 1L;

    /**
     * A primitive long that defaults to 0, so two places that never had setId called compare
     * equal.
     */
    protected long                   id;

    protected String                 address;

    /**
     * Boxed Double, so longitude and latitude can each be null when a coordinate is unknown;
     * nothing here checks their range.
     */
    protected Double                 longitude;

    protected Double                 latitude;

    /**
     * Stored as given; no code here checks whether the place is currently within this period.
     */
    protected TimePeriod             validFor;

    /**
     * Province, city and District are set independently, so nothing here forces the district to
     * belong to the city or the city to the province.
     */
    protected Province               province;

    protected City                   city;

    /**
     * The field name is the same as its type name; the accessors setDistrict and getDistrict read
     * and write it.
     */
    protected District               District;

    /**
     * Transient, so its entries are not serialized; new objects get an empty map from this
     * initializer.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization skips the initializer above, so the map must be reassigned here or it
        // would be null.
        transientData = new HashMap<String, Object>( );
    }

    /**
     * Both lists start empty; their setters store the caller's list reference as given, and the
     * getters return that same live list.
     */
    protected List<Service>          offeringServices = new ArrayList<Service>( );

    protected List<Resource>         resources        = new ArrayList<Resource>( );

    public void setId( final long theID )
    {
        this.id = theID;
    }

    /**
     * Boxing the primitive ensures a non-null Long for equals and hashCode.
     */
    public Long getId( )
    {
        return this.id;
    }

    public void setAddress( final String theAddress )
    {
        this.address = theAddress;
    }

    public String getAddress( )
    {
        return this.address;
    }

    public void setLongitude( final Double theLongitude )
    {
        this.longitude = theLongitude;
    }

    public Double getLongitude( )
    {
        return this.longitude;
    }

    public void setLatitude( final Double theLatitude )
    {
        this.latitude = theLatitude;
    }

    public Double getLatitude( )
    {
        return this.latitude;
    }

    public void setOfferingServices( final List<Service> theOfferingServices )
    {
        this.offeringServices = theOfferingServices;
    }

    public List<Service> getOfferingServices( )
    {
        return this.offeringServices;
    }

    public void setValidFor( final TimePeriod theValidFor )
    {
        this.validFor = theValidFor;
    }

    public TimePeriod getValidFor( )
    {
        return this.validFor;
    }

    public void setResources( final List<Resource> theResources )
    {
        this.resources = theResources;
    }

    public List<Resource> getResources( )
    {
        return this.resources;
    }

    public void setProvince( final Province theProvince )
    {
        this.province = theProvince;
    }

    public Province getProvince( )
    {
        return this.province;
    }

    public void setCity( final City theCity )
    {
        this.city = theCity;
    }

    public City getCity( )
    {
        return this.city;
    }

    public void setDistrict( final District theDistrict )
    {
        this.District = theDistrict;
    }

    public District getDistrict( )
    {
        return this.District;
    }

    @Override
    public boolean equals( final Object obj )
    {
        boolean isEqual = false;
        if ( obj != null )
        {
            if ( obj == this )
            {
                isEqual = true;
            }
            else
            {
                if ( obj instanceof Place )
                {
                    final Place rhs = (Place) obj;
                    // Only the id counts: two places with the same id but different addresses or
                    // coordinates are equal.
                    if ( this.getId( ).equals( rhs.getId( ) ) )
                    {
                        isEqual = true;
                    }
                }
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same boxed id that equals compares, keeping the two consistent in hash-based
        // collections.
        return Objects.hashCode(getId());
    }

    public Object getTransientData( final String theKey )
    {
        return this.transientData.get( theKey );
    }

    public Object setTransientData( final String theKey, final Object theValue )
    {
        // Returns the value replaced under the key, or null if the key was new.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // A null address prints as "".
        if ( this.getAddress( ) == null )
        {
            return "";
        }
        return this.getAddress( ).toString( );
    }
}
