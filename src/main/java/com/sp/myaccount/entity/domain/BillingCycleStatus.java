/*
 * Lists billing-cycle states by name. value and fromValue convert between a constant and its name,
 * while toArray, fromIndex and getIndex work on positions in declaration order and rebuild the
 * name array on each call.
 */
package com.sp.myaccount.entity.domain;

public enum BillingCycleStatus {
    未知,
    新的,
    当前的,
    计费中,
    已完成;

    public String value() {
        return name();
    }

    public static BillingCycleStatus fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        BillingCycleStatus[] ea = BillingCycleStatus.values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (BillingCycleStatus item : ea) {
            stringArray[i++] = item.value();
        }
        return stringArray;
    }

    public static BillingCycleStatus fromIndex(int index) {
        String[] stringArray = toArray();
        return index >= stringArray.length ? null : valueOf(stringArray[index]);
    }

    public static int getIndex(String v) {
        String[] stringArray = toArray();
        int ret = -1;
        for (int i = 0; i < stringArray.length; i++) {
            // Matches the name exactly: getIndex("计费中") returns 3, an unknown name returns -1, and
            // a null argument throws NullPointerException from compareTo.
            if (stringArray[i].compareTo(v) == 0) {
                ret = i;
                break;
            }
        }
        return ret;
    }
}
