/*
 * Names how a charge is billed. Each constant's name is its stored value, and positions run from 0
 * to 2 in declaration order.
 */
package com.sp.myaccount.entity.domain;

public enum BillingType {
    未知,
    按次计费,
    按账期计费;

    public String value() {
        return name();
    }

    public static BillingType fromValue(String v) {
        // Delegates to Enum.valueOf, so an unknown name throws IllegalArgumentException and null
        // throws NullPointerException.
        return valueOf(v);
    }

    public static String[] toArray() {
        BillingType[] ea = BillingType.values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (BillingType item : ea) {
            stringArray[i++] = item.value();
        }
        return stringArray;
    }

    public static BillingType fromIndex(int index) {
        String[] stringArray = toArray();
        // fromIndex(1) gives 按次计费, while 3 or higher gives null.
        return index >= stringArray.length ? null : valueOf(stringArray[index]);
    }

    public static int getIndex(String v) {
        String[] stringArray = toArray();
        int ret = -1;
        for (int i = 0; i < stringArray.length; i++) {
            if (stringArray[i].compareTo(v) == 0) {
                ret = i;
                break;
            }
        }
        return ret;
    }
}
