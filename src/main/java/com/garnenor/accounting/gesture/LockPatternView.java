/*
 * Draws a 3x3 grid sized to the view and records the points a finger passes over. The record is
 * kept in the pattern list, which both onTouchEvent and onDraw read. Each touch event updates the
 * list and redraws. Release hands a copy to the listener and clears the list, so the next drawing
 * starts empty.
 */
package com.garnenor.accounting.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of points; a drag joins the points it passes over, and on release the listener gets
 * them in order (numbered 0 to 8, row by row).
 */
public class LockPatternView extends View {

	public interface OnPatternListener {
		void onPatternDetected(List<Integer> pattern);
	}

	/**
	 * Points touched so far, in order and without duplicates.
	 */
	private final List<Integer> pattern = new ArrayList<Integer>();
	private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnPatternListener listener;
	private float touchX;
	private float touchY;

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pointPaint.setColor(Color.rgb(0x33, 0x99, 0xCC));
		linePaint.setColor(Color.rgb(0x33, 0x99, 0xCC));
		linePaint.setStrokeWidth(8);
	}

	public void setOnPatternListener(OnPatternListener listener) {
		this.listener = listener;
	}

	/** The string that stands for a pattern, e.g. "0,1,2,5". */
	public static String patternToString(List<Integer> pattern) {
		StringBuilder s = new StringBuilder();
		// The comma is added only between entries, so the string never starts or ends with one.
		for (Integer point : pattern) {
			if (s.length() > 0) {
				s.append(',');
			}
			s.append(point);
		}
		return s.toString();
	}

	private float centerX(int point) {
		// Column is point % 3. For point 5 on a 300-pixel width, that is (2 + 0.5) * 300 / 3 =
		// 250.
		return (point % 3 + 0.5f) * getWidth() / 3;
	}

	private float centerY(int point) {
		// Row is point / 3. For point 5 on a 300-pixel height, that is (1 + 0.5) * 300 / 3 = 150.
		return (point / 3 + 0.5f) * getHeight() / 3;
	}

	private float radius() {
		// On a 300x300 view this is about 33.3 pixels; dots are drawn at half of it, and touches
		// count within 1.5 times it.
		return Math.min(getWidth(), getHeight()) / 9f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch always starts a new pattern, even if an earlier one was never released.
			pattern.clear();
			// fall through: the first point may be under the finger
		case MotionEvent.ACTION_MOVE:
			for (int point = 0; point < 9; point++) {
				float dx = touchX - centerX(point);
				float dy = touchY - centerY(point);
				// Comparing squared distances avoids a square root: radius squared times 2.25
				// means within 1.5 radii, so about 50 pixels on a 300-pixel view. A point is added
				// only when the finger reaches it; points crossed on the line between two dots are
				// not filled in.
				if (!pattern.contains(point) && dx * dx + dy * dy <= radius() * radius() * 2.25f) {
					pattern.add(point);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// The listener gets its own copy because the field is cleared right after. A plain tap
			// that hit no point gives an empty list and is not reported.
			List<Integer> detected = new ArrayList<Integer>(pattern);
			pattern.clear();
			if (listener != null && !detected.isEmpty()) {
				listener.onPatternDetected(detected);
			}
			break;
		default:
		}
		// Redraws after every event so the trailing line follows the finger.
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int point = 0; point < 9; point++) {
			// Touched dots are drawn opaque, and the rest faint.
			pointPaint.setAlpha(pattern.contains(point) ? 255 : 110);
			canvas.drawCircle(centerX(point), centerY(point), radius() / 2, pointPaint);
		}
		for (int i = 1; i < pattern.size(); i++) {
			canvas.drawLine(centerX(pattern.get(i - 1)), centerY(pattern.get(i - 1)),
					centerX(pattern.get(i)), centerY(pattern.get(i)), linePaint);
		}
		if (!pattern.isEmpty()) {
			int last = pattern.get(pattern.size() - 1);
			// Draws a line from the last point to the finger. After a release the list is empty,
			// so this line goes away.
			canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
		}
	}
}
