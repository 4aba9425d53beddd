/*
 * Work order item statuses, where each constant's index is its declaration position and its value
 * is its name; fromIndex and getIndex both go through toArray.
 */
package com.sp.myaccount.entity.domain;

public enum WorkOrderItemStatus{
	未知,
	待做,
	完成,
	超期,
	取消,
	已审核,
	;

    public String value() {
        return name();
    }

    public static WorkOrderItemStatus fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        WorkOrderItemStatus[] ea = values();
        String[] r= new String[ea.length];

        for(int i=0;i< ea.length;i++) {
        	r[i]=ea[i].value();
        }
        return r;
    }

    /**根据索引求得值
     * @param i 索引
     * @return 值*/
    public static WorkOrderItemStatus fromIndex(final int i) {
        String[] ea = toArray();

        // Indexes past the end give null, but a negative index is not caught and makes ea[i]
        // throw.
        if(i >= ea.length){
        	return null;
        }
        return WorkOrderItemStatus.valueOf(ea[i]);
    }

    /**根据值求得索引
     * @param s 值
     * @return 索引.*/
    public static int getIndex(final String s) {
        String[] ea = toArray();

        for(int i=0;i< ea.length;i++) {
        	// A null s makes compareTo throw; no match gives -1.
        	if(ea[i].compareTo(s) ==0){
        		return i;
        	}
        }
        return -1;
    }
}
