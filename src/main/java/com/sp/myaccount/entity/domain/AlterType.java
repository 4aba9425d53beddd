/*
 * Adjustment kinds whose constant names double as their text. toArray gives names in declaration
 * order, so fromIndex(2) returns 减价 and fromIndex(3) returns null; a negative index throws
 * instead.
 */
package com.sp.myaccount.entity.domain;

public enum AlterType {
	未知, 打折, 减价; 

	public String value() {
		return name();
	}

	public static AlterType fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		AlterType[] ea = values();
		String[] s = new String[ea.length];
		for (int i = 0; i < ea.length; i++) {
			s[i] = ea[i].value();
		}
		return s;
	}

	public static AlterType fromIndex(int index) {
		String[] s = toArray();
		return index >= s.length? null : valueOf(s[index]);
	}

	public static int getIndex(String v) {
		String[] s = toArray();
		for (int i = 0; i < s.length; i++) {
			if(s[i].compareTo(v) == 0) {return i;}
		}
		return -1;
	}
}
