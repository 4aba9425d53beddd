/*
 * Defines a policy variable that records its allowed value types as a single string on top of
 * PolicyVariable, and is the parent of PortVariable and StringVariable. Its private scratch map is
 * not serialized; readObject rebuilds it empty, and getTransientData and setTransientData use it.
 * Equality is by object ID among VariableStandard instances, characteristic values are found by
 * exact spec name, and toString returns allowedValueTypes. Both subclasses override toString to
 * show the common name instead.
 */
package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvariable;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class VariableStandard extends PolicyVariable implements Serializable
{
    private static final long           serialVersionUID = 1L;

    /**
     * Kept as one free-form string; nothing here parses or checks its content.
     */
    protected String                    allowedValueTypes;

    /**
     * Hides PolicyVariable's private map of the same name; subclasses declare their own maps and
     * override the accessors again.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The field initializer is skipped when the object is deserialized, so the map must be
        // assigned here or it stays null.
        transientData = new HashMap<String, Object>( );
    }

    public void setAllowedValueTypes( final String theAllowedValueTypes )
    {
        this.allowedValueTypes = theAllowedValueTypes;
    }

    public String getAllowedValueTypes( )
    {
        return this.allowedValueTypes;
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
                // Subclasses pass this check, so a VariableStandard can equal a PortVariable or
                // StringVariable with the same object ID when this method is the one called.
                if ( obj instanceof VariableStandard )
                {
                    final VariableStandard rhs = (VariableStandard) obj;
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
            // A null key returns null without scanning.
            return null;
        }

        // Checks charValues in order and returns the first value whose spec name equals the key;
        // values without a spec are skipped.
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
        // Returns the previous value for the key, or null if the key was absent.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // Shows the allowed value types; null becomes "".
        if ( this.getAllowedValueTypes( ) == null )
        {
            return "";
        }
        return this.getAllowedValueTypes( ).toString( );
    }
}
