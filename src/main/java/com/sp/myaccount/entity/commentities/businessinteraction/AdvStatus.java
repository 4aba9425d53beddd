/*
 * Enumerates the seven states that Advertisement.advStatus can take and converts them to and from
 * their names and zero-based declaration positions; toArray rebuilds the name array on every call.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

public enum AdvStatus {

    未知,
    等候播放,
    执行中,
    执行完成,
    作废,
    执行异常,
    已结算;

    public String value() {
        return name();
    }

    public static AdvStatus fromValue(String v) {
        // valueOf throws IllegalArgumentException for a string that names no constant and
        // NullPointerException for null.
        return valueOf(v);
    }


    /**
     * 将枚举转为字符串组
     * @return
     */
    public static String[] toArray() {
        AdvStatus[] constants = AdvStatus.values();
        String[] stringArray = new String[constants.length];
        int i = 0;
        for (AdvStatus item : constants) {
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
    public static AdvStatus fromIndex(int index) {
        String[] stringArray = AdvStatus.toArray();
        // Only the upper bound is checked: fromIndex(6) gives 已结算 and fromIndex(7) gives null,
        // while a negative index raises ArrayIndexOutOfBoundsException.
        if (index >= stringArray.length) {
            return null;
        } else {
            return AdvStatus.valueOf(stringArray[index]);
        }
    }


    /**
     * 给与字符串中的元素值返回所处位置的索引，即从零开始的数组的下标
     * @param v
     * @return
     */
    public static int getIndex(String v) {
        String[] stringArray = AdvStatus.toArray();
        int index = -1;
        for (int i = 0; i < stringArray.length; i++) {
            String item = stringArray[i];
            // Exact, case-sensitive match: getIndex("执行中") returns 2, an unknown name leaves -1,
            // and a null v throws NullPointerException.
            if (item.compareTo(v) == 0) {
                index = i;
                break;
            }
        }
        return index;
    }


}
