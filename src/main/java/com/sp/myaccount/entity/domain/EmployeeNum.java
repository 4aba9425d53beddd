/*
 * Lists headcount bands for an enterprise, with 未知 first. The helpers convert between constants,
 * their exact names and their declaration positions, which run from 0 to 6.
 */
package com.sp.myaccount.entity.domain;

public enum EmployeeNum {
    未知,
    /**
     * A Java name cannot begin with a digit, so each band carries a letter prefix that is part of
     * its value: fromValue needs "a_1到20人", not "1到20人".
     */
    a_1到20人,
    b_20到50人,
    c_50到100人,
    d_100到300人,
    e_300到1000人,
    f_1000人以上;

    public String value() {
        return name();
    }

    public static EmployeeNum fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        EmployeeNum[] ea = EmployeeNum.values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (EmployeeNum item : ea) {
            stringArray[i++] = item.value();
        }
        return stringArray;
    }

    public static EmployeeNum fromIndex(int index) {
        String[] stringArray = toArray();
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
