/*
 * Defines a policy variable that stores two free-text settings, variableModelAttribute and
 * variableModelClass, on top of PolicyVariable. Like its parent, it keeps a private scratch map
 * that is not serialized, rebuilds it in readObject, and uses it in getTransientData and
 * setTransientData. Equality is by object ID among VariableCustom instances, and characteristic
 * lookup is by exact spec name. Unlike its parent, toString shows variableModelAttribute rather
 * than the common name.
 */
package com.sp.myaccount.entity.commentities.policydomain.policystructure.policyvariable;

import com.sp.myaccount.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class VariableCustom extends PolicyVariable implements Serializable
{
    private static final long           serialVersionUID = 1L;

    /**
     * Plain string with no validation; it may stay null, and toString then returns an empty
     * string.
     */
    protected String                    variableModelAttribute;

    /**
     * Also an unvalidated string; it takes no part in equals or toString.
     */
    protected String                    variableModelClass;

    /**
     * Separate from PolicyVariable's private map of the same name; only this one is reached
     * through the overrides in this class.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Required because the declaration's initializer does not run during deserialization;
        // otherwise the field would be null.
        transientData = new HashMap<String, Object>( );
    }

    public void setVariableModelAttribute( final String theVariableModelAttribute )
    {
        this.variableModelAttribute = theVariableModelAttribute;
    }

    public String getVariableModelAttribute( )
    {
        return this.variableModelAttribute;
    }

    public void setVariableModelClass( final String theVariableModelClass )
    {
        this.variableModelClass = theVariableModelClass;
    }

    public String getVariableModelClass( )
    {
        return this.variableModelClass;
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
                // A PolicyVariable that is not a VariableCustom fails here, so it is unequal even
                // with the same object ID; the two model strings are not compared.
                if ( obj instanceof VariableCustom )
                {
                    final VariableCustom rhs = (VariableCustom) obj;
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
        // A null key returns null before the scan.
        if ( theKey == null )
        {
            return null;
        }

        // Returns the first charValue whose spec name equals the key, in list order; values
        // lacking a spec are skipped.
        for ( final CharValue charValue : this.charValues )
        {
            if ( charValue.getCharSpec( ) == null )
            {
                continue;
            }
            final String cKey = charValue.getCharSpec( ).getName( );
            // compareTo of 0 means the strings are identical, so the lookup is case-sensitive.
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
        // HashMap.put returns the prior value under the key, or null if none was stored.
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // Prints the model attribute, not the common name; for example, an attribute of "status"
        // gives "status", and null gives "".
        if ( this.getVariableModelAttribute( ) == null )
        {
            return "";
        }
        return this.getVariableModelAttribute( ).toString( );
    }
}
