/*
 * Models a resource that extends ManagedEntity with a resource number, a list of the places it is
 * linked to, and a scratch map that is not serialized. readObject restores an empty scratch map
 * after deserialization, and getTransientData and setTransientData both use it. Equality is by
 * object ID among Resource instances, characteristic values are found by exact spec name, and
 * toString shows the resource number.
 */
package com.sp.myaccount.entity.commentities.resource;

import com.sp.myaccount.entity.commentities.root.ManagedEntity;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Resource extends ManagedEntity implements Serializable
{
    private static final long           serialVersionUID = 1L;

    /**
     * A free-form string; it is used only for display and takes no part in equality.
     */
    protected String                    resourceNum;

    /**
     * This private map hides any field of the same name in ManagedEntity, and only this map is
     * reached through the overrides below.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization does not run the declaration's initializer, so the map is recreated here
        // to keep it from being null.
        transientData = new HashMap<String, Object>( );
    }

    /**
     * Starts empty; setPlaces stores the caller's list reference as given, and getPlaces returns
     * that same list.
     */
    protected List<Place>               places           = new ArrayList<Place>( );

    public void setResourceNum( final String theResourceNum )
    {
        this.resourceNum = theResourceNum;
    }

    public String getResourceNum( )
    {
        return this.resourceNum;
    }

    public void setPlaces( final List<Place> thePlaces )
    {
        this.places = thePlaces;
    }

    public List<Place> getPlaces( )
    {
        return this.places;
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
                // Subclasses pass instanceof as well, while other ManagedEntity types fail even
                // when the IDs match.
                if ( obj instanceof Resource )
                {
                    final Resource rhs = (Resource) obj;
                    // Only object IDs are compared. Two resources with the same
                    // resourceNum but different IDs are not equal.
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
        if ( theKey == null )
        {
            // A null key finds nothing, so null is returned straight away.
            return null;
        }

        // Returns the first charValue in stored order whose spec name equals the key; values
        // without a spec are skipped.
        for ( final CharValue charValue : this.charValues )
        {
            if ( charValue.getCharSpec( ) == null )
            {
                continue;
            }
            final String cKey = charValue.getCharSpec( ).getName( );
            // The match is exact and case-sensitive.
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
        // HashMap.put hands back the value that was replaced, or null if the key was new.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // The display text is the resource number, or "" when it is null.
        if ( this.getResourceNum( ) == null )
        {
            return "";
        }
        return this.getResourceNum( ).toString( );
    }
}
