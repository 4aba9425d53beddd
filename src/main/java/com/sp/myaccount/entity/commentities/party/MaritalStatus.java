/*
 * Enumerates four marital-status values and converts between a constant, its name and its
 * declaration position.
 */
package com.sp.myaccount.entity.commentities.party;

public enum MaritalStatus {
	未知,
	已婚,
	未婚,
	离婚;
	public String value() {
        return name();
    }
    public static MaritalStatus fromValue(String v) {
        return valueOf(v);
    }
    public static String[] toArray() {
   	 	MaritalStatus[] ea = MaritalStatus.values();
        String[] stringArray = new String[ea.length];
        int i=0;
        for (MaritalStatus item : ea) {
       	 stringArray[i] = item.value();i++;
        }
        return stringArray;
    }
    public static MaritalStatus fromIndex(int index) {
   	 String[] stringArray = toArray();
   	 // fromIndex(3) returns 离婚 and fromIndex(4) returns null; a negative index throws
   	 // ArrayIndexOutOfBoundsException.
   	 return (index>=stringArray.length)?null:valueOf( stringArray[index] );
    }
    public static int getIndex(String v) {
   	 String[] stringArray = toArray();
   	 int i=0;
   	 for (String item : stringArray) {
   		 // An exact, case-sensitive match, so getIndex("未婚") is 2; no match gives -1, and null
   		 // throws NullPointerException.
   		 if (item.compareTo(v)==0){
   			 return i;
   		 }
   		 i++;
        }
        return -1;
    }
}
