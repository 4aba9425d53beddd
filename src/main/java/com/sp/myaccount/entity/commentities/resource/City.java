/*
 * Models a city that links up to one Province and down to a list of District objects, and carries
 * a scratch map that is not serialized. Identity is the numeric id alone: equals and hashCode both
 * use it, so cities behave consistently as keys in hash-based collections. readObject restores an
 * empty scratch map after deserialization, and toString shows the name.
 */
package com.sp.myaccount.entity.commentities.resource;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class City implements Serializable
{
    private static final long        serialVersionUID = 1L;

    /**
     * A primitive long, so it defaults to 0 before setId is called; two cities that were never
     * given an id are therefore equal.
     */
    protected long                   id;

    protected String                 name;

    protected Province               province;

    /**
     * Not serialized; the initializer gives each new object an empty map, and readObject does the
     * same for deserialized ones.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization skips the field initializer, so without this line the map would be null.
        transientData = new HashMap<String, Object>( );
    }

    /**
     * Starts as an empty list; setDistricts replaces the reference with the caller's list as
     * given.
     */
    protected List<District>         districts        = new ArrayList<District>( );

    public void setId( final long theID )
    {
        this.id = theID;
    }

    /**
     * Boxes the primitive id, so the result is never null and equals can call Long.equals on it
     * safely.
     */
    public Long getId( )
    {
        return this.id;
    }

    public void setName( final String theName )
    {
        this.name = theName;
    }

    public String getName( )
    {
        return this.name;
    }

    public void setProvince( final Province theProvince )
    {
        this.province = theProvince;
    }

    public Province getProvince( )
    {
        return this.province;
    }

    public void setDistricts( final List<District> theDistricts )
    {
        this.districts = theDistricts;
    }

    public List<District> getDistricts( )
    {
        return this.districts;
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
                if ( obj instanceof City )
                {
                    final City rhs = (City) obj;
                    // Long.equals compares numeric values, not references, so two separate City
                    // objects with id 42 are equal.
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
        // Hashes the same id that equals compares; for id 5 the hash is 5, following
        // Long.hashCode.
        return Objects.hashCode(getId());
    }

    public Object getTransientData( final String theKey )
    {
        return this.transientData.get( theKey );
    }

    public Object setTransientData( final String theKey, final Object theValue )
    {
        // Returns the value previously held under the key, or null.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // A null name gives "" instead of an exception.
        if ( this.getName( ) == null )
        {
            return "";
        }
        return this.getName( ).toString( );
    }
}
