package com.sp.entity.commentities.basictype;

import java.io.Serializable;

public class AttributeValuePair
	implements Serializable
{
  	private static final long serialVersionUID = 1L;
	/**
	 * Both fields start null; neither setter checks its argument.
	 */
	protected String attributeName;
	protected String attributeValue;

    //构造函数-Beginning
	
	
	public AttributeValuePair()
	{

	} //end of AttributeValuePair

    //构造函数-Ending


    //attributeName-Beginning

    //方法

    public void setAttributeName(String theAttributeName)
    {
        this.attributeName = theAttributeName;

    } //end of setAttributeName

    public String getAttributeName()
    {
        return this.attributeName;

    } //end of getAttributeName

    //方法
    //attributeName-Ending

    //attributeValue-Beginning

    //方法

    public void setAttributeValue(String theAttributeValue)
    {
        this.attributeValue = theAttributeValue;

    } //end of setAttributeValue

    public String getAttributeValue()
    {
        return this.attributeValue;

    } //end of getAttributeValue

    //方法
    //attributeValue-Ending

	public String toString()
	{
		String ret = "";
		// Only the name is shown, never the value; attributeName must be non-null here or the
		// toString call throws NullPointerException.
		ret += this.getAttributeName().toString();
		return ret;
	}
    
}
