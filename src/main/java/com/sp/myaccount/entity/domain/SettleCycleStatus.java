/*
 * Enumerates the five settle-cycle states in declaration order, 未知 through 清算完成, and converts each
 * one between its constant, its name and its position.
 */
package com.sp.myaccount.entity.domain;

public enum SettleCycleStatus
{
	未知
	,
	尚未清算
	,
	清算中
	,
	支付中
	,
	清算完成
	;

	public String value() {
		return name();
	}

	public static SettleCycleStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray(){
		SettleCycleStatus[] ea=values();
		String[] stringArray=new String[ea.length];

		int i=0;
		for (SettleCycleStatus item : ea) {
			stringArray[i++] = item.value();
		}

		return stringArray;
	}

	public static SettleCycleStatus fromIndex(int index){
		String[] stringArray=toArray();

		// An index past the end, such as 5, yields null; a negative index throws
		// ArrayIndexOutOfBoundsException from the array read below.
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
		if (i>=stringArray.length){
			return -1;
		}else{
			return i;
		}
	}
}
