/*
 * Login screen that also checks for app updates. On creation it prefills the saved user name,
 * reads the installed version code and asks UpdateManager for the latest one; the reply handler
 * shows an update dialog, forced when the server's version is higher. login reads the fields and
 * calls begin_login, which sends a LoginRequest. Its handler either shows the failure message or
 * saves the returned Accountant, stores credentials in "userInfo" preferences, may prompt for a
 * gesture password, and then opens IndexActivity. The progress dialog and the login button's
 * clickable state bracket each request.
 */
package com.garnenor.accounting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.garnenor.accounting.common.AppManager;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.gesture.GestureEditActivity;
import com.garnenor.accounting.update.MyApp;
import com.garnenor.accounting.update.NotificationUpdateActivity;
import com.garnenor.mobile.utility.LoginRequest;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.UpdateManager;
import com.sp.myaccount.entity.domain.Accountant;

public class LoginActivity extends Activity {
	/** 用户名编辑框对象 */
	private EditText loginName;

	/** 密码编辑框对象 */
	private EditText passWord;
	private Button loginBtn;

	/** 自动登录复选框 */
	private CheckBox auto_login;

	/** 用户名getText值 */
	private String userNameValue;
	/** 密码getText值 */
	private String passwordValue;
	/**
	 * Backs the "userInfo" preferences: USER_NAME, AUTO_ISCHECK and, with auto login, PASSWORD.
	 */
	private SharedPreferences sp;
	private boolean isAuto;

	private MyApp app; // 采用MyApp统一管理
	private int currentVersionCode;
	/**
	 * Receives the version-check reply; begin_login uses its own local handler of the same name.
	 */
	private Handler handlers;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		// A non-cancelable spinner shown during a login request; every result path dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("正在登陆");
		progressDialog.setMessage("与服务器通讯中...");
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(false);
		sp = getSharedPreferences("userInfo", MODE_PRIVATE);

		setContentView(R.layout.activity_login);
		app = (MyApp) getApplication();
		loginBtn = (Button) findViewById(R.id.btn_login);
		loginName = (EditText) findViewById(R.id.login_name);
		passWord = (EditText) findViewById(R.id.pass_word);
		auto_login = (CheckBox) findViewById(R.id.auto_login);
		loginName.setText(sp.getString("USER_NAME", ""));

