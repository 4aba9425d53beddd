/*
 * Names the kinds of contact a ContactMedium can hold, with 未知 first as the default. The static
 * helpers translate between a constant, its name string and its position in declaration order.
 */
package com.sp.myaccount.entity.commentities.party.contacting;

public enum ContactMediumType {
    /**
     * 未知
     */
    未知,
    QQ,
    /**
     * 电子邮件
     */
    电子邮件,
    /**
     * 电话号码
     */
    电话号码,
    /**
     * 传真号码
     */
    传真号码,
    /**
     * 邮政编码
     */
    邮政编码,
    /**
     * 手机号码
     */
    手机号码,
    /**
     * 微信号码
     */
    微信号码;

    public String value() {
        return name();
    }

    public static ContactMediumType fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        ContactMediumType[] ea = values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (ContactMediumType item : ea) {
            stringArray[i] = item.value();
            i++;
        }
        return stringArray;
    }

    public static ContactMediumType fromIndex(int index) {
        String[] stringArray = toArray();
        return index >= stringArray.length ? null : valueOf(stringArray[index]);
    }

    public static int getIndex(String v) {
        // Rebuilds the name array and scans it linearly with compareTo; getIndex("QQ") returns 1,
        // and a null argument throws NullPointerException from compareTo.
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
