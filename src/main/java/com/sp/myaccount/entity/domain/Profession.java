/*
 * Lists profession levels in a fixed order and converts between constants, their names and their
 * zero-based positions.
 */
package com.sp.myaccount.entity.domain;

public enum Profession {
	
	未知,
	
	会计员,
	
	助理会计师,

	会计师,
	
	高级会计师,

	正高级会计师;

	public String value() {
		return name();
	}

	public static Profession fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray() {
		Profession[] ea = Profession.values();
		String[] stringArray = new String[ea.length];
		int i = 0;
		for (Profession item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}
	
	public static Profession fromIndex(int index) {
		String[] stringArray = toArray();
		// Index 3 yields 会计师; an index at or past the count yields null, while a negative one
		// throws from the array access.
		return (index >= stringArray.length ? null : Profession.valueOf(stringArray[index]));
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
