package com.sp.entity.commentities.basictype;

import java.io.Serializable;

public class Range
	implements Serializable
{
  	private static final long serialVersionUID = 1L;
	/**
	 * Both bounds start null and are stored as given; nothing checks their order or that their
	 * units match.
	 */
	protected Quantity lowerValue;
	protected Quantity upperValue;

    //构造函数-Beginning
	
	
	public Range()
	{

	} //end of Range

    //构造函数-Ending


    //lowerValue-Beginning

    //方法

    public void setLowerValue(Quantity theLowerValue)
    {
        this.lowerValue = theLowerValue;

    } //end of setLowerValue

    public Quantity getLowerValue()
    {
        return this.lowerValue;

    } //end of getLowerValue

    //方法
    //lowerValue-Ending

    //upperValue-Beginning

    //方法

    public void setUpperValue(Quantity theUpperValue)
    {
        this.upperValue = theUpperValue;

    } //end of setUpperValue

    public Quantity getUpperValue()
    {
        return this.upperValue;

    } //end of getUpperValue

    //方法
    //upperValue-Ending

	public String toString()
	{
		// Object's default output, with no bound values.
		return super.toString();
	}

    
}
