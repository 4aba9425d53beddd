/*
 * Main screen with three tabs in a ViewPager, kept in step with a RadioGroup whose buttons swap
 * between checked and unchecked top icons. onCreate registers push alias and tags from the stored
 * accountant and installs a HomeWatcher. The HomeWatcher's Home presses record a start time that
 * onResume uses to demand gesture verification after more than 30 minutes away. An optional
 * "pages" extra opens the task tab or starts an update check whose handler offers a download
 * dialog. Back pressed twice within 2 seconds exits through AppManager, and the other public
 * methods are click targets that open secondary screens.
 */
package com.garnenor.accounting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.garnenor.accounting.common.AppManager;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.common.HomeWatcher;
import com.garnenor.accounting.gesture.GestureVerifyActivity;
import com.garnenor.accounting.my.AnnouncementActivity;
import com.garnenor.accounting.my.MoreActivity;
import com.garnenor.accounting.my.MustKnowActivity;
import com.garnenor.accounting.my.myaccount.MyAccountActivity;
import com.garnenor.accounting.my.myorder.MyOrderListActivity;
import com.garnenor.accounting.update.MyApp;
import com.garnenor.accounting.update.NotificationUpdateActivity;
import com.garnenor.mobile.utility.UpdateManager;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class IndexActivity extends FragmentActivity implements
		RadioGroup.OnCheckedChangeListener {

	private static final String TAG = "IndexActivity";
	private FragmentPagerAdapter mAdapter;
	private ViewPager mTabPager;
	private RadioButton button1;
	private RadioButton button2;
	private RadioButton button3;
	private Drawable drawableTop1t, drawableTop1f, drawableTop2t,
			drawableTop2f, drawableTop3t, drawableTop3f;
	private RadioGroup group;
	private Boolean acceptTask;
	private int currentVersionCode;
	private MyApp app;
	/**
	 * Static, so the double-back window is shared by all instances; the timer thread resets it.
	 */
	private static Boolean isExit = false;
	/**
	 * Static handle to the latest created instance, assigned in onCreate.
	 */
	public static IndexActivity indexActivity;
	private Handler handler;
	private HomeWatcher mHomeWatcher;
	/**
	 * Set on each Home press and read by onResume; the same moment is also saved as milliseconds
	 * in the "beginTime" preferences.
	 */
	private Date beginTime;
	private Date endTime;
	/**
	 * 1 after a Home press; reset to 0 only when the gesture screen is launched, so short trips
	 * away keep it set.
	 */
	private int homePressed = 0;
	public static final String LOCK = "lock"; // 锁状态
	public static final String LOCK_KEY = "lock_key";// 锁状态存储key

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (MyApp) getApplication();
		setContentView(R.layout.activity_index);
		PackageManager manager = this.getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			String appVersion = info.versionName;
			// Passed to UpdateManager when the "pages" extra asks for an update check.
			currentVersionCode = info.versionCode;
			System.out.println(currentVersionCode + " " + appVersion);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Only a reply equal to the fixed download address opens the update dialog; other values
		// are ignored, and a null msg.obj would throw here.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// 返回的为最新下载地址
				if (msg.obj.equals("http://www.downloads.example/app/Accounting.apk")) {
					showUpdateDialog();
				}
			}
		};
		// 主页锁屏处理
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Watching is paired: started in onResume and stopped in onPause.
		mHomeWatcher = new HomeWatcher(this);
		mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
			@Override
			public void onHomePressed() {
				Log.e("com.garnenor.accounting", "onHomePressed");
				beginTime = new Date();
				homePressed = 1;
				// onResume uses the in-memory beginTime, not this stored copy.
				SharedPreferences sp = getSharedPreferences("beginTime",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putString("beginTime", beginTime.getTime() + "");
				editor.commit();
			}

			@Override
			public void onHomeLongPressed() {
				homePressed = 1;
				Log.e("com.garnenor.accounting", "onHomeLongPressed");
				beginTime = new Date();
				homePressed = 1;
				SharedPreferences sp = getSharedPreferences("beginTime",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putString("beginTime", beginTime.getTime() + "");
				editor.commit();
			}
		});
		// Matched by finishActivity in onDestroy, so AppManager's exit and finish-all calls reach
		// this screen.
		AppManager.getAppManager().addActivity(this);
		// 设置标签
		JPushInterface.setAlias(this, "accounting"
				+ Global.readAccountant(this).getPartyRoleId(), null);
		// Tags are "all" plus the role type name, so pushes can go to everyone or to one role;
		// setAliasAndTags also sets the alias again, this time to the login name.
		Set<String> h = new HashSet<String>();
		h.add("all");
		h.add(Global.readPartyRoleType(this).getName());
		JPushInterface.setAliasAndTags(this, Global.readAccountant(this)
				.getLoginName(), h);
		mTabPager = (ViewPager) findViewById(R.id.company_tabpager);
		drawableTop1t = getResources().getDrawable(R.drawable.my_checked_true);
		drawableTop2t = getResources().getDrawable(
				R.drawable.study_checked_true);
		drawableTop3t = getResources().getDrawable(R.drawable.task_checked_true);
		drawableTop1f = getResources()
				.getDrawable(R.drawable.my_checked_false);
		drawableTop2f = getResources().getDrawable(
				R.drawable.study_checked_false);
		drawableTop3f = getResources().getDrawable(
				R.drawable.task_checked_false);
		group = (RadioGroup) this.findViewById(R.id.company_group);
		button1 = (RadioButton) this.findViewById(R.id.company_index_menu);
		button2 = (RadioButton) this.findViewById(R.id.company_index_myorders);
		button3 = (RadioButton) this
				.findViewById(R.id.company_index_stafflist);

		// Checked before the listener is attached, so no onCheckedChanged runs for the initial
		// tab.
		button1.setChecked(true);
		group.setOnCheckedChangeListener(this);
		indexActivity = this;
		// 从任务过来该判断
		String pages = getIntent().getStringExtra("pages");
		acceptTask = true;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Each position gets a new fragment; positions 0, 1 and 2 map to the three tabs, and any
		// other would return null.
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {

				Fragment result = null;
				switch (position) {
				case 0:
					result = new MyActivity();
					break;
				case 1:
					result = new StudyFragment();
					break;
				case 2:
					result = new MyTaskActivity();
					break;
				}
				return result;
			}

			@Override
			public int getCount() {
				return 3;
			}
		};

		mTabPager.setOnPageChangeListener(new MyOnPageChangeListener());
		mTabPager.setAdapter(mAdapter);
		// A limit of 3 is more than the two neighbours needed, so all three pages stay created.
		mTabPager.setOffscreenPageLimit(3);

		// "2" opens the task tab, "3" starts an update check and other numbers do nothing; a
		// non-numeric value throws NumberFormatException.
		if (pages != null) {
			if (Integer.valueOf(pages).intValue() == 2) {
				mTabPager.setCurrentItem(2);
			} else if (Integer.valueOf(pages).intValue() == 3) {
				new UpdateManager().updateAccountingApk(currentVersionCode, 0,
						handler);
			}
		}

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Reads the checked id from the group instead of using checkedId.
		int id = group.getCheckedRadioButtonId();
		// setCompoundDrawables draws with the bounds as given, so each icon is sized to its
		// minimum width and height first or it would not show.
		drawableTop1t.setBounds(0, 0, drawableTop1t.getMinimumWidth(),
				drawableTop1t.getMinimumHeight());
		drawableTop2t.setBounds(0, 0, drawableTop2t.getMinimumWidth(),
				drawableTop2t.getMinimumHeight());
		drawableTop3t.setBounds(0, 0, drawableTop3t.getMinimumWidth(),
				drawableTop3t.getMinimumHeight());
		drawableTop1f.setBounds(0, 0, drawableTop1f.getMinimumWidth(),
				drawableTop1f.getMinimumHeight());
		drawableTop2f.setBounds(0, 0, drawableTop2f.getMinimumWidth(),
				drawableTop2f.getMinimumHeight());
		drawableTop3f.setBounds(0, 0, drawableTop3f.getMinimumWidth(),
				drawableTop3f.getMinimumHeight());
		switch (id) {
		case R.id.company_index_menu:
			mTabPager.setCurrentItem(0);
			button1.setChecked(true);
			button2.setCompoundDrawables(null, drawableTop2f, null, null);
			button3.setCompoundDrawables(null, drawableTop3f, null, null);
			button1.setCompoundDrawables(null, drawableTop1t, null, null);
			break;
		case R.id.company_index_myorders:
			mTabPager.setCurrentItem(1);
			button2.setChecked(true);
			button1.setCompoundDrawables(null, drawableTop1f, null, null);
			button2.setCompoundDrawables(null, drawableTop2t, null, null);
			button3.setCompoundDrawables(null, drawableTop3f, null, null);
			break;
		case R.id.company_index_stafflist:
			mTabPager.setCurrentItem(2);
			button3.setChecked(true);
			button1.setCompoundDrawables(null, drawableTop1f, null, null);
			button2.setCompoundDrawables(null, drawableTop2f, null, null);
			button3.setCompoundDrawables(null, drawableTop3t, null, null);

			break;
		}
	}

	// ViewPager的监听
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int arg0) {
			// Mirrors onCheckedChanged for swipes; setChecked triggers that listener, which
			// selects the same page again, so the two settle after one round.
			switch (arg0) {
			case 0:
				mTabPager.setCurrentItem(0);
				button1.setChecked(true);
				button1.setCompoundDrawables(null, drawableTop1t, null, null);
				button2.setCompoundDrawables(null, drawableTop2f, null, null);
				button3.setCompoundDrawables(null, drawableTop3f, null, null);
				break;
			case 1:
				mTabPager.setCurrentItem(1);
				button2.setChecked(true);
				button1.setCompoundDrawables(null, drawableTop1f, null, null);
				button2.setCompoundDrawables(null, drawableTop2t, null, null);
				button3.setCompoundDrawables(null, drawableTop3f, null, null);
				break;
			case 2:
				mTabPager.setCurrentItem(2);
				button3.setChecked(true);
				button1.setCompoundDrawables(null, drawableTop1f, null, null);
				button2.setCompoundDrawables(null, drawableTop2f, null, null);
				button3.setCompoundDrawables(null, drawableTop3t, null, null);
				break;
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

	}

	/* 点击两次 退出程序 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			exitBy2Click(); // 调用双击退出函数
		}
		// Returns false whatever the key.
		return false;
	}

	@SuppressLint("NewApi")
	public void exitBy2Click() {
		// First press arms the flag for 2000 ms; a second press while it is still true calls
		// AppExit.
		if (isExit == false) {
			isExit = true; // 准备退出
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {

					isExit = false; // 取消退出
				}
			}, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
		} else {
			AppManager.getAppManager().AppExit(this);
		}
	}

	/**
	 * 更多
	 * 
	 * @param view
	 */
	public void goMore(View view) {
		Intent in = new Intent(this, MoreActivity.class);
		startActivity(in);
	}

	/**
	 * 我的资料
	 * 
	 * @param view
	 */
	public void showMyData(View view) {
		Intent in = new Intent(this, SettingActivity.class);
		in.putExtra("activityName", "IndexActivity");
		startActivity(in);
	}

	/**
	 * 我的账户
	 * 
	 * @param view
	 */
	public void goMyAccount(View view) {
		Intent in = new Intent(this, MyAccountActivity.class);
		startActivity(in);
	}

	/**
	 * 公告中心
	 * 
	 * @param view
	 */
	public void goNotice(View view) {
		Intent in = new Intent(this, AnnouncementActivity.class);
		startActivity(in);
	}

	/**
	 * 必知管理知识
	 * 
	 * @param view
	 */

	public void goMustKnow(View view) {
		Intent in = new Intent(this, MustKnowActivity.class);
		startActivity(in);
	}

	/**
	 * 我的订单
	 * 
	 * @param view
	 */
	public void goMyOrder(View view) {
		Intent in = new Intent(this, MyOrderListActivity.class);
		startActivity(in);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}

	/**
	 * Adds a new task fragment directly into the pager container and pushes the transaction on the
	 * back stack.
	 */
	public void addDefaultFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// 开启Fragment事务
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();

		MyTaskActivity first = new MyTaskActivity();
		fragmentTransaction.add(R.id.company_tabpager, first);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 退到后台超时提醒解锁
		if (homePressed == 1) {
			if (beginTime != null) {
				endTime = new Date();
				// Example: Home pressed at 10:00 and resumed at 10:31 gives 1,860,000 ms, or 31.0
				// minutes, which is over 30 and opens the gesture screen; exactly 30.0 does not.
				Long elapsed = endTime.getTime() - beginTime.getTime();
				Double time = elapsed.longValue() / 1000.0 / 60;
				if (time > 30) {
					homePressed = 0;
					Intent intent = new Intent(this,
							GestureVerifyActivity.class);
					startActivity(intent);
				}
			}
		}
		mHomeWatcher.startWatch();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHomeWatcher.stopWatch();
	}

	// 弹出更新自动下载框
	private void showUpdateDialog() {
		// The download button opens NotificationUpdateActivity and sets the download flag on
		// MyApp; the cancel button only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("检测到新版本");
		builder.setMessage("是否下载更新?");
		builder.setPositiveButton("下载",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent it = new Intent(IndexActivity.this,
								NotificationUpdateActivity.class);
						startActivity(it);
						app.setDownload(true);
					}
				});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.show();
	}

}
