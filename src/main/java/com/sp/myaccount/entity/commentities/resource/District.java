/*
 * Models a district that points up to one City and carries a scratch map that is not serialized.
 * equals and hashCode both use only the numeric id. toString builds a full place name by walking
 * from the district to its city and then to the city's province.
 */
package com.sp.myaccount.entity.commentities.resource;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class District implements Serializable
{
    private static final long        serialVersionUID = 1L;

    /**
     * A primitive long defaulting to 0, so districts without an assigned id are all equal to one
     * another.
     */
    protected long                   id;

    protected String                 name;

    protected City                   city;

    /**
     * Transient, so it is lost on serialization and rebuilt empty by readObject.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Necessary because the declaration's initializer is skipped when deserializing.
        transientData = new HashMap<String, Object>( );
    }

    public void setId( final long theID )
    {
        this.id = theID;
    }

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

    public void setCity( final City theCity )
    {
        this.city = theCity;
    }

    public City getCity( )
    {
        return this.city;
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
                if ( obj instanceof District )
                {
                    final District rhs = (District) obj;
                    // Long.equals compares values, so two District objects with the same id are
                    // equal whatever their names or cities.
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
        // Matches equals by hashing the same boxed id.
        return Objects.hashCode(getId());
    }

    public Object getTransientData( final String theKey )
    {
        return this.transientData.get( theKey );
    }

    public Object setTransientData( final String theKey, final Object theValue )
    {
        // Returns the previous value under the key, or null.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // Expects both city and its province to be set, since both are dereferenced. The three
        // names are joined with no separator: province "A", city "B" and district "C" give "ABC",
        // and a null name appears as the text "null".
        return this.getCity( ).getProvince( ).getName( ) + this.getCity( ).getName( ) + this.getName( );
    }
}
