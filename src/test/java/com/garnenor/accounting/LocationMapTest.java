/*
 * Exercises the address picker: open starts LocationMapActivity with an addressType extra, waits
 * for ten nearby places and lays the list out so its rows exist. Tests click rows, confirm, and
 * read back the result code and the maps HashMap from the result intent. The map screen has two
 * lists: the nearby places under the map and the keyword matches shown while searching. The
 * teardown settles pending work as in the other tests.
 */
package com.garnenor.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The address picker over the Baidu stand-in (located at its default point in Beijing). */
@RunWith(RobolectricTestRunner.class)
public class LocationMapTest {

	@After
	public void settle() {
		Await.settle();
	}

	private static LocationMapActivity open(int addressType) {
		// The address type comes back as the result code, as the tests check for 1 and 2.
		Intent intent = new Intent().putExtra("addressType", addressType);
		LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class, intent).setup().get();
		ListView places = (ListView) map.findViewById(R.id.address_list);
		// Exactly ten places are expected around the default position.
		Await.until(() -> places.getAdapter() != null && places.getAdapter().getCount() == 10);
		lay(places);
		return map;
	}

	private static void lay(View list) {
		list.measure(0, 0);
		// measure(0, 0) is unspecified in both directions; the tall layout lets the list create a
		// child view for every row.
		list.layout(0, 0, 480, 4000);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void thePositionListsTheNearestPlacesAndAPickedOneIsReturned() {
		LocationMapActivity map = open(2);
		ListView places = (ListView) map.findViewById(R.id.address_list);
		// The nearest place comes first.
		assertEquals("天安门广场", text(places.getChildAt(0), R.id.address_name));
		String name = text(places.getChildAt(1), R.id.address_name);
		PoiInfo place = null;
		// Finds the listed place by name among all known places; with duplicate names the last
		// wins, and with none place stays null.
		for (PoiInfo p : Places.all()) {
			place = p.name.equals(name) ? p : place;
		}

		places.getChildAt(1).findViewById(R.id.layout_2).performClick();
		// Idles the looper so the click's selection is applied before confirming.
		Await.until(() -> true);
		map.findViewById(R.id.location_ok).performClick();
		assertTrue(map.isFinishing());
		assertEquals(2, shadowOf(map).getResultCode());
		@SuppressWarnings("unchecked")
		HashMap<String, Object> picked = (HashMap<String, Object>) shadowOf(map).getResultIntent().getSerializableExtra("maps");
		// The returned address and coordinates must be those of the picked place, within 1e-9.
		assertEquals(place.address, picked.get("address"));
		assertEquals(place.location.latitude, (Double) picked.get("latitude"), 1e-9);
		assertEquals(place.location.longitude, (Double) picked.get("longitude"), 1e-9);
		// Province, city and district come from naming the position, not from the picked row.
		assertEquals("北京市", picked.get("province"));
		assertEquals("北京市", picked.get("city"));
		assertEquals("东城区", picked.get("district"));
	}

	@Test
	public void theSearchListsTheCitysMatchesAndATapBringsTheMapBack() {
		LocationMapActivity map = open(1);
		// Switches to search mode, which hides the map layout.
		map.findPoi(null);
		// the focus the box takes, as a phone reports it
		shadowOf(map).setCurrentFocus(map.findViewById(R.id.text_address));
		assertEquals(View.GONE, map.findViewById(R.id.layout_map).getVisibility());
		((EditText) map.findViewById(R.id.text_address)).setText("海淀区");
		ListView found = (ListView) map.findViewById(R.id.address_list_search);
		// Typing a district name lists its four matches.
		Await.until(() -> found.getAdapter() != null && found.getAdapter().getCount() == 4);
		lay(found);
		assertEquals("国家图书馆", text(found.getChildAt(0), R.id.address_name_serach));

		found.getChildAt(0).findViewById(R.id.layout_2_serach).performClick();
		// Tapping a match leaves search mode and shows the map again.
		assertEquals(View.VISIBLE, map.findViewById(R.id.layout_map).getVisibility());
		ListView places = (ListView) map.findViewById(R.id.address_list);
		// The nearby list reloads around the chosen match, so each poll lays it out again before
		// reading its first row.
		Await.until(() -> {
			lay(places);
			return places.getChildCount() > 0 && text(places.getChildAt(0), R.id.address_name).equals("国家图书馆");
		});
		map.findViewById(R.id.location_ok).performClick();
		assertEquals(1, shadowOf(map).getResultCode());
		@SuppressWarnings("unchecked")
		HashMap<String, Object> picked = (HashMap<String, Object>) shadowOf(map).getResultIntent().getSerializableExtra("maps");
		// The district now follows the chosen match.
		assertEquals("海淀区", picked.get("district"));
	}

	@Test
	public void aKeywordOrAPointWithNoMatchIsHandled() {
		LocationMapActivity map = open(1);
		// a point that the geocoder cannot name leaves the places as they are
		ReverseGeoCodeResult none = new ReverseGeoCodeResult();
		none.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		// A not-found answer must leave the ten places untouched rather than clear them.
		map.onGetReverseGeoCodeResult(none);
		assertEquals(10, ((ListView) map.findViewById(R.id.address_list)).getAdapter().getCount());

		map.findPoi(null);
		((EditText) map.findViewById(R.id.text_address)).setText("外滩");
		// With no match the message is shown and the result list is hidden.
		Await.until(() -> map.findViewById(R.id.address_list_search_text).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, map.findViewById(R.id.address_list_search).getVisibility());
	}

	@Test
	public void confirmingBeforeAnAddressIsKnownIsRefused() {
		Intent intent = new Intent().putExtra("addressType", 1);
		// Only create runs, so no position or address has arrived when confirming.
		Activity map = Robolectric.buildActivity(LocationMapActivity.class, intent).create().get();
		map.findViewById(R.id.location_ok).performClick();
		// Confirming without an address shows a toast and keeps the screen open.
		assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast());
		assertTrue(!map.isFinishing());
	}
}
