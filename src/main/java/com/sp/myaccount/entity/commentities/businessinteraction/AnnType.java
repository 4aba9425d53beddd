/*
 * Enumerates five announcement categories and converts them to and from their names and zero-based
 * declaration positions, rebuilding the name array on every call.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

public enum AnnType {
    未知, 公告, 财务公告, 企业公告, 平台公告;

    public String value() {
        return name();
    }

    public static AnnType fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return valueOf(v);
    }


    /**
     * 将枚举转为字符串组
     * @return
     */
    public static String[] toArray() {
        AnnType[] constants = AnnType.values();
        String[] stringArray = new String[constants.length];
        int i = 0;
        for (AnnType item : constants) {
            stringArray[i] = item.value();
            i++;
        }
        return stringArray;
    }


    /**
     * 给予索引值返回枚举
     * @param index
     * @return
     */
    public static AnnType fromIndex(int index) {
        String[] stringArray = AnnType.toArray();
        // Only the upper bound is checked: fromIndex(4) gives 平台公告 and fromIndex(5) gives null,
        // while a negative index raises ArrayIndexOutOfBoundsException.
        if (index >= stringArray.length) {
            return null;
        } else {
            return AnnType.valueOf(stringArray[index]);
        }
    }


    /**
     * 给与字符串中的元素值返回所处位置的索引，即从零开始的数组的下标
     * @param v
     * @return
     */
    public static int getIndex(String v) {
        String[] stringArray = AnnType.toArray();
        int index = -1;
        for (int i = 0; i < stringArray.length; i++) {
            String item = stringArray[i];
            // Exact match: getIndex("财务公告") returns 2, an unknown name gives -1, and a null v
            // throws NullPointerException.
            if (item.compareTo(v) == 0) {
                index = i;
                break;
            }
        }
        return index;
    }


}
