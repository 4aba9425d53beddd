/*
 * Takes a deposit typed in 元 and a comment, and turns the amount into Money in 分 through toMoney.
 * It sends both with AccountManager to the account of the accountant that Global stored. The
 * Handler toasts the server's or the local error text on failure; on success it toasts and closes
 * the screen. WithdrawingActivity reuses toMoney, so both screens read amounts the same way.
 */
package com.garnenor.accounting.my.myaccount;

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
import com.garnenor.mobile.utility.AccountManager;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.domain.Accountant;

import java.math.BigDecimal;

/**
 * 充值: an amount in 元 and a comment go to the accountant's account.
 */
@SuppressLint("HandlerLeak")
public class RechargeActivity extends BaseActivity {

	private EditText amount;
	private EditText comment;
	private TextView title;
	private Accountant accountant;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The server's own text is shown only for ERR_REMOTE_SERVER; every other code shows
			// the local message.
			if (msg.obj instanceof ServerFailureReture) {
				ServerFailureReture sfr = (ServerFailureReture) msg.obj;
				if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
					Toast.makeText(RechargeActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(RechargeActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(RechargeActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		amount = (EditText) findViewById(R.id.recharge_amount);
		comment = (EditText) findViewById(R.id.recharge_comment);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("充值");
		accountant = Global.readAccountant(this);
	}

	public void recharge(View view) {
		Money charge = toMoney(amount.getText().toString());
		// null stands for empty, malformed, zero, negative and over-precise input alike, so one
		// toast covers all of them.
		if (charge == null) {
			Toast.makeText(this, "请输入充值金额", Toast.LENGTH_SHORT).show();
			return;
		}
		new AccountManager(accountant.getAccount().getId()).depsoit(charge, comment.getText().toString(), 0, handler);
	}

	/** A positive amount in 元 as Money in 分; null when there is none. */
	static Money toMoney(String yuan) {
		try {
			// movePointRight(2) turns 元 into 分, so "12.5" gives 1250. "0.001" gives 0.1, and its
			// fraction makes longValueExact throw ArithmeticException. Text that is no number
			// throws NumberFormatException. Both are caught below and give null.
			long fen = new BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
			return fen > 0 ? new Money(fen, "分") : null;
		} catch (RuntimeException e) {
			return null;
		}
	}
}
