/*
 * Holds a start and an end timestamp, plus a SimpleDateFormat pattern used only for display.
 * toString formats each end with the pattern, equals compares both ends through the null-aware
 * tsEquals, and hashCode uses the start alone.
 */
package com.sp.entity.commentities.basictype;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Objects;

public class TimePeriod
	implements Cloneable, Serializable
{
  	private static final long serialVersionUID = 1L;
  	protected String format = "yyyy.MM.dd";
	protected Timestamp startDateTime;
	protected Timestamp endDateTime;

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	//构造函数-Beginning
	
	
	public TimePeriod()
	{

	} //end of TimePeriod

    //构造函数-Ending


    //从开始时间到结束时间
    
    //startDateTime-Beginning

    //方法

    public void setStartDateTime(Timestamp theStartDateTime)
    {
        this.startDateTime = theStartDateTime;

    } //end of setStartDateTime

    public Timestamp getStartDateTime()
    {
        return this.startDateTime;

    } //end of getStartDateTime

    //方法
    //startDateTime-Ending

    //endDateTime-Beginning

    //方法

    public void setEndDateTime(Timestamp theEndDateTime)
    {
        this.endDateTime = theEndDateTime;

    } //end of setEndDateTime

    public Timestamp getEndDateTime()
    {
        return this.endDateTime;

    } //end of getEndDateTime

    //方法
    //endDateTime-Ending

	//override the toString method
	
	synchronized public String toString()
	{
		// A null pattern is reset to the default and stored back in the field.
		if(format == null) format = "yyyy.MM.dd";
		// An invalid pattern set through setFormat only shows up here, as an
		// IllegalArgumentException.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		
    	String ret = "";
    	String ret1 = "";
    	String ret2 = "";
    	
    	// A missing end leaves its side blank, so when both ends are null the result is " - ".
    	if(startDateTime != null) ret1 = sdf.format(startDateTime);
    	if(endDateTime != null) ret2 = sdf.format(endDateTime);
    	ret += ret1;
    	ret += " - ";
    	ret += ret2;
    	
    	return ret;
	}

	//override the equals method
   	private boolean tsEquals(Timestamp t1, Timestamp t2)
   	{
   		// Two nulls are equal and exactly one null is unequal; otherwise compareTo decides, and it
   		// also compares nanoseconds.
   		boolean ret = true;
   		if((t1 == null) && (t2 != null)) ret = false;
   		else if((t1 != null) && (t2 == null)) ret = false;
   		else if((t1 == null) && (t2 == null)) ret = true;
   		else
   		{
   			if(t1.compareTo(t2) != 0) ret = false;
   		}
   		
   		return ret;
   	}
	
  	public boolean equals(Object obj)
  	{
  		boolean result = false;
  		
  		if(obj != null)
  		{
  			if(obj == this)
  			{
  				result = true;
  			}
  			else if(obj instanceof TimePeriod)
  			{
  				TimePeriod value = (TimePeriod)obj;
  				boolean b1 = tsEquals(this.getStartDateTime(), value.getStartDateTime());
  				boolean b2 = tsEquals(this.getEndDateTime(), value.getEndDateTime());
  				// The format field is ignored, so periods with the same ends but different
  				// patterns are equal.
  				if(b1 && b2)
  				{
  					result = true;
  				}
  			}
  		}
  		
  		return result;
  	}

  	public int hashCode()
  	{
  		return Objects.hashCode(getStartDateTime());
  	}

	//override the clone method
	
  	public Object clone()
  	{
  		Object ret = null;
  		try
  		{
	  		// The copy is shallow and shares the same Timestamp objects, so setTime on one changes
	  		// both.
	  		ret = super.clone();
  		}
  		catch(CloneNotSupportedException e)
  		{
  			e.printStackTrace();
  		}
  		
  		return ret;
  	}

}
