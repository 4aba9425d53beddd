package com.garnenor.accounting.common;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Keeps the open activities, so that the app can close them all (on exit, or when it starts
 * again from the login screen).
 */
public class AppManager {
	private static AppManager instance;

	/**
	 * Stack order makes finishAllActivity close the newest activity first.
	 */
	private final Stack<Activity> activityStack = new Stack<Activity>();

	private AppManager() {
	}

	public static synchronized AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void finishActivity(Activity activity) {
		if (activity != null) {
			activityStack.remove(activity);
			// An activity already finishing is only dropped from the stack, not finished twice.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	public void finishAllActivity() {
		// Each pass ends with the top entry removed by finishActivity.
		while (!activityStack.isEmpty()) {
			finishActivity(activityStack.peek());
		}
	}

	/**
	 * Leaves the app: finishes every activity it holds; the system ends the process.
	 */
	public void AppExit(Context context) {
		finishAllActivity();
	}
}
