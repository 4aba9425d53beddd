/*
 * Enumerates envelope states in a fixed order, with helpers converting between constants, names
 * and zero-based positions.
 */
package com.sp.myaccount.entity.domain;

public enum RedEnvelopeStatus {
	
	未知,
	
	未用,

	已用,
	
	过期;

	public String value() {
		return name();
	}

	public static RedEnvelopeStatus fromValue(String v) {
		// Throws IllegalArgumentException for an unknown name.
		return valueOf(v);
	}
	
	public static String[] toArray() {
		RedEnvelopeStatus[] ea = RedEnvelopeStatus.values();
		String[] stringArray = new String[ea.length];
		int i = 0;
		for (RedEnvelopeStatus item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}
	
	public static RedEnvelopeStatus fromIndex(int index) {
		String[] stringArray = toArray();
		// Index 2 gives 已用; 4 or more gives null, and a negative index throws
		// ArrayIndexOutOfBoundsException.
		return (index >= stringArray.length ? null : RedEnvelopeStatus.valueOf(stringArray[index]));
	}
	
	public static int getIndex(String v) {
		String[] stringArray = toArray();
		for (int i=0;i<stringArray.length;i++)
		{
			String item = stringArray[i];
			if (item.compareTo(v) == 0) {
				return i;
			} 
		}
		return -1;
	}

}
