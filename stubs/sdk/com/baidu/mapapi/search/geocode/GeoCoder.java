/*
 * Stand-in for the Baidu map, location and search SDK (which needs its own native libraries, a
 * device and Baidu's servers): only the members that the app calls.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.List;

/**
 * Reverse geocoding over the stand-in's place list: the province, city and district of the place
 * nearest the point, and the ten places nearest it; answered on the main looper.
 */
public class GeoCoder {
	private static final int POI_COUNT = 10;

	private OnGetGeoCoderResultListener listener;

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		List<PoiInfo> near = Places.nearest(option.location);
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
		result.location = option.location;
		result.poiList = near.subList(0, Math.min(POI_COUNT, near.size()));
		result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
		result.addressDetail.province = near.get(0).province;
		result.addressDetail.city = near.get(0).city;
		result.addressDetail.district = near.get(0).district;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetReverseGeoCodeResult(result);
				}
			}
		});
		// Always true here; the real call's result tells whether the request went out.
		return true;
	}
}
