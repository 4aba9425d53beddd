/*
 * Enum of response kinds, with helpers converting among the constants, their names and their
 * declaration-order indexes.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

public enum RespondType
{
	未知,建议,投诉,表扬;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
	 * null.
	 */
	public static RespondType fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		RespondType[] ea = RespondType.values();
		int i = 0;
		String[] s = new String[ea.length];
		for (RespondType x : ea) {
			s[i] = x.value();
			i++;
		}
		return s;
	}

	public static RespondType fromIndex(int index) {
		String[] s = toArray();
		// An index of 4 or more gives null because there are four constants; negative indexes
		// throw.
		return index >= s.length ? null : valueOf(s[index]);
	}

	public static int getIndex(String v) {
		String[] s = toArray();
		int i = 0;
		for (String x : s) {
			if (x.compareTo(v) == 0)
				return i;
			i++;
		}
		return -1;
	};
}
