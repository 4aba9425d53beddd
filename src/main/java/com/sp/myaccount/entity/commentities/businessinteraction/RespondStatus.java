/*
 * Enum of response handling states, with helpers converting among the constants, their names and
 * their declaration-order indexes.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

public enum RespondStatus
{
	未知,尚未处理,已经处理;

	public String value() {
		return name();
	}

	public static RespondStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		RespondStatus[] ea = RespondStatus.values();
		int i = 0;
		String[] s = new String[ea.length];
		for (RespondStatus x : ea) {
			s[i] = x.value();
			i++;
		}
		return s;
	}

	public static RespondStatus fromIndex(int index) {
		String[] s = toArray();
		// An index of 3 or more returns null, since there are three constants; a negative index
		// throws.
		return index >= s.length ? null : valueOf(s[index]);
	}

	/**
	 * Returns the position of the name, for example 0 for 未知, or -1 when nothing matches.
	 */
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
