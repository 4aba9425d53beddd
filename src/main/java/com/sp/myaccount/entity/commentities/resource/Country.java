/*
 * Models a country with a name, two code strings and a type, linked to lists of Individual and
 * Language objects, and carrying a scratch map that is not serialized. Equality and hashing both
 * use only the numeric id, so the two stay consistent. readObject restores an empty scratch map
 * after deserialization, and toString shows the name.
 */
package com.sp.myaccount.entity.commentities.resource;

import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.commentities.party.Language;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Country implements Serializable
{
    private static final long        serialVersionUID = 1L;

    /**
     * A primitive long that defaults to 0 until setId is called, so two countries without an
     * assigned id compare equal.
     */
    protected long                   id;

    protected String                 name;

    /**
     * Stored as given; nothing here checks its length or case, and the same holds for Iso3Code.
     */
    protected String                 Iso2Code;

    protected String                 Iso3Code;

    /**
     * Free-form text; it takes no part in equals, hashCode or toString.
     */
    protected String                 type;

    /**
     * Declared transient, so its entries are dropped on serialization; the initializer fills it
     * only for newly constructed objects.
     */
    private transient Map<String, Object> transientData    = new HashMap<String, Object>( );
    // 反序列化后重建临时数据
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization does not run the initializer, so the map is recreated here to avoid a
        // null field.
        transientData = new HashMap<String, Object>( );
    }

    /**
     * Both lists start empty; their setters replace the reference with the caller's list as given,
     * and the getters return that same list.
     */
    protected List<Individual>       individuals      = new ArrayList<Individual>( );

    protected List<Language>         languages        = new ArrayList<Language>( );

    public void setId( final long theID )
    {
        this.id = theID;
    }

    /**
     * Boxing the primitive means the result is never null, which the equals below relies on.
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

    public void setIso2Code( final String theIso2Code )
    {
        this.Iso2Code = theIso2Code;
    }

    public String getIso2Code( )
    {
        return this.Iso2Code;
    }

    public void setIso3Code( final String theIso3Code )
    {
        this.Iso3Code = theIso3Code;
    }

    public String getIso3Code( )
    {
        return this.Iso3Code;
    }

    public void setType( final String theType )
    {
        this.type = theType;
    }

    public String getType( )
    {
        return this.type;
    }

    public void setIndividuals( final List<Individual> theIndividuals )
    {
        this.individuals = theIndividuals;
    }

    public List<Individual> getIndividuals( )
    {
        return this.individuals;
    }

    public void setLanguages( final List<Language> theLanguages )
    {
        this.languages = theLanguages;
    }

    public List<Language> getLanguages( )
    {
        return this.languages;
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
                if ( obj instanceof Country )
                {
                    final Country rhs = (Country) obj;
                    // Compares numeric values through Long.equals: ids 7 and 7 are equal even when
                    // stored in different Long objects; name and codes are ignored.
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
        // Uses the same id as equals; for id 7 the hash is 7, following Long.hashCode.
        return Objects.hashCode(getId());
    }

    public Object getTransientData( final String theKey )
    {
        return this.transientData.get( theKey );
    }

    /**
     * Returns whatever the key held before, or null when it was unset.
     */
    public Object setTransientData( final String theKey, final Object theValue )
    {
        return this.transientData.put( theKey, theValue );
    }


    @Override
    public String toString( )
    {
        // Returns "" for a null name.
        if ( this.getName( ) == null )
        {
            return "";
        }
        return this.getName( ).toString( );
    }
}
