/*
 * Enumerates the value-added-tax taxpayer types and converts each one between its constant, its
 * name and its declaration position; fromValue passes through valueOf, so an unknown name throws
 * IllegalArgumentException.
 */
package com.sp.myaccount.entity.domain;

/**
 * 增值税纳税人类型
 */
public enum ValueAddedTaxType
{
	未知
	,
	小规模
	,
	一般纳税人
	;
	
	public String value() {
		return name();
	}
	
	public static ValueAddedTaxType fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray(){
		ValueAddedTaxType[] ea=values();
		String[] stringArray=new String[ea.length];
		
		int i=0;
		for (ValueAddedTaxType item : ea) {
			stringArray[i++] = item.value();
		}
		
		return stringArray;
	}
	
	public static ValueAddedTaxType fromIndex(int index){
		String[] stringArray=toArray();
		
		if (index>=stringArray.length){
			return null;
		}
		return valueOf(stringArray[index]);
	}
	
	public static int getIndex(String v){
		String[] stringArray=toArray();
		
		int i=0;
		for (String item : stringArray) {
			if (item.compareTo(v)==0){
				break;
			}
			i++;
		}
		// Reaching here with i equal to the length means no name matched, so an unknown name
		// returns -1, while 小规模 returns 1.
		if (i>=stringArray.length){
			return -1;
		}else{
			return i;
		}
	}
}
