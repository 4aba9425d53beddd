/*
 * Lists ownership types of an enterprise by name, with 未知 at index 0 and 其它 at index 6. value,
 * fromValue, fromIndex and getIndex convert among constants, names and positions.
 */
package com.sp.myaccount.entity.domain;

public enum EnterpriseType {
    未知,
    政府机关事业单位,
    国营,
    私营,
    中外合资,
    外资,
    其它;

    public String value() {
        return name();
    }

    public static EnterpriseType fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        EnterpriseType[] ea = EnterpriseType.values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (EnterpriseType item : ea) {
            stringArray[i++] = item.value();
        }
        return stringArray;
    }

    public static EnterpriseType fromIndex(int index) {
        String[] stringArray = toArray();
        return index >= stringArray.length ? null : valueOf(stringArray[index]);
    }

    /**
     * Scans the freshly built name array in order: getIndex("私营") returns 3, and a name that is
     * not present returns -1 rather than throwing.
     */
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
