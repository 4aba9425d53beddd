/*
 * Changes the logged-in accountant's password. The accountant is read from local storage in
 * onCreate. savePwd checks the old password against the stored digest, then checks the new
 * password's length and its repeat. It saves the accountant with the new digest, and on success
 * the handler stores the returned accountant locally.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.util.MD5Helper;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.Accountant;

/**
 * 密码设置: the old password, then the new one (6-16 characters) twice.
 */
@SuppressLint("HandlerLeak")
public class PwdSettingActivity extends BaseActivity {
	private TextView title;
	private EditText oldPwd;
	private EditText newPwd;
	private EditText newPwd2;
	private Accountant accountant;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.obj instanceof ServerFailureReture) {
				ServerFailureReture sfr = (ServerFailureReture) msg.obj;
				Toast.makeText(PwdSettingActivity.this, sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER ? sfr.getRemoteErrMsg() : sfr.getErrMsg(),
						Toast.LENGTH_SHORT).show();
			} else {
				// The accountant the server returns replaces the local copy, so later reads see
				// the new digest.
				Global.fileSaveAccount((Accountant) msg.obj, PwdSettingActivity.this);
				//自动登录用新密码
				getSharedPreferences("userInfo", MODE_PRIVATE).edit().putString("PASSWORD", newPwd.getText().toString()).commit();
				Toast.makeText(PwdSettingActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pwd_setting);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("密码设置");
		oldPwd = (EditText) findViewById(R.id.pwd_old);
		newPwd = (EditText) findViewById(R.id.pwd_new);
		newPwd2 = (EditText) findViewById(R.id.pwd_new2);
		accountant = Global.readAccountant(this);
	}

	public void savePwd(View view) {
		MD5Helper md5 = new MD5Helper();
		String pwd1Value = newPwd.getText().toString();
		// The stored password is an MD5 digest, so the typed old password is hashed before
		// comparing.
		if (!md5.getMD5ofStr(oldPwd.getText().toString()).equals(accountant.getPassword())) {
			Toast.makeText(this, "原密码错误", Toast.LENGTH_SHORT).show();
		} else if (pwd1Value.length() < 6 || pwd1Value.length() > 16) {
			Toast.makeText(this, "密码必须在6-16位", Toast.LENGTH_SHORT).show();
		} else if (!pwd1Value.equals(newPwd2.getText().toString())) {
			Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
		} else {
			// Only the digest is sent; the plain text stays in the field so the handler can keep
			// it for auto-login.
			accountant.setPassword(md5.getMD5ofStr(pwd1Value));
			new SaveDao(accountant).save(0, handler);
		}
	}
}
