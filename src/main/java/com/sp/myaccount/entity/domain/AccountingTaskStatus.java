/*
 * Task lifecycle states whose constant names are their text form. fromIndex maps a declaration
 * position to a constant and returns null past the end, while getIndex returns -1 for an unknown
 * name; for example, getIndex of 已发布 gives 3.
 */
package com.sp.myaccount.entity.domain;

public enum AccountingTaskStatus {
	未知, 新的, 已提交, 已发布, 已承接, 已撤销, 已过期; 

	public String value() {
		return name();
	}

	public static AccountingTaskStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		AccountingTaskStatus[] ea = values();
		String[] s = new String[ea.length];
		for (int i = 0; i < ea.length; i++) {
			s[i] = ea[i].value();
		}
		return s;
	}

	public static AccountingTaskStatus fromIndex(int index) {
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
