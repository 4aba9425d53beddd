/*
 * Enumerates three gender values and maps between a constant, its name and its declaration
 * position.
 */
package com.sp.myaccount.entity.commentities.party;

public enum Gender {
	未知,
	男性,
	女性;
	public String value() {
        return name();
    }
    public static Gender fromValue(String v) {
        return valueOf(v);
    }
    public static String[] toArray() {
   	 	Gender[] ea = Gender.values();
        String[] stringArray = new String[ea.length];
        int i=0;
        for (Gender item : ea) {
       	 stringArray[i] = item.value();i++;
        }
        return stringArray;
    }
    public static Gender fromIndex(int index) {
   	 String[] stringArray = toArray();
   	 // fromIndex(1) returns 男性, fromIndex(3) returns null, and a negative index throws
   	 // ArrayIndexOutOfBoundsException.
   	 return (index>=stringArray.length)?null:valueOf( stringArray[index] );
    }
    public static int getIndex(String v) {
   	 String[] stringArray = toArray();
   	 int i=0;
   	 for (String item : stringArray) {
   		 // getIndex("女性") returns 2; an unknown name gives -1, and null throws
   		 // NullPointerException.
   		 if (item.compareTo(v)==0){
   			 return i;
   		 }
   		 i++;
        }
        return -1;
    }
}
