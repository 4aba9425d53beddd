/*
 * Lists bill states, with each constant's name as its string value. The static helpers map between
 * names, constants and positions in declaration order, with 未知 at index 0.
 */
package com.sp.myaccount.entity.domain;

public enum BillStatus {
    未知,
    未扣费,
    已扣费,
    欠费,
    坏账;

    public String value() {
        return name();
    }

    public static BillStatus fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        BillStatus[] ea = BillStatus.values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (BillStatus item : ea) {
            stringArray[i++] = item.value();
        }
        return stringArray;
    }

    public static BillStatus fromIndex(int index) {
        String[] stringArray = toArray();
        // The index equals the ordinal: fromIndex(3) gives 欠费, any index from 5 up gives null, and
        // a negative index throws ArrayIndexOutOfBoundsException.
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
