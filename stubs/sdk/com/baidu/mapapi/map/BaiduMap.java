/*
 * Stand-in for the Baidu map, location and search SDK (which needs its own native libraries, a
 * device and Baidu's servers): only the members that the app calls.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

/**
 * The map's state. Draws nothing (the renderer can't run here); like the real map after an
 * animation, it tells its listener when a status change has finished, on the main looper.
 */
public class BaiduMap {

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private MapStatus status = new MapStatus(null, 12);
	private boolean myLocationEnabled;
	private OnMapStatusChangeListener listener;

	public void setMyLocationEnabled(boolean enabled) {
		// Only kept here; the real map then shows its location layer.
		myLocationEnabled = enabled;
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		this.listener = listener;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		status = new MapStatus(update.target, update.zoom == null ? status.zoom : update.zoom);
		final MapStatus changed = status;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onMapStatusChangeStart(changed);
					listener.onMapStatusChange(changed);
					listener.onMapStatusChangeFinish(changed);
				}
			}
		});
	}
}
