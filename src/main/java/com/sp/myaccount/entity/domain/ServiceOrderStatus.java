/*
 * Enumerates order states and converts between each constant, its name and its zero-based
 * declaration index.
 */
package com.sp.myaccount.entity.domain;

public enum ServiceOrderStatus {
	未知 //! 未知
    ,尚未支付 //! 尚未支付
    ,已经支付 //! 已经支付
    ,作废订单 //! 作废订单
    ,撤销订单 //! 撤销订单
    ;
    
    public String value() {
        return name();
    }

    public static ServiceOrderStatus fromValue(String v) {
        // valueOf throws IllegalArgumentException for a name that matches no constant and
        // NullPointerException for null.
        return valueOf(v);
    }

    public static String[] toArray() {
    	ServiceOrderStatus[] ea = ServiceOrderStatus.values();
    	String[] strArray = new String[ea.length];
    	int i = 0;
    	for (ServiceOrderStatus item : ea) {
    		strArray[i++] = item.value();
        }
    	return strArray;
    }
    
    public static ServiceOrderStatus fromIndex(int n) {
    	String[] strArray = toArray();
    	// With five constants, fromIndex(2) gives 已经支付 and any n of 5 or more gives null.
    	if (n >= strArray.length) {
    		return null;
    	}
    	return ServiceOrderStatus.valueOf(strArray[n]);
    }
    
    public static int getIndex(String str) {
    	String[] strArray = toArray();
    	for (int i = 0; i < strArray.length; i++) {
    		String item = strArray[i];
    		// A null str throws here; a name that is not found yields -1.
    		if (item.compareTo(str) == 0) {
    			return i;
    		}
    	}
    	return -1;
    }
}
