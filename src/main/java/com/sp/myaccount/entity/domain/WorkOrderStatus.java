/*
 * Work order statuses whose names toArray lists in declaration order, so index and name map both
 * ways; for example, 已完成 is index 3.
 */
package com.sp.myaccount.entity.domain;

public enum WorkOrderStatus{
	未知,
	新的,
	已派发,
	已完成,
	已审核,
	已支付,
	已结算,
	超期,
	取消,
	已拒绝,
	;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for a name that matches no constant.
     */
    public static WorkOrderStatus fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        WorkOrderStatus[] ea = values();
        String[] r= new String[ea.length];

        for(int i=0;i< ea.length;i++) {
        	r[i]=ea[i].value();
        }
        return r;
    }

    /**给指定索引获取相应的值
     * @param i 索引
     * @return 与索引相对对应的值.*/
    public static WorkOrderStatus fromIndex(final int i) {
        String[] ea = toArray();

        if(i >= ea.length){
        	return null;
        }
        return WorkOrderStatus.valueOf(ea[i]);
    }

    /**根据值求索引
     * @param s 值
     * @return 相对应的索引*/
    public static int getIndex(final String s) {
        String[] ea = toArray();

        // A linear scan by exact name that is case-sensitive, giving -1 when nothing matches.
        for(int i=0;i< ea.length;i++) {
        	if(ea[i].compareTo(s) ==0){
        		return i;
        	}
        }
        return -1;
    }
}
