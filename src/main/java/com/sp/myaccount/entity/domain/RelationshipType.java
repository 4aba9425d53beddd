/*
 * Enumerates relationship kinds in a fixed order, with helpers converting between constants, names
 * and zero-based positions.
 */
package com.sp.myaccount.entity.domain;

public enum RelationshipType {
	
	未知,
	
	依赖,

	互斥,
	
	共存;

	public String value() {
		return name();
	}

	public static RelationshipType fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray() {
		// values() returns constants in declaration order, so each name lands at its ordinal: 未知
		// at 0, 共存 at 3.
		RelationshipType[] ea = RelationshipType.values();
		String[] stringArray = new String[ea.length];
		int i = 0;
		for (RelationshipType item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}
	
	public static RelationshipType fromIndex(int index) {
		String[] stringArray = toArray();
		return (index >= stringArray.length ? null : RelationshipType.valueOf(stringArray[index]));
	}
	
	/**
	 * Returns -1 when no name matches exactly; a null argument throws.
	 */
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
