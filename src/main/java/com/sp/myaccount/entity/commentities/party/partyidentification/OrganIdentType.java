/*
 * Lists the kinds of registration document that identify an organization, such as 营业执照 and
 * 组织机构代码证, with 未知 first. The helpers map between a constant, its exact name and its position in
 * declaration order.
 */
package com.sp.myaccount.entity.commentities.party.partyidentification;

public enum OrganIdentType {
    /**
     * 未知
     */
    未知,
    /**
     * 营业执照
     */
    营业执照,
    /**
     * 地税号
     */
    地税号,
    /**
     * 国税号
     */
    国税号,
    /**
     * 组织机构代码证
     */
    组织机构代码证;

    public String value() {
        return name();
    }

    public static OrganIdentType fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        OrganIdentType[] ea = values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (OrganIdentType item : ea) {
            stringArray[i] = item.value();
            i++;
        }
        return stringArray;
    }

    public static OrganIdentType fromIndex(int index) {
        String[] stringArray = toArray();
        // With five constants, fromIndex(4) yields 组织机构代码证 and fromIndex(5) yields null;
        // reordering the constants changes which name each index returns.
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
