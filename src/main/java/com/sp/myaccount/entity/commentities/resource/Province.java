/*
 * Models a province that holds a list of City objects and carries a scratch map that is not
 * serialized. equals and hashCode both use only the numeric id. readObject restores an empty
 * scratch map after deserialization, and toString shows the name.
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

public class Province implements Serializable
{
    private static final long        serialVersionUID = 1L;

    /**
     * A primitive long that defaults to 0 until set, so two provinces without an id compare equal.
     */
    protected long                   id;

    protected String                 name;

    /**
     * Transient, so it is skipped on serialization; the initializer covers only newly constructed
     * objects.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this line the map would be null after deserialization, because the initializer
        // is not run.
        transientData = new HashMap<String, Object>( );
    }

    /**
     * Starts empty; setCities replaces it with the caller's list as given, and getCities returns
     * that same list.
     */
    protected List<City>             cities           = new ArrayList<City>( );

    public void setId( final long theID )
    {
        this.id = theID;
    }

    /**
     * Returns a boxed Long that is never null, so the equals below can call equals on it directly.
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

    public void setCities( final List<City> theCities )
    {
        this.cities = theCities;
    }

    public List<City> getCities( )
    {
        return this.cities;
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
                if ( obj instanceof Province )
                {
                    final Province rhs = (Province) obj;
                    // Value comparison through Long.equals; the name and the cities are ignored.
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
        // Consistent with equals; for id 12 the hash is 12, following Long.hashCode.
        return Objects.hashCode(getId());
    }

    public Object getTransientData( final String theKey )
    {
        return this.transientData.get( theKey );
    }

    public Object setTransientData( final String theKey, final Object theValue )
    {
        // Returns the previous value for the key, or null.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // A null name yields "".
        if ( this.getName( ) == null )
        {
            return "";
        }
        return this.getName( ).toString( );
    }
}
