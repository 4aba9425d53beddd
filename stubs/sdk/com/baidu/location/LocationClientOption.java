/*
 * Stand-in for the Baidu map, location and search SDK (which needs its own native libraries, a
 * device and Baidu's servers): only the members that the app calls.
 */
package com.baidu.location;

/** How to locate; the stand-in keeps what it is told. */
public class LocationClientOption {
	public enum LocationMode {
		Hight_Accuracy, Battery_Saving, Device_Sensors
	}

	LocationMode mode;
	boolean openGps;
	String coorType;

	public void setLocationMode(LocationMode mode) {
		this.mode = mode;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}
}
