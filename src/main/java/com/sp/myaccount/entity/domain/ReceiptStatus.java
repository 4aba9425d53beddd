/*
 * Enumerates receipt states in a fixed order, with helpers that map between constants, their names
 * and their zero-based positions.
 */
package com.sp.myaccount.entity.domain;

public enum ReceiptStatus {
	
	未知,
	
	未做账,

	已做帐,
	
	已装订,

	已移交,
	
	已作废;

	public String value() {
		return name();
	}

	public static ReceiptStatus fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray() {
		ReceiptStatus[] ea = ReceiptStatus.values();
		String[] stringArray = new String[ea.length];
		int i = 0;
		for (ReceiptStatus item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}
	
	public static ReceiptStatus fromIndex(int index) {
		String[] stringArray = toArray();
		return (index >= stringArray.length ? null : ReceiptStatus.valueOf(stringArray[index]));
	}
	
	/**
	 * Linear search by exact name; returns -1 when nothing matches and throws if v is null, since
	 * compareTo dereferences it.
	 */
	public static int getIndex(String v) {
		String[] stringArray = toArray();
		for (int i=0;i<stringArray.length;i++)
		{
			String item = stringArray[i];
			if (item.compareTo(v) == 0) {
				return i;
			} 
		}
		return -1;
	}

}
