/*
 * Enumerates five announcement states and converts them to and from their names and zero-based
 * declaration positions, rebuilding the name array on every call.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

public enum AnnStatus {
    未知, 拟稿, 已发, 已阅, 删除;

    public String value() {
        return name();
    }

    public static AnnStatus fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return valueOf(v);
    }


    /**
     * 将枚举转为字符串组
     * @return
     */
    public static String[] toArray() {
        AnnStatus[] constants = AnnStatus.values();
        String[] stringArray = new String[constants.length];
        int i = 0;
        for (AnnStatus item : constants) {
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
    public static AnnStatus fromIndex(int index) {
        String[] stringArray = AnnStatus.toArray();
        // Only the upper bound is checked: fromIndex(4) gives 删除 and fromIndex(5) gives null,
        // while a negative index raises ArrayIndexOutOfBoundsException.
        if (index >= stringArray.length) {
            return null;
        } else {
            return AnnStatus.valueOf(stringArray[index]);
        }
    }


    /**
     * 给与字符串中的元素值返回所处位置的索引，即从零开始的数组的下标
     * @param v
     * @return
     */
    public static int getIndex(String v) {
        String[] stringArray = AnnStatus.toArray();
        int index = -1;
        for (int i = 0; i < stringArray.length; i++) {
            String item = stringArray[i];
            // Exact match: getIndex("已发") returns 2, an unknown name gives -1, and a null v throws
            // NullPointerException.
            if (item.compareTo(v) == 0) {
                index = i;
                break;
            }
        }
        return index;
    }


}
