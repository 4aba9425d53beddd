/*
 * Stand-in for the Baidu map, location and search SDK (which needs its own native libraries, a
 * device and Baidu's servers): only the members that the app calls.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The location device. start() reports one position to the listeners on the main looper: the
 * setting baidu.location ("latitude,longitude", a system property), by default a point in Beijing.
 */
public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option;
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/**
	 * The option is kept but never read, unlike the Baidu client, which locates by it.
	 */
	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		started = true;
		String[] position = System.getProperty("baidu.location", "39.9087,116.3975").split(",");
		final BDLocation location = new BDLocation(Double.parseDouble(position[0].trim()),
				Double.parseDouble(position[1].trim()));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (started) {
					for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
						listener.onReceiveLocation(location);
					}
				}
			}
		});
	}

	public void stop() {
		started = false;
	}
}
