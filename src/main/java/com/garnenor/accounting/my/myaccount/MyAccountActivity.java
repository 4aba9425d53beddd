/*
 * Shows the accountant's balance, frozen amount and points, plus a per-month list of totals, and
 * opens the points mall, bill list, recharge and withdrawal screens. One handler serves every
 * server reply and switches on the what code. Code 0 binds monthly rows to a MyAccountAdapter, 1
 * handles a newly saved Account, and 2 refreshes the header from a reloaded Accountant. onCreate
 * starts either an account creation or the monthly query. onResume, which runs after onCreate and
 * on every return to this screen, reloads the Accountant by partyRoleId.
 */
package com.garnenor.accounting.my.myaccount;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.garnenor.accounting.my.IntegralMallActivity;
import com.garnenor.accounting.util.JsonToMap;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.domain.Accountant;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的账户
 *
 */
@SuppressLint("HandlerLeak")
public class MyAccountActivity extends BaseActivity {

	private ListView myListView;
	private TextView balance;
	private TextView integral;
	private TextView title;
	private Handler handler;
	private Account account;
	private Accountant accountant;
	private TextView freezeMoney;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account);

		myListView = (ListView) findViewById(R.id.account_list_view);
		balance = (TextView) findViewById(R.id.my_account_balance);
		integral = (TextView) findViewById(R.id.my_account_integral);
		freezeMoney = (TextView) findViewById(R.id.my_account_freeze_money);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("我的账户");

		accountant = Global.readAccountant(this);

		// Failures are shown only for code 0. For codes 1 and 2 a ServerFailureReture reply
		// changes nothing.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(MyAccountActivity.this,
									sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(MyAccountActivity.this,
									sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						JSONObject json = (JSONObject) msg.obj;
						List<Map<String, Object>> data = JsonToMap
								.getList(json.optJSONArray("rows"));
						
						// Each successful query replaces the adapter with a new one built from the
						// returned rows.
						myListView.setAdapter(new MyAccountAdapter(
						MyAccountActivity.this, data));

					}

				} else if (msg.what == 1) {
					if (!(msg.obj instanceof ServerFailureReture)) {
						// Code 1 expects the saved Account in msg.obj. It is attached to the
						// accountant, which is then saved with code 3, and the handler has no
						// branch for that code.
						account = (Account) msg.obj;
						accountant.setAccount(account);
						SaveDao saveDao = new SaveDao(accountant);
						saveDao.save(3, handler);
						// This path sums the account's AccountLog amounts joined to service
						// orders, grouped by month and newest first. Its reply comes back as code
						// 0, like the Settlebill query.
						String sql = "SELECT SUM(al.amount_amount) AS money, DATE_FORMAT(al.trade_date,'%Y-%m') AS MONTH FROM AccountLog al ,serviceOrder so WHERE al.service_order=so.id AND al.account='"
								+ account.getId()
								+ "' GROUP BY DATE_FORMAT(al.trade_date,'%Y-%mm')  ORDER BY DATE_FORMAT(al.trade_date,'%Y-%mm')  DESC";
						SelectSqlExecuter execute = new SelectSqlExecuter();
						execute.execute(sql, 0, handler);
					}

				}else if(msg.what == 2){
					if(!(msg.obj instanceof ServerFailureReture)){
						accountant = (Accountant) msg.obj;
						// Writes the reloaded accountant to local storage, which
						// Global.readAccountant later returns to this and other screens.
						Global.fileSaveAccount(accountant, MyAccountActivity.this);
						account = accountant.getAccount();
						
						// Balance is money plus frozen amount minus debt, shown only when the
						// money amount exists; otherwise the label shows "0".
						if(account != null && account.getMoney()!=null){
							Money money = new Money();
							money.add(account.getMoney()).add(account.getFreened()).subtract(account.getDebt());
							balance.setText(money.toString());
						}else{
							balance.setText("0");
						}
						if(account != null && account.getFreened()!=null){
							Money moneys = account.getFreened();
							freezeMoney.setText(moneys.toString());
						}else{
							freezeMoney.setText("0");
						}
						if(account != null && account.getScore()!=null){
							integral.setText(account.getScore().toString());
						}else{
							integral.setText("0");
						}
					}
				}
			}
		};
		// The cached accountant decides how the screen starts. Without an account, a new one is
		// created and saved with code 1, which leads on to the AccountLog query. With an account,
		// Settlebill charges are summed per month directly.
		account = accountant.getAccount();

		if (account == null) {
			account = new Account();
			SaveDao saveDao = new SaveDao(account);
			saveDao.save(1, handler);
		} else {
			// The aliases MONTH and money are the map keys that MyAccountAdapter reads.
			String sql = "SELECT SUM(al.charge_amount) AS money, DATE_FORMAT(al.create_date,'%Y-%m') \t\tAS MONTH FROM Settlebill al  WHERE al.party_role="+ accountant.getPartyRoleId()+" GROUP BY DATE_FORMAT(al.create_date,'%Y-%mm')  ORDER BY DATE_FORMAT(al.create_date,'%Y-%mm')  DESC";
			SelectSqlExecuter execute = new SelectSqlExecuter();
			execute.execute(sql, 0, handler);
		}

	}

	/**
	 * 跳转到积分商城
	 * 
	 * @param view
	 */
	public void showIntegralMall(View view) {
		Intent in = new Intent(MyAccountActivity.this,
				IntegralMallActivity.class);
		startActivity(in);
	}

	/**
	 * 跳转到账单列表
	 * 
	 * @param view
	 */
	public void showDate(View view) {
		Intent in = new Intent(MyAccountActivity.this,
				AccountBillActivity.class);
		startActivity(in);
	}

	/**
	 * 返回键
	 * 
	 * @param view
	 */
	@Override
	public void goBack(View view) {
		finish();
	}

	/**
	 * 充值
	 * 
	 * @param view
	 */
	public void recharge(View view) {
		Intent in = new Intent(MyAccountActivity.this,
				RechargeActivity.class);
		startActivity(in);
	}

	/**
	 * 提现
	 * 
	 * @param view
	 */
	public void withdrawing(View view) {
		Intent in = new Intent(MyAccountActivity.this,
				VerificationCodeActivity.class);
		startActivity(in);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// 重新加载会计及其账户信息
		Class<Accountant> c = Accountant.class;
		// Reads the stored accountant again instead of the field, so the filter uses the party
		// role saved locally. The result arrives as code 2.
		String Sql = "partyRoleId=" + Global.readAccountant(this).getPartyRoleId();

		SingleObjectDao dao = new SingleObjectDao(c, Sql);
		dao.request(2, handler);
	}
}
