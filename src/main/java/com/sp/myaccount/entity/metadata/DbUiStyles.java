/*
 * Display styles for UI metadata, each mapped to its name and its declaration index; for example,
 * 树 is index 3 and getIndex("树") gives 3.
 */
package com.sp.myaccount.entity.metadata;

public enum DbUiStyles{
	未知,
	表格,
	列表,
	树,
	表单,
	;

    public String value() {
        return name();
    }

    public static DbUiStyles fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        // A fresh array is built on every call, so fromIndex and getIndex each do a full copy.
        DbUiStyles[] ea = values();
        String[] r= new String[ea.length];

        for(int i=0;i< ea.length;i++) {
        	r[i]=ea[i].value();
        }
        return r;
    }

    /**根据索引获取值
     * @param i 索引
     * @return 索引所对应的值*/
    public static DbUiStyles fromIndex(final int i) {
        String[] ea = toArray();

        // Indexes past the end give null rather than throwing.
        if(i >= ea.length){
        	return null;
        }
        return DbUiStyles.valueOf(ea[i]);
    }

    /**根据值获取索引
     * @param s 值
     * @return 值所对应的索引*/
    public static int getIndex(final String s) {
        String[] ea = toArray();

        for(int i=0;i< ea.length;i++) {
        	if(ea[i].compareTo(s) ==0){
        		return i;
        	}
        }
        return -1;
    }
}
