/*
 * Lists the kinds of document that can identify an individual, such as 身份证, 护照 and 军官证, with 未知 as
 * the default. Helpers convert between a constant, its exact name and its position. The position
 * equals the ordinal because toArray follows values() order.
 */
package com.sp.myaccount.entity.commentities.party.partyidentification;

public enum IndividualIdentType {
    /**
     * 未知
     */
    未知,
    /**
     * 身份证
     */
    身份证,
    /**
     * 驾驶证
     */
    驾驶证,
    /**
     * 社保卡
     */
    社保卡,
    /**
     * 员工证
     */
    员工证,
    /**
     * 合同号
     */
    合同号,
    /**
     * 护照
     */
    护照,
    /**
     * 军官证
     */
    军官证;

    public String value() {
        return name();
    }

    public static IndividualIdentType fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        // values() returns a new array on every call, so each call here allocates afresh and
        // callers can alter the result without affecting the enum.
        IndividualIdentType[] ea = values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (IndividualIdentType item : ea) {
            stringArray[i] = item.value();
            i++;
        }
        return stringArray;
    }

    public static IndividualIdentType fromIndex(int index) {
        String[] stringArray = toArray();
        return index >= stringArray.length ? null : valueOf(stringArray[index]);
    }

    public static int getIndex(String v) {
        String[] stringArray = toArray();
        int i;
        for (i = 0; i < stringArray.length; i++) {
            String item = stringArray[i];
            if (item.compareTo(v) == 0)
                return i;
        }
        return -1;
    }
}
