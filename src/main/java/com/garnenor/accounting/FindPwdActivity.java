/*
 * Lets a user set a new password for the Accountant passed in the "accountant" intent extra.
 * Focus-loss listeners on the two fields give early toasts for length and mismatch. setNewPwd
 * checks both rules again, stores the MD5 hash on the accountant and saves it through SaveDao. The
 * save reports back through the shared handler: an Accountant reply opens LoginActivity and
 * finishes every activity tracked by AppManager, and any other reply shows a network-failure
 * toast.
 */
package com.garnenor.accounting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.common.AppManager;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.util.MD5Helper;
import com.garnenor.mobile.utility.SaveDao;
import com.sp.myaccount.entity.domain.Accountant;

public class FindPwdActivity extends BaseActivity {

	private EditText pwd1; // 输入的密码
	private EditText pwd2; // 再次输入的密码
	private Accountant accountant;
	private String pwd1Value;
	private String pwd2Value;
	/**
	 * Not cancelable, so it stays up until the handler dismisses it or validation in setNewPwd
	 * fails.
	 */
	ProgressDialog progressDialog;
	private Handler handler; // 修改密码返回线程
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("正在修改");
		progressDialog.setMessage("密码正在修改中.....");
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(false);
		setContentView(R.layout.activity_find_pwd);
		pwd1 = (EditText) findViewById(R.id.find_pwd_1);
		pwd2 = (EditText) findViewById(R.id.find_pwd_2);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("找回密码");
		// setNewPwd dereferences this, so the activity must be started with the extra set.
		accountant = (Accountant) getIntent().getSerializableExtra("accountant");
		// 输入密码失去焦点判断密码
		pwd1.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					pwd1Value = pwd1.getText().toString();
					if (pwd1Value.length() < 6
							|| pwd1Value.toString().length() > 16) {
						Toast toast = Toast
								.makeText(FindPwdActivity.this, "密码长度应为6-16位",
										Toast.LENGTH_SHORT);
						toast.show();
					}
				}
			}
		});
		// 再次输入密码失去焦点验证两次密码不一致
		pwd2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					pwd2Value = pwd2.getText().toString();
					// Compares against pwd1Value as cached when the first field last lost focus or
					// at the last submit; while it is still null, equals returns false and the
					// toast shows.
					if (!pwd2Value.equals(pwd1Value)) {
						Toast toast = Toast.makeText(FindPwdActivity.this,
								"两次密码不一致", Toast.LENGTH_SHORT);
						toast.show();
					}
				}
			}
		});
		// Created in onCreate on the UI thread, so its replies can touch the dialog and start
		// activities.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Success is signalled only by msg.obj being an Accountant; any other object,
				// including null, takes the failure branch.
				if (msg.obj instanceof Accountant) {
					progressDialog.dismiss();
					Intent in = new Intent(FindPwdActivity.this,
							LoginActivity.class);
					startActivity(in);
					AppManager.getAppManager().finishAllActivity();
				} else {
					progressDialog.dismiss();
					Toast.makeText(FindPwdActivity.this, "修改失败,网络不稳定，稍后再试！",
							Toast.LENGTH_SHORT).show();
				}
			}
		};
	}

	public void setNewPwd(View view) {
		pwd1Value = pwd1.getText().toString();
		pwd2Value = pwd2.getText().toString();
		progressDialog.show();
		// Example: "abc12" (5 chars) fails; "abcdef" typed twice passes; "abcdef" / "abcdeg" fails
		// with the same length message.
		if (pwd1Value == null || pwd2Value == null || pwd1Value.length() < 6
				|| pwd1Value.length() > 16 || !pwd1Value.equals(pwd2Value)) {
			Toast toast = Toast.makeText(this, "密码必须在6-16位",
					Toast.LENGTH_SHORT);
			toast.show();
			progressDialog.dismiss();
		} else {
			MD5Helper md5 = new MD5Helper();
			// Only the MD5 hex of the new password is stored on the entity, never the plain text.
			accountant.setPassword(md5.getMD5ofStr(pwd1Value));
			SaveDao dao = new SaveDao(accountant);
			dao.save(0, handler);
		}
	}
}
