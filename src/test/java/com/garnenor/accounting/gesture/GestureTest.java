/*
 * Drives the gesture-lock screens by feeding touch events to their pattern view, then reads the
 * "gesture" shared preferences, the latest toast and the next started activity. draw turns point
 * indexes into the centres of a 3 by 3 grid. The edit screen must see the same pattern twice
 * before a key appears, and the verify screen compares a drawing with a key put in beforehand.
 * Both are started through withTarget, and their passing cases expect GestureManage as the next
 * activity.
 */
package com.garnenor.accounting.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garnenor.accounting.Await;
import com.garnenor.accounting.R;
import com.garnenor.accounting.my.GestureManage;
import com.garnenor.accounting.util.MD5Helper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The gesture lock, drawn with touch events on its pattern view. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

	@After
	public void settle() {
		// Runs after every test, whatever its outcome.
		Await.settle();
	}

	/** Drags a finger over the given points (0 to 8, row by row) of the activity's pattern view. */
	static void draw(Activity activity, int... points) {
		View view = activity.findViewById(R.id.gesture_pattern);
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < points.length; i++) {
			// Index % 3 is the column and index / 3 the row, each centred by the 0.5; for point 5
			// on a 300 by 300 view, x = 2.5 * 300 / 3 = 250 and y = 1.5 * 300 / 3 = 150.
			float x = (points[i] % 3 + 0.5f) * view.getWidth() / 3;
			float y = (points[i] / 3 + 0.5f) * view.getHeight() / 3;
			// The first point goes as ACTION_DOWN and each later one as ACTION_MOVE, all with the
			// same down and event time; a single point gives a down followed at once by the up.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
			if (i == points.length - 1) {
				view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
	}

	private static String storedKey() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("gesture", Context.MODE_PRIVATE).getString("key", null);
	}

	private static Intent withTarget(Class<?> activity) {
		// The intentClass extra names GestureManage, the screen the passing tests expect to be
		// started next.
		return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("intentClass", GestureManage.class);
	}

	@Test
	public void drawingThePatternTwiceStoresItAndGoesOn() {
		GestureEditActivity edit = Robolectric.buildActivity(GestureEditActivity.class, withTarget(GestureEditActivity.class)).setup().get();
		draw(edit, 0, 1, 2, 5, 8);
		// One draw alone stores nothing; only a matching second draw writes the key, as the
		// MD5Helper digest of the points joined by commas.
		assertNull(storedKey());
		draw(edit, 0, 1, 2, 5, 8);
		assertEquals(new MD5Helper().getMD5ofStr("0,1,2,5,8"), storedKey());
		assertEquals(GestureManage.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(edit.isFinishing());
	}

	@Test
	public void aShortPatternOrASecondDrawThatDiffersStoresNothing() {
		GestureEditActivity edit = Robolectric.buildActivity(GestureEditActivity.class, withTarget(GestureEditActivity.class)).setup().get();
		draw(edit, 0, 1, 2);
		assertEquals("至少连接4个点，请重新绘制", ShadowToast.getTextOfLatestToast());
		draw(edit, 0, 1, 2, 5);
		draw(edit, 0, 3, 6, 7);
		assertEquals("两次绘制不一致，请重新设置", ShadowToast.getTextOfLatestToast());
		// Redrawing the first pattern after the mismatch still stores nothing, so the mismatch
		// must have dropped the earlier draw rather than kept it as the pattern to confirm.
		draw(edit, 0, 1, 2, 5);
		assertNull(storedKey());
		assertFalse(edit.isFinishing());
	}

	@Test
	public void verifyingPassesTheRightPatternOnly() {
		RuntimeEnvironment.getApplication().getSharedPreferences("gesture", Context.MODE_PRIVATE).edit()
				.putString("key", new MD5Helper().getMD5ofStr("6,4,2,5")).commit();
		GestureVerifyActivity verify = Robolectric.buildActivity(GestureVerifyActivity.class, withTarget(GestureVerifyActivity.class)).setup().get();
		// Differs from the saved 6,4,2,5 only in its last point.
		draw(verify, 6, 4, 2, 1);
		assertEquals("手势密码错误，请重试", ShadowToast.getTextOfLatestToast());
		assertFalse(verify.isFinishing());
		assertNull(shadowOf(verify).getNextStartedActivity());
		draw(verify, 6, 4, 2, 5);
		assertEquals(GestureManage.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
		assertTrue(verify.isFinishing());
	}

	@Test
	public void verifyingWithNoPatternSavedPassesOnAtOnce() {
		// With no key in the preferences the screen moves on during setup, before any draw.
		GestureVerifyActivity verify = Robolectric.buildActivity(GestureVerifyActivity.class, withTarget(GestureVerifyActivity.class)).setup().get();
		assertEquals(GestureManage.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
		assertTrue(verify.isFinishing());
	}

	@Test
	public void gestureManageClearsThePattern() {
		RuntimeEnvironment.getApplication().getSharedPreferences("gesture", Context.MODE_PRIVATE).edit()
				.putString("key", "x").commit();
		GestureManage manage = Robolectric.buildActivity(GestureManage.class).setup().get();
		manage.clearGesture(null);
		assertNull(storedKey());
	}

	@Test
	public void aHomeKeySeenByAScreenRecordsWhenTheUserLeft() {
		GestureManage manage = Robolectric.buildActivity(GestureManage.class).setup().get();
		manage.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		// The broadcast is delivered only once the main looper is idled, so the preference is read
		// after this.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		String beginTime = manage.getSharedPreferences("beginTime", Context.MODE_PRIVATE).getString("beginTime", null);
		assertNotNull(beginTime);
		// beginTime is kept as a decimal string of milliseconds and must lie within a minute of
		// now.
		assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(beginTime)) < 60000);
	}
}
