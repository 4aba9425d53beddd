/*
 * Defines a specification for places on top of Specification, adding an unserialized scratch map,
 * equality by object ID and lookup of characteristic values by spec name. readObject recreates the
 * scratch map empty after deserialization, and getTransientData and setTransientData both use it.
 * toString shows the common name.
 */
package com.sp.myaccount.entity.commentities.resource;

import com.sp.myaccount.entity.commentities.root.Specification;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PlaceSpecification extends Specification implements Serializable
{
    private static final long           serialVersionUID = 1L;

    /**
     * Private to this class, so it hides any field of the same name in Specification; the
     * overrides below use only this map.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Needed because the declaration's initializer does not run when the object is
        // deserialized; without it the accessors would hit a null map.
        transientData = new HashMap<String, Object>( );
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
                // Subclasses also pass instanceof; any other Specification type fails, even with a
                // matching object ID.
                if ( obj instanceof PlaceSpecification )
                {
                    final PlaceSpecification rhs = (PlaceSpecification) obj;
                    // Compares object IDs. Characteristic values are ignored.
                    if ( this.getObjectID( ) == rhs.getObjectID( ) )
                    {
                        isEqual = true;
                    }
                }
            }
        }
        return isEqual;
    }

    @Override
    public CharValue getCharValue( final String theKey )
    {
        // A null key returns null before looking at any values.
        if ( theKey == null )
        {
            return null;
        }

        // Goes through the inherited charValues in stored order and returns the first value whose
        // spec name equals the key.
        for ( final CharValue charValue : this.charValues )
        {
            // A value with no spec cannot match, so it is skipped rather than dereferenced.
            if ( charValue.getCharSpec( ) == null )
            {
                continue;
            }
            final String cKey = charValue.getCharSpec( ).getName( );
            // A result of 0 from compareTo means the two strings are identical, so "Size" does not
            // match "size".
            if ( cKey.compareTo( theKey ) == 0 )
            {
                return charValue;
            }
        }

        return null;
    }

    @Override
    public Object getTransientData( final String theKey )
    {
        return this.transientData.get( theKey );
    }

    @Override
    public Object setTransientData( final String theKey, final Object theValue )
    {
        // Returns the earlier value stored under the key, or null.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // A null common name gives "".
        if ( this.getCommonName( ) == null )
        {
            return "";
        }
        return this.getCommonName( ).toString( );
    }
}
