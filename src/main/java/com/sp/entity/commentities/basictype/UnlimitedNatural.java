/*
 * A serializable type with no fields of its own; toString returns Object's default
 * class-name-and-hash text.
 */
package com.sp.entity.commentities.basictype;

import java.io.Serializable;

public class UnlimitedNatural
	implements Serializable
{
  	private static final long serialVersionUID = 1L;

    //构造函数-Beginning
	
	
	public UnlimitedNatural()
	{

	} //end of UnlimitedNatural

    //构造函数-Ending


    public String toString()
    {
        return super.toString();
    }

    
}
