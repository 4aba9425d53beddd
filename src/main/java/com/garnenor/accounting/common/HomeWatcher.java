/*
 * Turns the system's close-dialogs broadcast into Home-key callbacks. The broadcast's reason extra
 * "homekey" calls onHomePressed, and "recentapps" calls onHomeLongPressed. The receiver is created
 * only by setOnHomePressedListener, so that call must come before startWatch, and stopWatch must
 * follow startWatch.
 */
package com.garnenor.accounting.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the Home key (or the recent-apps key) is pressed, from the broadcast that
 * closes the system dialogs.
 */
public class HomeWatcher {
	private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
	private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
	private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

	public interface OnHomePressedListener {
		void onHomePressed();

		void onHomeLongPressed();
	}

	private final Context context;
	private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
	private OnHomePressedListener listener;
	private BroadcastReceiver receiver;

	public HomeWatcher(Context context) {
		this.context = context;
	}

	public void setOnHomePressedListener(OnHomePressedListener listener) {
		this.listener = listener;
		// Each call builds a new receiver, so the listener should be set before startWatch
		// registers it.
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
				// Other reasons, or a broadcast with no reason, are ignored.
				if (HomeWatcher.this.listener == null || reason == null) {
					return;
				}
				if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
					HomeWatcher.this.listener.onHomePressed();
				} else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
					HomeWatcher.this.listener.onHomeLongPressed();
				}
			}
		};
	}

	public void startWatch() {
		if (receiver != null) {
			context.registerReceiver(receiver, filter);
		}
	}

	public void stopWatch() {
		if (receiver != null) {
			// Android throws if a receiver that was never registered is unregistered, so call this
			// only after startWatch.
			context.unregisterReceiver(receiver);
		}
	}
}
