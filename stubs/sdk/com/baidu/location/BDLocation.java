/*
 * Stand-in for the Baidu map, location and search SDK (which needs its own native libraries, a
 * device and Baidu's servers): only the members that the app calls.
 */
package com.baidu.location;

/** A position the location device reports. */
public class BDLocation {
	private final double latitude;
	private final double longitude;

	public BDLocation(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
