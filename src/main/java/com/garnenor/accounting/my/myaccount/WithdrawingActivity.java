/*
 * Collects a withdrawal amount in 元 plus the bank name, account holder and account number, and
 * refuses to go on unless all are filled. It sends them through AccountManager.withdraw, with the
 * fixed note 提现, against the account of the accountant that Global stored. The amount goes through
 * RechargeActivity.toMoney, so it follows the same rules as a deposit. The Handler toasts the
 * error text on failure; on success it toasts and closes the screen.
 */
package com.garnenor.accounting.my.myaccount;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.mobile.utility.AccountManager;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.domain.Accountant;

/**
 * 提现: an amount in 元 to a bank account, once the SMS code was right.
 */
@SuppressLint("HandlerLeak")
public class WithdrawingActivity extends BaseActivity {

	private EditText amount;
	private EditText bank;
	private EditText accountName;
	private EditText accountNo;
	private TextView title;
	private Accountant accountant;

	/**
	 * The reply is a ServerFailureReture on failure and any other object on success. The success
	 * object's content is never read here.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.obj instanceof ServerFailureReture) {
				ServerFailureReture sfr = (ServerFailureReture) msg.obj;
				if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
					Toast.makeText(WithdrawingActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(WithdrawingActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(WithdrawingActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawing);
		amount = (EditText) findViewById(R.id.withdrawing_amount);
		bank = (EditText) findViewById(R.id.withdrawing_bank);
		accountName = (EditText) findViewById(R.id.withdrawing_account_name);
		accountNo = (EditText) findViewById(R.id.withdrawing_account_no);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("提现");
		accountant = Global.readAccountant(this);
	}

	public void withdraw(View view) {
		Money charge = RechargeActivity.toMoney(amount.getText().toString());
		// A zero, negative or unreadable amount counts as missing, just like an empty field. Only
		// length is checked, so a field of spaces counts as filled.
		if (charge == null || TextUtils.isEmpty(bank.getText()) || TextUtils.isEmpty(accountName.getText())
				|| TextUtils.isEmpty(accountNo.getText())) {
			Toast.makeText(this, "请填写完整的提现信息", Toast.LENGTH_SHORT).show();
			return;
		}
		new AccountManager(accountant.getAccount().getId()).withdraw(charge, "提现", bank.getText().toString(),
				accountName.getText().toString(), accountNo.getText().toString(), 0, handler);
	}
}
