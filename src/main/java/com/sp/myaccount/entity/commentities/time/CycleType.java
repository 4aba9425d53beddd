/*
 * Recurrence periods whose constant names double as their string values; the static helpers
 * convert between a constant, its name and its declaration-order index.
 */
package com.sp.myaccount.entity.commentities.time;

public enum CycleType {
//---- 枚举常量需要定义在类体各成员前面 ----//
	
	
	/** 0：未知 */
	未知, 
	/** 1：每小时 */
	每小时, 
	/** 2：每天 */
	每天,
	/** 3：每周 */
	每周,
	/** 4：每月 */
	每月,
	/** 5：每季度 */
	每季度,
	/** 6：每年 */
	每年;

// ---- 方法 ----//

	public String value() {
		return name();
	}

	public static CycleType fromValue(String value) {
		return valueOf(value);
	}

	public static String[] toArray() {
		CycleType[] constants = CycleType.values();
		String[] stringArray = new String[constants.length];
		int i = 0;
		for(CycleType item : constants) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}

	/**
	 * Index 0 gives 未知 and 6 gives 每年; 7 or above yields null, and a negative index throws.
	 */
	public static CycleType fromIndex(int index) {
		CycleType result = null;
		String[] stringArray = toArray();
		if(index < stringArray.length) {
			return valueOf(stringArray[index]);
		}
		return result;
	}

	/**
	 * Yields -1 when nothing matches; a null value throws.
	 */
	public static int getIndex(String value) {
		int result = -1;
		String[] stringArray = toArray();
		for (int i = 0; i < stringArray.length; i++) {
			String item = stringArray[i];
			if (item.compareTo(value) == 0) {
				result = i;
				break;
			}
		}
		return result;
	}
} // End CycleType
