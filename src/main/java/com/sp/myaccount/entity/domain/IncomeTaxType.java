/*
 * Maps the three income tax kinds to and from their constant names and their zero-based
 * declaration positions, with toArray giving the names in declaration order for the index lookups.
 */
package com.sp.myaccount.entity.domain;

public enum IncomeTaxType   
{  
	未知,
	查账,
	核定;
    public String value()  
    {  
        return name();  
    }  
  
    public static IncomeTaxType fromValue(String v) 
    {  
        return valueOf(v);  
    }  
    
    public static String[] toArray()
    { 
        IncomeTaxType[] ea = IncomeTaxType.values();   
        String[] sa = new String[ea.length];  
        int i =0;  
        for(IncomeTaxType item: ea) 
        {
            sa[i++] = item.value();  
        }
        return sa;
    }
    
    public static IncomeTaxType fromIndex(int index) 
    {
    	String[] sa = IncomeTaxType.toArray();
    	// An index at or past the end yields null, so fromIndex(2) gives 核定 and fromIndex(3) gives
    	// null.
    	return index>=sa.length?null:IncomeTaxType.valueOf(sa[index]);  
    }
    
    public static int getIndex(String v) 
    {
    	String[] sa = IncomeTaxType.toArray();
        for(int i=0;i<sa.length;i++)
        {
        	if(sa[i].compareTo(v)==0)
        	{
        		return i;
        	}
        }
        return -1;  
    }
    
    
}
