package com.garnenor.accounting.update;

import android.app.Application;

/**
 * The application: keeps the flag that the update dialogs set when the new version's download
 * starts and NotificationUpdateActivity clears when it ends.
 */
public class MyApp extends Application {
	private boolean isDownload;

	/**
	 * NotificationUpdateActivity clears this on every download answer, whether the file came or
	 * not.
	 */
	public void setDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}
}
