package com.garnenor.mobile.utility;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collection;

/**
 * Gson as the server speaks it: dates as "yyyy-MM-dd HH:mm:ss"; with EXCLUDE_LIST the list fields
 * are left out, so an entity goes out without its collections.
 */
public class MyCommGsonFactory {
	public static final int EXCLUDE_LIST = 1;

	public static Gson getGson() {
		// A new Gson is built on every call. Flags 0 keeps every collection field.
		return getGson(0);
	}

	public static Gson getGson(int flags) {
		GsonBuilder builder = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss");
		// Flags is a bit set, and EXCLUDE_LIST is its only bit here.
		if ((flags & EXCLUDE_LIST) != 0) {
			builder.setExclusionStrategies(new ExclusionStrategy() {
				@Override
				public boolean shouldSkipField(FieldAttributes f) {
					// The field's declared type decides, so a field of any Collection type, not
					// only a List, is left out. This holds both when writing and when reading.
					return Collection.class.isAssignableFrom(f.getDeclaredClass());
				}

				@Override
				public boolean shouldSkipClass(Class<?> clazz) {
					return false;
				}
			});
		}
		return builder.create();
	}
}
