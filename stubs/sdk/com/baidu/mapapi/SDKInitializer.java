/*
 * Stand-in for the Baidu map, location and search SDK (which needs its own native libraries, a
 * device and Baidu's servers): only the members that the app calls.
 */
package com.baidu.mapapi;

import android.content.Context;

/** The SDK's start: nothing to start in the stand-in. */
public class SDKInitializer {
	/**
	 * Does nothing here; the real call loads the SDK's native libraries.
	 */
	public static void initialize(Context context) {
	}
}
