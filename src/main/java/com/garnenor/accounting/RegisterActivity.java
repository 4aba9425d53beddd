/*
 * Runs the phone check that comes before registering or resetting a password. getCode asks for an
 * SMS code, and next sends the typed code back for checking. Both calls pass the same request type
 * and the shared handler, and the message's what value says which reply arrived. A passed check
 * goes to codeVerified. When registering, it hands the phone to SettingActivity. Otherwise it
 * first looks up the accountant with that login name, and that reply comes back on the same
 * handler before FindPwdActivity opens.
 */
package com.garnenor.accounting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.garnenor.mobile.utility.SmsManager;
import com.sp.myaccount.entity.domain.Accountant;

/**
 * 注册 (extra isRegister true) or 找回密码: the phone number is checked with an SMS code; then
 * registering goes on in SettingActivity, and finding the password in FindPwdActivity.
 */
@SuppressLint("HandlerLeak")
public class RegisterActivity extends BaseActivity {
	/**
	 * Request type that SmsManager gets for both sending and verifying, so a code asked for in one
	 * mode is checked in the same mode.
	 */
	private static final String REQUEST_REGISTER = "2";
	private static final String REQUEST_FIND_PWD = "3";

	private TextView title;
	private EditText phone;
	private EditText code;
	private boolean isRegister;
	private String phoneValue;

	/**
	 * Takes the replies from three requests. what 0 is the code request, what 1 is the code check,
	 * and what 2 is the accountant lookup. For the first two, arg2 holds the status that picks the
	 * toast.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				switch (msg.arg2) {
				case 200:
					Toast.makeText(RegisterActivity.this, "短信发送成功", Toast.LENGTH_SHORT).show();
					break;
				case 203:
					Toast.makeText(RegisterActivity.this, "请求过于频繁,请稍后重试", Toast.LENGTH_SHORT).show();
					break;
				case 204:
					Toast.makeText(RegisterActivity.this, "手机号码输入有误", Toast.LENGTH_SHORT).show();
					break;
				case 206:
					Toast.makeText(RegisterActivity.this, "服务器连接失败,请检查网络链接", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(RegisterActivity.this, "服务器内部错误", Toast.LENGTH_SHORT).show();
				}
			} else if (msg.what == 1) {
				switch (msg.arg2) {
				case 200:
					// Only status 200 moves the flow on; every other status leaves the user here
					// to try again.
					codeVerified();
					break;
				case 201:
					Toast.makeText(RegisterActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
					break;
				case 202:
					Toast.makeText(RegisterActivity.this, "验证码超时", Toast.LENGTH_SHORT).show();
					break;
				case 205:
					Toast.makeText(RegisterActivity.this, "验证码已被使用！", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(RegisterActivity.this, "服务器连接失败,请检查网络链接", Toast.LENGTH_SHORT).show();
				}
			} else if (msg.what == 2) {
				if (msg.obj instanceof ServerFailureReture) {
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					// A remote-server error on the lookup is shown as "number not registered",
					// because in find-password mode a failed lookup means no accountant has that
					// login name.
					Toast.makeText(RegisterActivity.this, sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER ? "该手机号尚未注册" : sfr.getErrMsg(),
							Toast.LENGTH_SHORT).show();
				} else {
					Intent in = new Intent(RegisterActivity.this, FindPwdActivity.class);
					in.putExtra("accountant", (Accountant) msg.obj);
					startActivity(in);
					finish();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// With no extra the screen defaults to register mode.
		isRegister = getIntent().getBooleanExtra("isRegister", true);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText(isRegister ? "注册" : "找回密码");
		phone = (EditText) findViewById(R.id.register_phone);
		code = (EditText) findViewById(R.id.register_code);
		phone.setText(getIntent().getStringExtra("phone"));
	}

	public void getCode(View view) {
		phoneValue = phone.getText().toString().trim();
		if (TextUtils.isEmpty(phoneValue)) {
			Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		// phoneValue is kept so codeVerified uses the number the code was sent for, unless next
		// reads the field again first.
		new SmsManager().requestCode(phoneValue, isRegister ? REQUEST_REGISTER : REQUEST_FIND_PWD, 0, handler);
	}

	public void next(View view) {
		// The phone field is read again here, so the number verified is whatever the field holds
		// now, not only the one getCode used.
		phoneValue = phone.getText().toString().trim();
		if (TextUtils.isEmpty(code.getText().toString())) {
			Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		new SmsManager().verifyCode(phoneValue, code.getText().toString(),
				isRegister ? REQUEST_REGISTER : REQUEST_FIND_PWD, 1, handler);
	}

	private void codeVerified() {
		if (isRegister) {
			Intent in = new Intent(this, SettingActivity.class);
			in.putExtra("activityName", "RegisterActivity");
			in.putExtra("phone", phoneValue);
			startActivity(in);
			finish();
		} else {
			// Single quotes in the phone are doubled so the value stays inside the quoted
			// loginName literal of the condition.
			new SingleObjectDao(Accountant.class, "loginName='" + phoneValue.replace("'", "''") + "'").request(2, handler);
		}
	}
}
