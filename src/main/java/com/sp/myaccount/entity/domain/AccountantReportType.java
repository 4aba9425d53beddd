/*
 * Report kinds whose constant names are also their text form; value and fromValue convert by name,
 * toArray lists names in declaration order, and fromIndex and getIndex map between that position
 * and a constant.
 */
package com.sp.myaccount.entity.domain;

public enum AccountantReportType {
	未知, 资产负债表, 损益表, 现金流量表, 增值税申报表, 地税综合申报表; 

	public String value() {
		return name();
	}

	public static AccountantReportType fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		AccountantReportType[] ea = values();
		String[] s = new String[ea.length];
		for (int i = 0; i < ea.length; i++) {
			s[i] = ea[i].value();
		}
		return s;
	}

	public static AccountantReportType fromIndex(int index) {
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
