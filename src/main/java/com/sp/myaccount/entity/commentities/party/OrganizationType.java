/*
 * Enumerates six organization types, with 未知 first as the unset value, and converts between a
 * constant, its name and its declaration position.
 */
package com.sp.myaccount.entity.commentities.party;

public enum OrganizationType {
	未知,
	无限公司,
	有限责任公司,
	两合公司,
	股份有限公司,
	股份两合公司;
	public String value() {
        return name();
    }
    public static OrganizationType fromValue(String v) {
        return valueOf(v);
    }
    public static String[] toArray() {
   	 	OrganizationType[] ea = OrganizationType.values();
        String[] stringArray = new String[ea.length];
        int i=0;
        for (OrganizationType item : ea) {
       	 stringArray[i] = item.value();i++;
        }
        return stringArray;
    }
    public static OrganizationType fromIndex(int index) {
   	 String[] stringArray = toArray();
   	 // fromIndex(5) returns 股份两合公司, 6 or more returns null, and a negative index throws
   	 // ArrayIndexOutOfBoundsException.
   	 return (index>=stringArray.length)?null:valueOf( stringArray[index] );
    }
    public static int getIndex(String v) {
   	 String[] stringArray = toArray();
   	 int i=0;
   	 for (String item : stringArray) {
   		 // Returns the declaration position of an exact name match, or -1 if none matches; null
   		 // throws NullPointerException.
   		 if (item.compareTo(v)==0){
   			 return i;
   		 }
   		 i++;
        }
        return -1;
    }
}
