/*
 * Maps industry categories to and from their constant names and their zero-based declaration
 * positions, and both fromIndex and getIndex go through the name array that toArray builds in
 * declaration order.
 */
package com.sp.myaccount.entity.domain;

public enum Industry   
{  
	未知,
	互联网及软件,
	金融业,
	服务业,
	批发零售,
	教育业,
	文体娱乐,
	医疗卫生, 
	加工制造,
	建筑业,
	房地产业,
	租赁业,
	开采冶金,
	交通运输仓储和邮政,
	农林牧渔,
	住宿和餐饮,
	水电煤气生产供应,
	科学研究,
	水利环境和公共设施,
	公共管理社会团体,
	居民服务修理,
	其他;
    public String value()  
    {  
        return name();  
    }  
  
    public static Industry fromValue(String v) 
    {  
        return valueOf(v);  
    }  
    
    public static String[] toArray()
    { 
        Industry[] ea = Industry.values();   
        String[] sa = new String[ea.length];  
        int i =0;  
        for(Industry item: ea) 
        {
            sa[i++] = item.value();  
        }
        return sa;
    }
    
    public static Industry fromIndex(int index) 
    {
    	String[] sa = Industry.toArray();
    	return index>=sa.length?null:Industry.valueOf(sa[index]);  
    }
    
    public static int getIndex(String v) 
    {
    	String[] sa = Industry.toArray();
        for(int i=0;i<sa.length;i++)
        {
        	if(sa[i].compareTo(v)==0)
        	{
        		return i;
        	}
        }
        // No name matched v, so -1 marks it absent, whereas getIndex("其他") gives 21 because it is
        // the last of 22 constants.
        return -1;  
    }
    
    
}
