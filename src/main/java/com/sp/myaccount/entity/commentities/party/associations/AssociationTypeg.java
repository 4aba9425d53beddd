/*
 * Lists the kinds of association between parties, with each constant's Chinese name serving as its
 * string value. value and fromValue convert by name, and toArray lists the names in declaration
 * order. fromIndex and getIndex map between a name and its position in that list, which equals the
 * constant's ordinal.
 */
package com.sp.myaccount.entity.commentities.party.associations;

public enum AssociationTypeg {
    /**
     * 未知
     */
    未知,
    /**
     * 集团公司下属公司关系
     */
    集团公司下属公司关系,
    /**
     * 公司员工关系
     */
    公司员工关系,
    /**
     * 公司部门关系
     */
    公司部门关系,
    /**
     * 公司分公司关系
     */
    公司分公司关系,
    /**
     * 小组成员关系
     */
    小组成员关系;

    public String value() {
        return name();
    }

    public static AssociationTypeg fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        AssociationTypeg[] ea = values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (AssociationTypeg item : ea) {
            stringArray[i] = item.value();
            i++;
        }
        return stringArray;
    }

    public static AssociationTypeg fromIndex(int index) {
        String[] stringArray = toArray();
        // With six constants, fromIndex(5) gives 小组成员关系 and fromIndex(6) gives null; a negative
        // index throws from the array access.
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
