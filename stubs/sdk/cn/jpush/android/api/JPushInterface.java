/*
 * Stand-in for the JPush push service (its SDK needs its own native libraries, a device and JPush's
 * servers): only the calls that the app makes. It keeps the state it is told: whether push is
 * stopped, the alias and the tags; no message is ever pushed.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
	private static boolean stopped;
	private static boolean debugMode;
	private static String alias;
	private static Set<String> tags = new HashSet<String>();

	public static void init(Context context) {
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void stopPush(Context context) {
		stopped = true;
	}

	public static void resumePush(Context context) {
		stopped = false;
	}

	public static boolean isPushStopped(Context context) {
		return stopped;
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}

	/** The callback, when one is given, is not called: the stand-in has no server to answer. */
	public static void setAlias(Context context, String newAlias, Object callback) {
		alias = newAlias;
	}

	public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags) {
		alias = newAlias;
		tags = new HashSet<String>(newTags);
	}
}
