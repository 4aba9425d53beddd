package com.garnenor.mobile.utility;

import com.loopj.android.http.AsyncHttpClient;

/**
 * The one AsyncHttpClient that every server call shares, and the server's addresses. The host is
 * read from the system property myaccount.host.
 */
public class MyCommAsyncHttpClient {
	/**
	 * The property is read once, when the class loads, so setting it later has no effect.
	 */
	public static final String HOST = System.getProperty("myaccount.host",
			"http://127.0.0.1:8080");
	public static final String URL = HOST + "/MyAccountServer/MobileService";

	private static AsyncHttpClient client;

	/**
	 * Synchronized so that two threads can never create two clients.
	 */
	public static synchronized AsyncHttpClient getClient() {
		if (client == null) {
			client = new AsyncHttpClient();
		}
		return client;
	}
}
