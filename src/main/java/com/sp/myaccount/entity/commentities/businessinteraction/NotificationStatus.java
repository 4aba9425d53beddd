/*
 * Enum of notification states, with helpers that map between the constants, their names and their
 * positions in declaration order.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

public enum NotificationStatus
{
	未知,新建,已发,已阅,删除;

	public String value() {
		return name();
	}

	public static NotificationStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		NotificationStatus[] ea = NotificationStatus.values();
		int i = 0;
		String[] s = new String[ea.length];
		for (NotificationStatus x : ea) {
			s[i] = x.value();
			i++;
		}
		return s;
	}

	/**
	 * Returns null for an index past the end; for example, 5 with five constants gives null. A
	 * negative index throws ArrayIndexOutOfBoundsException.
	 */
	public static NotificationStatus fromIndex(int index) {
		String[] s = toArray();
		return index >= s.length ? null : valueOf(s[index]);
	}

	/**
	 * Linear search over the names that returns -1 when no constant matches, as getIndex("x")
	 * does. A null argument makes compareTo throw.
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
