/*
 * Stand-in for the Baidu map, location and search SDK (which needs its own native libraries, a
 * device and Baidu's servers): only the members that the app calls.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place. */
public class PoiInfo {
	public String name;
	public String address;
	public String province;
	public String city;
	public String district;
	public LatLng location;
}
