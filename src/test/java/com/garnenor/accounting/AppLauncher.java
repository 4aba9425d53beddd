/*
 * Walks the app screen by screen under Robolectric, starting from MainActivity and stopping when
 * no activity starts within 3 s or after ten screens. Each pass builds the activity named by the
 * last started intent, idles the main looper while polling for the next start, and only then
 * renders the screen. Rendering lays out the decor view at a fixed 480x800, prints the activity
 * class and its visible texts, and draws the view into a PNG. Texts are gathered depth-first over
 * the visible view tree.
 */
package com.garnenor.accounting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches MainActivity under Robolectric against the running server, follows
 * each activity that it starts, prints each screen's activity and visible texts and writes a PNG of
 * it to target/screens/. Not a test: run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
	/**
	 * Measure, layout and the bitmap all use these sizes, so the picture covers exactly the
	 * laid-out area.
	 */
	private static final int WIDTH = 480;
	private static final int HEIGHT = 800;

	@Test
	public void launch() throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		Intent next = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		// A null intent means the last screen started nothing; the cap of 10 stops screens that
		// keep starting one another.
		for (int screen = 1; next != null && screen <= 10; screen++) {
			// The intent must carry an explicit component; asSubclass throws if the named class is
			// not an Activity.
			Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type, next).setup().get();
			long end = System.currentTimeMillis() + 3000;
			// Cleared so the loop below waits for a start made by this screen, not an earlier one.
			next = null;
			while (next == null && System.currentTimeMillis() < end) {
				// The condition is already true, so this idles the main looper once, delivering
				// server answers posted so far.
				Await.until(() -> true);
				Thread.sleep(100);
				next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			// Drawn after the wait so late answers show in the picture, e.g. screen 3 of
			// LoginActivity gives 03-LoginActivity.png.
			show(activity, new File(dir, String.format("%02d-%s.png", screen, type.getSimpleName())));
		}
	}

	private static void show(Activity activity, File png) throws Exception {
		View root = activity.getWindow().getDecorView();
		// EXACTLY forces the root to 480x800 whatever its layout asks for.
		root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, WIDTH, HEIGHT);
		StringBuilder texts = new StringBuilder();
		collectTexts(root, texts);
		// A screen that finished itself, like one that only redirects, is flagged so its output is
		// not mistaken for a live screen.
		System.out.println("SCREEN " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
		System.out.println("  texts:" + texts);
		Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  picture: " + png.getPath());
	}

	private static void collectTexts(View view, StringBuilder texts) {
		// Returning here skips the whole subtree, so children of an invisible or gone parent never
		// add text.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			CharSequence hint = ((TextView) view).getHint();
			// Text wins; the hint is used only for an empty field and is marked with an ellipsis,
			// e.g. an empty box hinted Name gives [Name…].
			if (text != null && text.length() > 0) {
				texts.append(" [").append(text).append(']');
			} else if (hint != null && hint.length() > 0) {
				texts.append(" [").append(hint).append("…]");
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
