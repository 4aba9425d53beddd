/*
 * Models a policy variable that extends Policy with three additions: a scratch map that is never
 * serialized, equality based only on the object ID, and lookup of a characteristic value by the
 * name of its spec. getTransientData and setTransientData both work on the transientData map,
 * which readObject replaces with an empty map after deserialization. toString shows the common
 * name, or an empty string when there is none.
 */
package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvariable;

import com.sp.myaccount.entity.commentities.policydomain.policyframework.Policy;
import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PolicyVariable extends Policy implements Serializable
{
    private static final long           serialVersionUID = 1L;

    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Java deserialization does not run the initializer on the field declaration, so without
        // this assignment the map would be null and the first get or set would throw
        // NullPointerException.
        transientData = new HashMap<String, Object>( );
    }

    @Override
    public boolean equals( final Object obj )
    {
        // Stays false unless obj is this same instance, or is any PolicyVariable (subclasses pass
        // instanceof too) with an equal object ID.
        boolean isEqual = false;
        if ( obj != null )
        {
            if ( obj == this )
            {
                isEqual = true;
            }
            else
            {
                if ( obj instanceof PolicyVariable )
                {
                    final PolicyVariable rhs = (PolicyVariable) obj;
                    // Only the object IDs are compared. Names and characteristic values
                    // play no part.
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
        // A null key returns null at once, so the loop never compares against null.
        if ( theKey == null )
        {
            return null;
        }

        // Scans the inherited charValues in stored order and returns the first match, so a later
        // value whose spec has the same name is never returned.
        for ( final CharValue charValue : this.charValues )
        {
            // A value without a spec has no name to match, so it is skipped rather than
            // dereferenced.
            if ( charValue.getCharSpec( ) == null )
            {
                continue;
            }
            final String cKey = charValue.getCharSpec( ).getName( );
            // compareTo gives 0 only for identical strings, so the match is case-sensitive: key
            // "Speed" does not find a spec named "speed".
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
        // Returns the value previously stored under this key, or null if there was none; HashMap
        // also accepts a null key.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // A missing common name prints as an empty string instead of throwing.
        if ( this.getCommonName( ) == null )
        {
            return "";
        }
        return this.getCommonName( ).toString( );
    }
}
