package com.garnenor.mobile.utility;

/**
 * What GetRecordCount hands on: the entity class asked for, its record count and the server's text.
 */
public class RecordCountReturn {
	private Class clazz;
	/**
	 * The count is a Long, so it stays null until setCount gives it a value.
	 */
	private Long count;
	private String message;

	public Class getClazz() {
		return clazz;
	}

	public void setClazz(Class clazz) {
		this.clazz = clazz;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
