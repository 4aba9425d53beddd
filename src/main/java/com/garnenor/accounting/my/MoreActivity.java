/*
 * Settings page with links to sub-pages, a push-notification switch and logout. The switch state
 * is kept under "jpush" in the "userInfo" preferences. onCreate writes the current value back and
 * shows the matching icon, more05 for on and more04 for off, and closePush flips the value while
 * stopping or resuming JPush. Logout asks for confirmation first; it then clears the "lock" and
 * "gesture" preferences, turns off two check flags in "userInfo", opens LoginActivity and finishes
 * both this page and the index page.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.garnenor.accounting.IndexActivity;
import com.garnenor.accounting.LoginActivity;
import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;

public class MoreActivity extends BaseActivity {

	private TextView title;
	private Intent intent;
	private SharedPreferences sp;
	private ImageView isPush;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		isPush = (ImageView) findViewById(R.id.more_push);
		// Defaults to true when the key is missing, so a first run shows push as on and stores
		// true.
		Boolean isPushBoolean = sp.getBoolean("jpush", true);
		if (isPushBoolean) {
			sp.edit().putBoolean("jpush", true).commit();
			isPush.setImageResource(R.drawable.more05);
		} else {
			sp.edit().putBoolean("jpush", false).commit();
			isPush.setImageResource(R.drawable.more04);
		}
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("更多");

	}

	// 点击推广
	public void spreadOnClick(View view) {
		Intent in = new Intent(this, SpreadActivity.class);
		this.startActivity(in);
	}

	// 点击建议
	public void goPropose(View view) {
		Intent in = new Intent(this, ProposeActivity.class);
		this.startActivity(in);
	}

	// 点击须知
	public void goMustKonw(View view) {
		Intent in = new Intent(this, MustKnowActivity.class);
		this.startActivity(in);
	}

	// 手势密码设置
	public void updateGestureOnClick(View view) {
		Intent in = new Intent(this, GestureManage.class);
		this.startActivity(in);
	}

	// 点击退出登录
	@SuppressLint("NewApi")
	public void backLogin(View view) {

		new AlertDialog.Builder(this).setTitle("提示").setIconAttribute(android.R.attr.alertDialogIcon).setMessage("您确定要退出登录吗？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The whole "lock" file is wiped, but in "userInfo" only the two check flags are
				// reset, so other keys such as "jpush" stay.
				MoreActivity.this.getSharedPreferences("lock", Context.MODE_PRIVATE).edit().clear().commit();

				SharedPreferences sp = MoreActivity.this.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
				sp.edit().putBoolean("ISCHECK", false).commit();
				sp.edit().putBoolean("AUTO_ISCHECK", false).commit();
				SharedPreferences spgesture = MoreActivity.this.getSharedPreferences("gesture", Context.MODE_PRIVATE);
				spgesture.edit().clear().commit();
				Intent in = new Intent(MoreActivity.this, LoginActivity.class);
				MoreActivity.this.startActivity(in);
				MoreActivity.this.finish();
				// Uses IndexActivity's static indexActivity reference to close the index page as
				// well as this one.
				IndexActivity.indexActivity.finish();
				
			}

		}).setNegativeButton("取消", null).create().show();

	}


	// 密码设置
	public void updatePwdOnClick(View view) {
		intent = new Intent(this, PwdSettingActivity.class);
		startActivity(intent);
	}

	// 关于
	public void goRegardTo(View view) {
		intent = new Intent(this, AboutActivity.class);
		startActivity(intent);

	}

	// 消息提醒方法
	public void closePush(View view) {

		// Decides which way to switch from the stored flag, not from the icon shown.
		Boolean isPushBoolean = sp.getBoolean("jpush", true);

		if (isPushBoolean) {
			sp.edit().putBoolean("jpush", false).commit();
			isPush.setImageResource(R.drawable.more04);
			JPushInterface.stopPush(this);
			sp.edit().commit();
		} else {
			// Push is resumed before the flag is stored as true, the reverse of the order used in
			// the branch above.
			JPushInterface.resumePush(this);
			isPush.setImageResource(R.drawable.more05);
			sp.edit().putBoolean("jpush", true).commit();
		}
	}
}
