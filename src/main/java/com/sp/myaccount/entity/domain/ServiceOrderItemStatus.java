/*
 * Lists order item states and maps each one to its name and to its position in declaration order.
 */
package com.sp.myaccount.entity.domain;

public enum ServiceOrderItemStatus {
	未知 //! 未知
    ,正常服务 //! 正常服务
    ,暂停服务 //! 暂停服务
    ,终止服务 //! 终止服务
    ;
    
    public String value() {
        return name();
    }

    public static ServiceOrderItemStatus fromValue(String v) {
        // Throws IllegalArgumentException for an unknown name.
        return valueOf(v);
    }

    public static String[] toArray() {
    	ServiceOrderItemStatus[] ea = ServiceOrderItemStatus.values();
    	String[] strArray = new String[ea.length];
    	int i = 0;
    	for (ServiceOrderItemStatus item : ea) {
    		strArray[i++] = item.value();
        }
    	return strArray;
    }
    
    /**
     * For example, fromIndex(1) gives 正常服务, and fromIndex(4) or higher gives null; n must not be
     * negative.
     */
    public static ServiceOrderItemStatus fromIndex(int n) {
    	String[] strArray = toArray();
    	if (n >= strArray.length) {
    		return null;
    	}
    	return ServiceOrderItemStatus.valueOf(strArray[n]);
    }
    
    public static int getIndex(String str) {
    	String[] strArray = toArray();
    	for (int i = 0; i < strArray.length; i++) {
    		String item = strArray[i];
    		// Exact, case-sensitive match: getIndex("暂停服务") returns 2, and an unknown name returns
    		// -1.
    		if (item.compareTo(str) == 0) {
    			return i;
    		}
    	}
    	return -1;
    }
}
