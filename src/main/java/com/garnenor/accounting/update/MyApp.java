package com.garnenor.accounting.update;

import android.app.Application;

/**
 * The application: keeps whether the new version is being downloaded, so that the update dialogs
 * do not start a second download.
 */
public class MyApp extends Application {
	private boolean isDownload;

	public boolean isDownload() {
		return isDownload;
	}

	public void setDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}
}
