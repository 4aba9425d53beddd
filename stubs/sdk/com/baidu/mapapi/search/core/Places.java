/*
 * Stand-in for the Baidu map, location and search SDK (which needs its own native libraries, a
 * device and Baidu's servers): only the members that the app calls.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The stand-in's search servers: the places of places.csv beside this class, which reverse
 * geocoding and POI search answer from.
 */
public class Places {
	private static List<PoiInfo> places;

	public static synchronized List<PoiInfo> all() {
		if (places == null) {
			places = new ArrayList<PoiInfo>();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(
					Places.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					String[] f = line.split(",");
					if (line.startsWith("#") || f.length < 7) {
						continue;
					}
					PoiInfo poi = new PoiInfo();
					poi.name = f[0];
					poi.address = f[1];
					poi.province = f[2];
					poi.city = f[3];
					poi.district = f[4];
					poi.location = new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
					places.add(poi);
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return places;
	}

	/** All places, nearest to the point first. */
	public static List<PoiInfo> nearest(final LatLng point) {
		List<PoiInfo> sorted = new ArrayList<PoiInfo>(all());
		Collections.sort(sorted, new Comparator<PoiInfo>() {
			@Override
			public int compare(PoiInfo a, PoiInfo b) {
				return Double.compare(distance(point, a.location), distance(point, b.location));
			}
		});
		return sorted;
	}

	/** Squared distance in degrees, longitude shrunk by the latitude: enough to order places. */
	static double distance(LatLng a, LatLng b) {
		double dLat = a.latitude - b.latitude;
		double dLng = (a.longitude - b.longitude) * Math.cos(Math.toRadians(a.latitude));
		return dLat * dLat + dLng * dLng;
	}
}
