/*
 * Walks the array by index and copies each object's keys and values into a HashMap. Nested objects
 * and arrays stay org.json values, and a null array gives null rather than an empty list.
 */
package com.garnenor.accounting.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the rows of a JSON array into maps (column label -> value); JSON null becomes null.
 */
public class JsonToMap {

	public static List<Map<String, Object>> getList(JSONArray array) {
		if (array == null) {
			return null;
		}
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < array.length(); i++) {
			// An element that is not an object still adds an empty map, so the result keeps the
			// array's length and positions.
			JSONObject row = array.optJSONObject(i);
			HashMap<String, Object> map = new HashMap<String, Object>();
			if (row != null) {
				Iterator<String> keys = row.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					Object value = row.opt(key);
					map.put(key, value == JSONObject.NULL ? null : value);
				}
			}
			list.add(map);
		}
		return list;
	}
}
