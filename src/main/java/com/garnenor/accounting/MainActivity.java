/*
 * Launch screen that sets up app-wide state and then sends the user on to another screen. onCreate
 * reads the installed version code, registers the crash handler, clears the temp photo folder,
 * starts push and blanks the stored beginTime. It then loads the cached PartyRoleType and Service
 * and requests only the missing ones from the server, with replies arriving in handler. With
 * auto-login on, an update check replies to handler as message 3, and a current or failed check
 * starts a login whose reply goes to handler2. handler2 opens the gesture check, IndexActivity or
 * LoginActivity; without auto-login the app goes straight to LoginActivity.
 */
package com.garnenor.accounting;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.garnenor.accounting.common.AppManager;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.update.MyApp;
import com.garnenor.accounting.update.NotificationUpdateActivity;
import com.garnenor.mobile.utility.CrashHandler;
import com.garnenor.mobile.utility.FileUtils;
import com.garnenor.mobile.utility.LoginRequest;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.garnenor.mobile.utility.UpdateManager;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.Service;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {

	private SharedPreferences sp;
	private MyApp app;
	/**
	 * Installed versionCode. It stays 0 if the package lookup fails, and then any positive server
	 * version compares as newer in the message 3 check.
	 */
	private int currentVersionCode;
	/**
	 * Read from prefs only on the auto-login path; the login started by message 3 relies on them
	 * being set before the update check is sent.
	 */
	private String userNameValue, passwordValue;
	/**
	 * Static, so the loaded or fetched values outlive this activity instance; they are filled from
	 * local files in onCreate or by handler messages 1 and 0.
	 */
	private static PartyRoleType partyRoleType;
	private static Service service;
	/**
	 * handler takes the replies to the two lookups (what 0 and 1) and to the version check (what
	 * 3); handler2 is created only on the auto-login path and takes the login reply.
	 */
	private Handler handler, handler2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (MyApp) this.getApplication();
		setContentView(R.layout.activity_main);

		// 获取软件版本名称以及版本号
		PackageManager manager = getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			String appVersion = info.versionName; // 版本名
			currentVersionCode = info.versionCode;// 版本号
			System.out.println(currentVersionCode + " " + appVersion);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 创建一个对象
		CrashHandler crashHandler = CrashHandler.getInstance();
		// 注册，
		crashHandler.init(getApplicationContext());

		// 启动时删除临时照片文件夹
		File file = new File("/sdcard/" + FileUtils.getTmpPhotoPath());
		// The path is /sdcard/ plus the FileUtils temp path, so photos left by an earlier run are
		// removed on each launch.
		FileUtils.deleteDirFile(file);

		/**
		 * JPush
		 */
		JPushInterface.init(this);
		JPushInterface.setDebugMode(true);
		
		// 清空beginTime
		SharedPreferences sp = this.getSharedPreferences("beginTime", Context.MODE_PRIVATE);
		// commit() writes synchronously, so the null value is stored before onCreate continues.
		sp.edit().putString("beginTime", null).commit();
		
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				// what 0 answers the Service lookup; a ServerFailureReture only shows a toast, and
				// anything else is cast to Service, kept in the static field and saved to a file.
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						// Remote-server errors show the server's own message; any other error code
						// shows the local error message.
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER)
							Toast.makeText(MainActivity.this,
									sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
									.show();

						else
							Toast.makeText(MainActivity.this,
									sfr.getErrMsg() /* 详细信息 */,
									Toast.LENGTH_SHORT).show();
					} else {
						// 从请求数据中取得一组数据，存为对象service
						service = (Service) msg.obj;
						// 把对象service的值存入本地文件
						Global.fileSaveSevice(service, MainActivity.this);
					}
				}

				else if (msg.what == 1) {
					// Same failure handling as what 0; on success the payload is the PartyRoleType
					// requested with id=2.
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER)
							Toast.makeText(MainActivity.this,
									sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
									.show();

						else
							Toast.makeText(MainActivity.this,
									sfr.getErrMsg() /* 详细信息 */,
									Toast.LENGTH_SHORT).show();
					} else {
						// 从请求数据中取得一组数据，存为对象partyRoleType
						partyRoleType = (PartyRoleType) msg.obj;
						// 把对象partyRoleType的值存入本地文件
						Global.fileSavePartyRoleType(partyRoleType,
								MainActivity.this);
					}
				}
				// 版本检查结果
				else if (msg.what == 3) {
					// arg1 is the check's error code and arg2 is compared as the newest version
					// code. For example, with installed code 5, arg2 6 opens the forced update
					// dialog, while arg2 5 logs in. A failed check logs in without updating.
					if (msg.arg1 == MobileServer.ERR_NONE) {
						if (currentVersionCode < msg.arg2) {
							showUpdateDialog();
						} else {
							// handler2 exists by now because the update check that produces
							// message 3 is sent only after handler2 is created.
							new LoginRequest(userNameValue, passwordValue,
									"手机财务端").login(0, handler2);
						}
					} else {
						new LoginRequest(userNameValue, passwordValue, "手机财务端")
								.login(0, handler2);
					}
				}
			}
		};

		/**
		 * 初始化获取partyRoleType和service
		 */
		partyRoleType = Global.readPartyRoleType(this);
		service = Global.readService(this);
		// 若partyRoleType不存在，则进行网络请求，第二次登录时直接从本地取
		if (partyRoleType == null) {
			// Tag 1 routes the reply to handler's what == 1 branch; because cached copies are read
			// first, the network is used only when a local file is missing.
			new SingleObjectDao(PartyRoleType.class, "id=2").request(1, handler);
		}
		// 若服务类别不存在，则进行网络请求，第二次登录时直接从本地取
		if (service == null) {
			// Tag 0 routes the reply to the what == 0 branch; the filter picks the Service by its
			// name.
			new SingleObjectDao(Service.class, "name='财税代理'").request(0, handler);
		}

		sp = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		// Push defaults to on when nothing is stored; the value is written back so it is explicit
		// afterwards, and the off case also stops the push service.
		Boolean isJpush = sp.getBoolean("jpush", true);

		if (isJpush) { // 开启消息推送
			sp.edit().putBoolean("jpush", true).commit();

		} else { // 关闭消息推送
			sp.edit().putBoolean("jpush", false).commit();
			JPushInterface.stopPush(this);
		}

		// 自动登录
		if (sp.getBoolean("AUTO_ISCHECK", false)) {
			// Stored credentials default to empty strings when absent.
			userNameValue = sp.getString("USER_NAME", "");
			passwordValue = sp.getString("PASSWORD", "");

			handler2 = new Handler() {

				@Override
				public void handleMessage(Message msg) {

					// On login failure the error is shown, LoginActivity opens and this activity
					// finishes, so Back does not return here.
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER)
							Toast.makeText(MainActivity.this,
									sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
									.show();

						else
							Toast.makeText(MainActivity.this,
									sfr.getErrMsg() /* 详细信息 */,
									Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(MainActivity.this,
								LoginActivity.class);
						MainActivity.this.getSharedPreferences("userInfo",
								Context.MODE_PRIVATE);
						MainActivity.this.startActivity(intent);
						MainActivity.this.finish();
						return;
					}
					
					else {
						
						// 返回的是一个Accountant对象
						Global.fileSaveAccount(
								(Accountant) msg.obj,
								MainActivity.this); // 保存对象
						
					
						// A stored gesture key means a lock pattern exists, so the pattern check
						// runs with IndexActivity as its target; with no key IndexActivity opens
						// directly with pages=3.
						String key = MainActivity.this.getSharedPreferences("gesture", Context.MODE_PRIVATE).getString("key",null);
											
						if (key!=null){
							//跳转到手势验证页面
							startVerifyLockPattern(IndexActivity.class);
							finish();
						}else {
							Toast toast = Toast.makeText(MainActivity.this,
									"自动登录成功！", 5000);
							toast.show();
							// 显示欢迎信息
							Intent intent = new Intent(MainActivity.this,
									IndexActivity.class);
							intent.putExtra("pages", "3");
							MainActivity.this.startActivity(intent);
							MainActivity.this.finish();
						}
					}

				}
			};

			// 检查更新
			UpdateManager updateManager = new UpdateManager();
			// The 3 is the message code that routes the result to the version branch of handler.
			updateManager.updateAccountingApk(currentVersionCode, 3, handler);

		}// 未开启自动登录时跳转到登录页
		else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			finish();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this); // JPush
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this); // JPush
	}
	/**
	 * 
	 * 判断某service是否正在运行
	 */
	public static boolean isServiceWorked(Context context, String serviceName) {
		// Compares serviceName with the full class name of each running service, so a short class
		// name never matches; Integer.MAX_VALUE asks for every entry the system returns.
		ActivityManager myManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
				.getRunningServices(Integer.MAX_VALUE);
		for (int i = 0; i < runningService.size(); i++) {
			if (runningService.get(i).service.getClassName().toString()
					.equals(serviceName)) {
				return true;
			}
		}
		return false;
	}
	
	// 强制更新dialog
			private void showUpdateDialog() {
				// Forced update: Download opens NotificationUpdateActivity, marks the app as
				// downloading and finishes all activities tracked by AppManager, while Cancel or
				// dismissing the dialog exits the app.
				String msg = "旧版本已不可用,请下载更新！";
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("检测到新版本");
				builder.setMessage(msg);
				builder.setPositiveButton("下载",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent it = new Intent(MainActivity.this,
										NotificationUpdateActivity.class);
								MainActivity.this.startActivity(it);
								app.setDownload(true);
								AppManager.getAppManager().finishAllActivity();
							}
						}).setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								AppManager.getAppManager().AppExit(MainActivity.this);
							}
						}).setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						AppManager.getAppManager().AppExit(MainActivity.this);

					}
				});
				builder.show();
			}
	
}
