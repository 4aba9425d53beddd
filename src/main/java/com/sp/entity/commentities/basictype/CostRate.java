package com.sp.entity.commentities.basictype;

import java.io.Serializable;

/***
 * CostRate是value object，表示费率，包括“单位费用”和“周期时长”两部分。例如，“每分钟300”。
 *
 */
public class CostRate
	implements Serializable
{
  	private static final long serialVersionUID = 1L;
	/**
	 * The fee per period (numerator) over the period length (denominator); both stay null until
	 * set.
	 */
	protected Money numerator;
	protected Duration denominator;

    //构造函数-Beginning
	
	
	public CostRate()
	{

	} //end of CostRate

    //构造函数-Ending


    //numerator-Beginning

    //方法

    public void setNumerator(Money theNumerator)
    {
        this.numerator = theNumerator;

    } //end of setNumerator

    public Money getNumerator()
    {
        return this.numerator;

    } //end of getNumerator

    //方法
    //numerator-Ending

    //denominator-Beginning

    //方法

    public void setDenominator(Duration theDenominator)
    {
        this.denominator = theDenominator;

    } //end of setDenominator

    public Duration getDenominator()
    {
        return this.denominator;

    } //end of getDenominator

    //方法
    //denominator-Ending

	public String toString()
	{
		// Object's default output, so neither the fee nor the duration appears.
		return super.toString();
	}

    
}
