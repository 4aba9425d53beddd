package com.sp.entity.commentities.basictype;

import java.io.Serializable;
import java.util.Objects;

public class Quantity
	implements Cloneable, Serializable
{
  	private static final long serialVersionUID = 1L;
	/**
	 * Amount defaults to 0 and units to an empty string, so a fresh instance prints as "0 ".
	 */
	protected Long amount = new Long(0);
	protected String units = "";

    //构造函数-Beginning
	
	
	public Quantity()
	{

	} //end of Quantity

    //构造函数-Ending


    //amount-Beginning

    //方法

    public void setAmount(Long theAmount)
    {
        this.amount = theAmount;

    } //end of setAmount

    public Long getAmount()
    {
        return this.amount;

    } //end of getAmount

    //方法
    //amount-Ending

    //units-Beginning

    //方法

    public void setUnits(String theUnits)
    {
        this.units = theUnits;

    } //end of setUnits

    public String getUnits()
    {
        return this.units;

    } //end of getUnits

    //方法
    //units-Ending

	//override the toString method
	
	synchronized public String toString()
	{
		String ret = "";
		// A null amount prints as 0; non-null units follow one space, e.g. 3 and "kg" give "3 kg".
		if(this.getAmount() == null)
		{
			ret += "0";
		}
		else
		{
			ret += this.getAmount().toString();
		}
		
		if(this.getUnits() != null)
		{
			ret += " ";
			ret += this.getUnits();
		}
		
		return ret;
	}

	//override the equals method
	
  	public boolean equals(Object obj)
  	{
  		boolean result = false;
  		
  		if(obj != null)
  		{
  			if(obj == this)
  			{
  				result = true;
  			}
  			else if(obj instanceof Quantity)
  			{
  				Quantity value = (Quantity)obj;
  				// Requires matching amount and units; hashCode uses amount only, so equal objects
  				// share a hash.
  				if((this.getAmount() == null ? value.getAmount() == null : this.getAmount().equals(value.getAmount()))
  						&& (this.getUnits().compareTo(value.getUnits()) == 0))
  				{
  					result = true;
  				}
  			}
  		}
  		
  		return result;
  	}

  	public int hashCode()
  	{
  		return Objects.hashCode(getAmount());
  	}

	//override the clone method
	
  	public Object clone()
  	{
  		Object ret = null;
  		try
  		{
	  		// Field-by-field copy; the catch cannot run because the class implements Cloneable.
	  		ret = super.clone();
  		}
  		catch(CloneNotSupportedException e)
  		{
  			e.printStackTrace();
  		}
  		
  		return ret;
  	}

}
