/*
 * Enumerates the settle-bill states and maps each one between its constant, its name and its
 * declaration position, with toArray supplying the name list that fromIndex and getIndex work
 * over.
 */
package com.sp.myaccount.entity.domain;

public enum SettleBillStatus
{
	未知
	,
	未支付
	,
	已支付
	;

	public String value() {
		return name();
	}

	public static SettleBillStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray(){
		SettleBillStatus[] ea=values();
		String[] stringArray=new String[ea.length];

		int i=0;
		for (SettleBillStatus item : ea) {
			stringArray[i++] = item.value();
		}

		return stringArray;
	}

	public static SettleBillStatus fromIndex(int index){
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
			// Exact, case-sensitive match; the scan stops at the first hit, so 已支付 gives 2, and a
			// null v throws NullPointerException.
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