		// /////自动更新
		PackageManager manager = this.getPackageManager();
		PackageInfo info = null;
		try {
			// If the lookup fails, currentVersionCode stays 0, so any positive server version
			// counts as higher.
			info = manager.getPackageInfo(this.getPackageName(), 0);
			String app_version = info.versionName; // 版本名
			currentVersionCode = info.versionCode; // 版本号
			System.out.println(currentVersionCode + " " + app_version);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		handlers = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only an error-free reply is acted on, and arg2 is compared with the installed
				// version code. For example, installed 5 with arg2 7 gives the forced dialog,
				// while arg2 5 gives the optional one.
				if (msg.arg1 == MobileServer.ERR_NONE) {
					if (currentVersionCode < msg.arg2) {
						showUpdateDialog(true);
					} else {
						showUpdateDialog(false);

					}
				}
			}
		};
		UpdateManager updateManager = new UpdateManager();
		// The check runs on every creation of this screen, before any login.
		updateManager.updateAccountingApk(currentVersionCode, 0, handlers);

	}

	/**
	 * 登录
	 * 
	 * @param view
	 */
	public void login(View view) {
		 // The dialog and the disabled button block repeated taps until a result path re-enables
		 // the button or leaves the screen.
		 progressDialog.show();
		 loginBtn.setClickable(false);

		EditText loginName = (EditText) findViewById(R.id.login_name);
		EditText passWord = (EditText) findViewById(R.id.pass_word);
		userNameValue = loginName.getText().toString();
		passwordValue = passWord.getText().toString();

		begin_login();
	}

	public void begin_login() {

		// An empty name or password never reaches the server; this path re-enables the button and
		// dismisses the dialog.
		if (userNameValue != null && passwordValue != null
				&& !"".equals(userNameValue) && !"".equals(passwordValue)) {

			Handler handlers = new Handler() {
				@SuppressLint("NewApi")
				@Override
				public void handleMessage(Message msg) {
					// 判断是否为出错结果
					if (msg.obj instanceof ServerFailureReture) {
						// 网络异常等情况下的结果
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						// Remote-server errors show the server's message and other failures the
						// local one; both re-enable the button for another try.
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(LoginActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(LoginActivity.this, sfr.getErrMsg(),Toast.LENGTH_SHORT).show();
						}

						loginBtn.setClickable(true);
						progressDialog.dismiss();
					}
					// 对正确执行后结果的处理
					else {
						progressDialog.dismiss();
						// 吧用户信息储存到本地
						Global.fileSaveAccount((Accountant) msg.obj, LoginActivity.this);
						// 判断是否自动登录
						if (auto_login.isChecked()) {
							// A stored key under "gesture" means a lock pattern already exists, so
							// IndexActivity opens directly without the prompt.
							String key = getSharedPreferences("gesture", MODE_PRIVATE).getString("key", null);
							sp.edit().putBoolean("AUTO_ISCHECK", true).commit();
							sp.edit().putString("USER_NAME", userNameValue).commit();
							sp.edit().putString("PASSWORD", passwordValue).commit();
							if(key == null){
								new AlertDialog.Builder(LoginActivity.this)  
				        	    .setTitle("提示")
				        	    .setIconAttribute(android.R.attr.alertDialogIcon)
				        	    .setMessage("为保障账号安全请设置手势密码")
				        	    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
				        	    	public void onClick(DialogInterface dialog,
									int which) {
				        	    		// The gesture screen receives IndexActivity as the class
				        	    		// to open next.
				        	    		startSetLockPattern(IndexActivity.class);
								}

				        	    })
				        	    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
				        	    	
				        	    	public void onClick(DialogInterface dialog,
									int which) {
				        	    		Intent intent = new Intent(LoginActivity.this, IndexActivity.class);
										loginBtn.setClickable(false);
										startActivity(intent);
										LoginActivity.this.finish();
								}

								
							}).create().show();
		        				
							}else{
								Intent intent = new Intent(LoginActivity.this, IndexActivity.class);
								loginBtn.setClickable(false);
								startActivity(intent);
								LoginActivity.this.finish();
							}
						} else {
							progressDialog.dismiss();
							// Without auto login, only the name is saved and the auto flag is
							// cleared.
							sp.edit().putString("USER_NAME", userNameValue)
									.commit();
							sp.edit().putBoolean("AUTO_ISCHECK", false).commit();
							loginBtn.setClickable(false);
							// 登随后跳转到IndexActivity页面
							Intent intent = new Intent(LoginActivity.this,
									IndexActivity.class);
							startActivity(intent);
							LoginActivity.this.finish();
						}
					}
				}
			};
			LoginRequest loginRequest = new LoginRequest(userNameValue,
					passwordValue, "手机财务端");
			// The handler was created on the calling thread, which is the UI thread when reached
			// from login, so its UI calls are allowed.
			loginRequest.login(0, handlers);
		} else {
			Toast toast = Toast.makeText(LoginActivity.this, "用户名或密码不可为空！",
					Toast.LENGTH_SHORT);
			toast.show();
			loginBtn.setClickable(true);
			progressDialog.dismiss();
		}
	}

	public void goMakeMoney(View view) {// 注册
		Intent intent = new Intent(this, RegisterActivity.class);
		// Registration and password recovery share RegisterActivity, told apart by isRegister, and
		// both are prefilled with the typed name as phone.
		intent.putExtra("isRegister", true);
		intent.putExtra("phone", loginName.getText().toString());
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the addActivity call in onCreate.
		AppManager.getAppManager().finishActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning to this screen allows another login attempt.
		loginBtn.setClickable(true);
	}

	protected void startSetLockPattern(Class intentClass) {
		Intent intent = new Intent(LoginActivity.this,GestureEditActivity.class);
		// The target class travels as a Serializable extra.
		intent.putExtra("intentClass", intentClass);
		startActivity(intent);
	}

	public void findPwd(View view) {// 找回密码
		Intent intent = new Intent(this, RegisterActivity.class);
		intent.putExtra("phone", loginName.getText().toString());
		intent.putExtra("isRegister", false);
		startActivity(intent);
	}

	private void showUpdateDialog(final Boolean isTrue) {
		String msg = "是否下载更新?";
		if (isTrue) {
			msg = "旧版本已不可用,请下载更新！";
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("检测到新版本");
		builder.setMessage(msg);
		builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent it = new Intent(LoginActivity.this,
						NotificationUpdateActivity.class);
				startActivity(it);
				app.setDownload(true);
				// For a forced update, AppManager is asked to finish its activities after the
				// download screen starts; an optional update leaves the app running.
				if (isTrue) {
					AppManager.getAppManager().finishAllActivity();
				}
			}
		})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancelling a forced update, or backing out of it, exits through
						// AppManager; an optional update just closes the dialog.
						if (isTrue) {
							AppManager.getAppManager().AppExit(LoginActivity.this);
						}
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						if (isTrue) {
							AppManager.getAppManager().AppExit(LoginActivity.this);
						}
					}
				});
		builder.show();
	}
}
