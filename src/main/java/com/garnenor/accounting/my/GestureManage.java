/*
 * Has two actions: redraw the gesture lock, or remove it. Clearing deletes the stored "key", and
 * GestureVerifyActivity then lets the user through at once.
 */
package com.garnenor.accounting.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.gesture.GestureEditActivity;

/**
 * 手势密码管理: change the pattern, or clear it.
 */
public class GestureManage extends BaseActivity {
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_manage);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("手势密码");
	}

	public void changeGesture(View view) {
		// No intentClass extra is passed, so the edit screen just closes back here when it is
		// done.
		startActivity(new Intent(this, GestureEditActivity.class));
	}

	public void clearGesture(View view) {
		// Removing the key, rather than storing an empty value, is what makes the verify screen
		// pass with no check.
		getSharedPreferences("gesture", Context.MODE_PRIVATE).edit().remove("key").commit();
		Toast.makeText(this, "手势密码已清除", Toast.LENGTH_SHORT).show();
	}
}
