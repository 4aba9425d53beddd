package com.sp.entity.commentities.basictype;

import java.io.Serializable;

public class Rate
	implements Serializable
{
  	private static final long serialVersionUID = 1L;
	/**
	 * A ratio of two quantities, each null until set; nothing checks for a zero denominator.
	 */
	protected Quantity numerator;
	protected Quantity denominator;

    //构造函数-Beginning
	
	
	public Rate()
	{

	} //end of Rate

    //构造函数-Ending


    //numerator-Beginning

    //方法

    public void setNumerator(Quantity theNumerator)
    {
        this.numerator = theNumerator;

    } //end of setNumerator

    public Quantity getNumerator()
    {
        return this.numerator;

    } //end of getNumerator

    //方法
    //numerator-Ending

    //denominator-Beginning

    //方法

    public void setDenominator(Quantity theDenominator)
    {
        this.denominator = theDenominator;

    } //end of setDenominator

    public Quantity getDenominator()
    {
        return this.denominator;

    } //end of getDenominator

    //方法
    //denominator-Ending

	public String toString()
	{
		// Object's default output; neither quantity is shown.
		return super.toString();
	}

    
}
