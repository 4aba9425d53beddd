/*
 * Lists the six party role statuses and converts between a status, its name string and its
 * position in declaration order.
 */
package com.sp.myaccount.entity.commentities.party.partyrole;

public enum PartyRoleStatus {
	未知, 正常, 离职, 退休, 假期中, 作废;

	public String value() {
		return name();
	}

	public static PartyRoleStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		PartyRoleStatus[] ea = PartyRoleStatus.values();
		String[] stringArray = new String[ea.length];
		int i = 0;
		for (PartyRoleStatus item : PartyRoleStatus.values()) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}

	public static PartyRoleStatus fromIndex(int index) {
		String[] stringArray = toArray();
		// Only an index at or past the count maps to null: fromIndex(1) gives 正常, fromIndex(6)
		// gives null.
		if (index >= stringArray.length)
			return null;
		return valueOf(stringArray[index]);
	}

	public static int getIndex(String v) {
		String[] stringArray = toArray();
		int i = 0;
		for (; i < stringArray.length; i++) {
			String item = stringArray[i];
			// Names must match exactly: getIndex("正常") returns 1, and an unknown name returns -1.
			if (item.compareTo(v) == 0)
				return i;

		}
		return -1;
	}

}
