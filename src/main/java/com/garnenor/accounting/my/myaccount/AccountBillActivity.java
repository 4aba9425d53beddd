/*
 * Lists the signed-in accountant's settlement bills, optionally limited to one month, together
 * with the month total passed in and the current balance. onCreate reads the intent extras and
 * fills the header from the cached Accountant. It then runs one SQL query, whose reply arrives on
 * the handler with code 0. The handler either shows the failure as a toast or binds the returned
 * rows to an AccountBillAdapter.
 */
package com.garnenor.accounting.my.myaccount;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.util.JsonToMap;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.domain.Accountant;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 账单列表
 * 
 */
@SuppressLint("HandlerLeak")
public class AccountBillActivity extends BaseActivity {

	private Handler handler;
	private Accountant accountant;
	private ListView myListView;
	private TextView allMoney;
	private TextView balance;
	private TextView kiting;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_bill);
		allMoney = (TextView) findViewById(R.id.account_bill_all_money);
		balance = (TextView) findViewById(R.id.account_bill_balance);
		myListView = (ListView) findViewById(R.id.account_bill_list_view);
		title = (TextView) findViewById(R.id.tv_title);
		String money = getIntent().getStringExtra("money");
		// 从账户页进入时不带月份和金额，列出全部账单
		String month = getIntent().hasExtra("month") ? getIntent().getStringExtra("month") : "";
		accountant = Global.readAccountant(this);
		title.setText(month + "账单");
		// money is a whole-number string in cents, so "12345" becomes 123.45元. When it is absent,
		// the total label keeps its layout text.
		if (money != null) {
			Long num = Long.valueOf(money);
			Double yuan = num / 100.0;
			allMoney.setText(yuan+"元");
		}
		// Balance is money plus frozen amount minus debt, taken from the locally stored Accountant
		// rather than a fresh server read. The stored accountant must have an account, or this
		// throws NullPointerException.
		Money moneys = new Money();
		Account account = accountant.getAccount();
		moneys.add(account.getMoney()).add(account.getFreened())
				.subtract(account.getDebt());
		balance.setText(moneys.toString()+"元");
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						// Remote-server errors show the server's own message, and other failures
						// show the local one.
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(AccountBillActivity.this,
									sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(AccountBillActivity.this,
									sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						JSONObject json = (JSONObject) msg.obj;
						List<Map<String, Object>> data = JsonToMap
								.getList(json.optJSONArray("rows"));
						myListView.setAdapter(new AccountBillAdapter(
								AccountBillActivity.this, data));
					}
				}
			}
		};
		// 转义月份中的引号和反斜杠，防止拼接进 SQL 时被注入
		String safeMonth = String.valueOf(month).replace("\\", "\\\\").replace("'", "''");
		// With the LIKE '%…%' pattern, a month string matches any create_date that contains it.
		// Bills are limited to this party role and ordered oldest first.
		String sql = "\tSELECT * FROM  Settlebill al\tWHERE al.party_role="+ accountant.getPartyRoleId()+" AND  al.create_date LIKE '%"+ safeMonth+ "%'  ORDER BY al.create_date ";
		SelectSqlExecuter execute = new SelectSqlExecuter();
		// The handler must exist before this call, because the reply is delivered to it with code
		// 0.
		execute.execute(sql, 0, handler);
	}

	@Override
	public void goBack(View view) {
		finish();
	}

}
