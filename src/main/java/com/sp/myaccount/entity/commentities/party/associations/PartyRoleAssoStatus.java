/*
 * Holds the status of a party role association, 未知, 正常 or 作废, with helpers that convert between a
 * constant, its name and its position in declaration order.
 */
package com.sp.myaccount.entity.commentities.party.associations;

public enum PartyRoleAssoStatus {
    /**
     * 未知
     */
    未知,
    /**
     * 正常
     */
    正常,
    /**
     * 作废
     */
    作废;

    public String value() {
        return name();
    }

    public static PartyRoleAssoStatus fromValue(String v) {
        // valueOf needs the exact constant name; any other string throws IllegalArgumentException,
        // and null throws NullPointerException.
        return valueOf(v);
    }

    public static String[] toArray() {
        PartyRoleAssoStatus[] ea = values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (PartyRoleAssoStatus item : ea) {
            stringArray[i] = item.value();
            i++;
        }
        return stringArray;
    }

    public static PartyRoleAssoStatus fromIndex(int index) {
        String[] stringArray = toArray();
        return index >= stringArray.length ? null : valueOf(stringArray[index]);
    }

    public static int getIndex(String v) {
        String[] stringArray = toArray();
        int i;
        for (i = 0; i < stringArray.length; i++) {
            String item = stringArray[i];
            // getIndex("作废") returns 2; an unmatched name falls through to -1.
            if (item.compareTo(v) == 0)
                return i;
        }
        return -1;
    }
}
