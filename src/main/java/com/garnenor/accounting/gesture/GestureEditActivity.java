/*
 * Sets a gesture lock in two rounds. The first valid drawing is stored in firstPattern, and the
 * second must give the same string. A mismatch clears firstPattern so the next drawing starts
 * over. Only the MD5 digest of the pattern string is saved, and GestureVerifyActivity checks a
 * drawing against that digest.
 */
package com.garnenor.accounting.gesture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.util.MD5Helper;

import java.util.List;

/**
 * 设置手势密码: the pattern is drawn twice (at least 4 points); on a match its digest is kept as
 * "key" in the "gesture" preferences, and the extra intentClass, when given, is started.
 */
public class GestureEditActivity extends BaseActivity {
	private static final int MIN_POINTS = 4;

	private TextView title;
	private TextView hint;
	/**
	 * Null until a first valid drawing is made, and cleared again on a mismatch.
	 */
	private String firstPattern;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_edit);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("设置手势密码");
		hint = (TextView) findViewById(R.id.gesture_hint);
		LockPatternView patternView = (LockPatternView) findViewById(R.id.gesture_pattern);
		patternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
			@Override
			public void onPatternDetected(List<Integer> pattern) {
				patternDrawn(pattern);
			}
		});
	}

	private void patternDrawn(List<Integer> pattern) {
		// Short patterns are rejected before either round counts, so a 3-point drawing never
		// becomes firstPattern.
		if (pattern.size() < MIN_POINTS) {
			Toast.makeText(this, "至少连接" + MIN_POINTS + "个点，请重新绘制", Toast.LENGTH_SHORT).show();
			return;
		}
		String drawn = LockPatternView.patternToString(pattern);
		if (firstPattern == null) {
			firstPattern = drawn;
			hint.setText("请再次绘制手势密码");
			return;
		}
		// Equal strings mean the same points in the same order; for example, "0,1,2,5" and
		// "5,2,1,0" do not match.
		if (!firstPattern.equals(drawn)) {
			firstPattern = null;
			hint.setText("请绘制手势密码");
			Toast.makeText(this, "两次绘制不一致，请重新设置", Toast.LENGTH_SHORT).show();
			return;
		}
		// The digest of the pattern string is stored, not the points themselves; commit writes it
		// before the next screen starts.
		getSharedPreferences("gesture", Context.MODE_PRIVATE).edit()
				.putString("key", new MD5Helper().getMD5ofStr(drawn)).commit();
		Toast.makeText(this, "手势密码设置成功", Toast.LENGTH_SHORT).show();
		// Without the extra, the screen just closes and returns to its caller.
		Class<?> intentClass = (Class<?>) getIntent().getSerializableExtra("intentClass");
		if (intentClass != null) {
			startActivity(new Intent(this, intentClass));
		}
		finish();
	}
}
