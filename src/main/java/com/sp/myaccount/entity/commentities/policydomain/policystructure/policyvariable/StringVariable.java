/*
 * Defines a variable type under VariableStandard that keeps its own copy of the per-instance
 * behaviour. A private, unserialized scratch map is rebuilt empty by readObject and used by
 * getTransientData and setTransientData. Equality is decided by object ID among StringVariable
 * instances, characteristic values are found by exact spec name, and toString shows the common
 * name.
 */
package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvariable;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StringVariable extends VariableStandard implements Serializable
{
    private static final long           serialVersionUID = 1L;

    /**
     * Belongs to this class alone; it hides the same-named private maps further up the hierarchy,
     * and the overrides below work only on this one.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A fresh map is needed here because the declaration's initializer is skipped when the
        // object is deserialized.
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
                // Only StringVariable instances (or subclasses) with the same object ID qualify; a
                // PortVariable with that ID is not equal.
                if ( obj instanceof StringVariable )
                {
                    final StringVariable rhs = (StringVariable) obj;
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
            // No key, no match: null is returned without scanning.
            return null;
        }

        // Walks charValues in stored order and stops at the first spec whose name equals the key;
        // entries without a spec are skipped.
        for ( final CharValue charValue : this.charValues )
        {
            if ( charValue.getCharSpec( ) == null )
            {
                continue;
            }
            final String cKey = charValue.getCharSpec( ).getName( );
            // Case-sensitive equality, so "Format" and "format" are different keys.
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
        // The returned value is whatever the key held before, or null if it was unset.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // Replaces VariableStandard's text form; a StringVariable prints its common name, or ""
        // when that is null.
        if ( this.getCommonName( ) == null )
        {
            return "";
        }
        return this.getCommonName( ).toString( );
    }
}
