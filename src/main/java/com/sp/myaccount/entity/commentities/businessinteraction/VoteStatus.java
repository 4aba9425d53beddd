/*
 * Lists the seven states a vote can be in and converts between a constant, its name and its
 * declaration position.
 */
package com.sp.myaccount.entity.commentities.businessinteraction;

public enum VoteStatus {
	未知,
	申请,
	同意,
	否决,
	投票中,
	取消,
	结束;
	public String value() {
        return name();
    }
    public static VoteStatus fromValue(String v) {
        return valueOf(v);
    }
    public static String[] toArray() {
   	 	VoteStatus[] ea = VoteStatus.values();
        String[] stringArray = new String[ea.length];
        int i=0;
        for (VoteStatus item : ea) {
       	 stringArray[i] = item.value();i++;
        }
        return stringArray;
    }
    public static VoteStatus fromIndex(int index) {
   	 String[] stringArray = toArray();
   	 // Index 6 gives 结束, 7 or more gives null, and a negative index throws
   	 // ArrayIndexOutOfBoundsException.
   	 return (index>=stringArray.length)?null:valueOf( stringArray[index] );
    }
    public static int getIndex(String v) {
   	 String[] stringArray = toArray();
   	 int i=0;
   	 for (String item : stringArray) {
   		 // An exact match returns its position, for example "否决" gives 3; no match gives -1, and
   		 // null throws NullPointerException.
   		 if (item.compareTo(v)==0){
   			 return i;
   		 }
   		 i++;
        }
        return -1;
    }
}
