package com.garnenor.accounting.gesture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.AppManager;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.util.MD5Helper;

import java.util.List;

/**
 * 验证手势密码: a pattern whose digest matches the stored "key" starts the extra intentClass, when
 * given, and closes the lock; with no key stored the lock passes at once. Back leaves the app
 * instead of passing the lock.
 */
public class GestureVerifyActivity extends BaseActivity {

	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//未设手势密码，直接放行
		if (getSharedPreferences("gesture", Context.MODE_PRIVATE).getString("key", null) == null) {
			pass();
			return;
		}
		setContentView(R.layout.activity_gesture_verify);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("验证手势密码");
		LockPatternView patternView = (LockPatternView) findViewById(R.id.gesture_pattern);
		patternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
			@Override
			public void onPatternDetected(List<Integer> pattern) {
				// The key is read again for each try, so a change while this screen is open
				// counts.
				String key = getSharedPreferences("gesture", Context.MODE_PRIVATE).getString("key", null);
				// The stored digest is matched against the digest of the same string form that
				// GestureEditActivity hashes.
				if (key != null && key.equals(new MD5Helper().getMD5ofStr(LockPatternView.patternToString(pattern)))) {
					pass();
				} else {
					Toast.makeText(GestureVerifyActivity.this, "手势密码错误，请重试", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void pass() {
		Class<?> intentClass = (Class<?>) getIntent().getSerializableExtra("intentClass");
		if (intentClass != null) {
			startActivity(new Intent(this, intentClass));
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back closes every activity the app holds, so nothing behind the lock can be reached
		// without the pattern.
		AppManager.getAppManager().AppExit(this);
	}
}
