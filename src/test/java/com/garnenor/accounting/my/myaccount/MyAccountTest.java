/*
 * Covers My Account and the screens it leads to: bills, the score mall, recharge, SMS verification
 * and withdrawal, all against the server. Each test signs in the seed accountant or makes a fresh
 * one with Fixtures, opens a screen, acts through its handlers and waits for the text or toast it
 * expects. balanceOf builds the expected balance text through Money in 分, and server state is read
 * back with SelectSqlExecuter queries into a Replies collector. The SMS test also runs the verify
 * screen's countdown to its end so its timer stops before later tests.
 */
package com.garnenor.accounting.my.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garnenor.accounting.Await;
import com.garnenor.accounting.Await.Replies;
import com.garnenor.accounting.Fixtures;
import com.garnenor.accounting.R;
import com.garnenor.accounting.my.IntegralMallActivity;
import com.garnenor.accounting.my.MallContent;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.domain.Accountant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My account and the screens it opens, against the server. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

	@After
	public void settle() {
		Await.settle();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void waitForRows(ListView list, int rows) {
		// Unlike the other lists, the row count must match exactly; the list is then laid out 480
		// by 2000 so its rows exist as child views.
		Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
		list.measure(0, 0);
		list.layout(0, 0, 480, 2000);
	}

	private static String balanceOf(long money, long freened) {
		// Adds money and freened as Money in 分 and formats the sum; balanceOf(150000, 20000) is
		// the text of 170000 分.
		return new Money(money, "分").add(new Money(freened, "分")).subtract(new Money(0L, "分")).toString();
	}

	@Test
	public void showsBalanceScoreFrozenMoneyAndAMonthRowThatOpensItsBills() {
		Fixtures.signInSeedAccountant();
		MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
		ListView months = (ListView) account.findViewById(R.id.account_list_view);
		waitForRows(months, 2);
		Await.until(() -> text(account, R.id.my_account_integral).equals("500"));
		// The shown balance counts the frozen 20000 on top of the 150000, while the frozen field
		// shows 20000 alone.
		assertEquals(balanceOf(150000, 20000), text(account, R.id.my_account_balance));
		assertEquals(new Money(20000L, "分").toString(), text(account, R.id.my_account_freeze_money));

		// The first month row is 2026-11, and its intent carries that month for the bill screen.
		months.getChildAt(0).performClick();
		Intent bills = shadowOf(account).getNextStartedActivity();
		assertEquals("2026-11", bills.getStringExtra("month"));
		AccountBillActivity bill = Robolectric.buildActivity(AccountBillActivity.class, bills).setup().get();
		assertEquals("2026-11账单", text(bill, R.id.tv_title));
		assertEquals("200.0元", text(bill, R.id.account_bill_all_money));
		ListView list = (ListView) bill.findViewById(R.id.account_bill_list_view);
		waitForRows(list, 1);
		assertEquals("记账服务费", ((TextView) list.getChildAt(0).findViewById(R.id.account_bill_company_name)).getText().toString());

		// the bill button opens every bill, with no month or money given
		account.showDate(null);
		AccountBillActivity all = Robolectric.buildActivity(AccountBillActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
		waitForRows((ListView) all.findViewById(R.id.account_bill_list_view), 3);
	}

	@Test
	public void moneyOfOtherUnitsIsAddedAndSubtractedInFen() {
		// 1 元 is 100 分, so the sum is 100 + 50 = 150 in 分; below, 5 角 is 50 分 and 100 - 50 leaves
		// 50.
		Money sum = new Money(1L, "元").add(new Money(50L, "分"));
		assertEquals("分", sum.getUnits());
		assertEquals(Long.valueOf(150), sum.getAmount());
		assertEquals(Long.valueOf(50), new Money(1L, "元").subtract(new Money(5L, "角")).getAmount());
	}

	@Test
	public void theMallExchangesAProductForScoreAndShowsItsPage() {
		// Made with Fixtures.newAccountant(0, 1000); the SCORE read back after one exchange is
		// 800.
		Fixtures.newAccountant(0, 1000);
		IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
		ListView products = (ListView) mall.findViewById(R.id.integral_mall_list);
		Await.until(() -> products.getAdapter() != null && products.getAdapter().getCount() >= 2);
		products.measure(0, 0);
		products.layout(0, 0, 480, 2000);
		assertEquals("计算器", ((TextView) products.getChildAt(0).findViewById(R.id.integral_goods_name)).getText().toString());

		// button2 in the first row does the exchange, and success is known only by its toast.
		products.getChildAt(0).findViewById(R.id.button2).performClick();
		Await.until(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
		Replies replies = new Replies();
		// Finds the account row through partyRole by Global.accountant's party-role id and reads
		// SCORE from the first row of the JSON reply.
		new SelectSqlExecuter().execute("select a.SCORE from account a, partyRole p where p.ACCOUNT = a.ID and p.PARTY_ROLE_ID = "
				+ com.garnenor.accounting.common.Global.accountant.getPartyRoleId(), 0, replies);
		assertEquals(800, ((JSONObject) replies.next().obj).optJSONArray("rows").optJSONObject(0).optInt("SCORE"));

		products.getChildAt(0).findViewById(R.id.goods_image).performClick();
		Intent page = shadowOf(mall).getNextStartedActivity();
		assertEquals(MallContent.class.getName(), page.getComponent().getClassName());
		MallContent content = Robolectric.buildActivity(MallContent.class, page).setup().get();
		assertEquals("计算器", text(content, R.id.goods_name));
		assertEquals("2026.09.01 - 2027.08.31", text(content, R.id.goods_time));
	}

	@Test
	public void aRechargeRaisesTheBalanceShownOnMyAccount() {
		Fixtures.newAccountant(1000, 0);
		// The controller is kept so the same My Account screen can be paused during the recharge
		// and resumed after it.
		ActivityController<MyAccountActivity> controller = Robolectric.buildActivity(MyAccountActivity.class).setup();
		Await.until(() -> text(controller.get(), R.id.my_account_balance).equals(balanceOf(1000, 0)));
		controller.pause();

		RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
		((EditText) recharge.findViewById(R.id.recharge_amount)).setText("12.5");
		recharge.recharge(null);
		Await.until(recharge::isFinishing);
		assertEquals("充值成功", ShadowToast.getTextOfLatestToast());

		// The new balance is expected once the paused screen resumes.
		controller.resume();
		Await.until(() -> text(controller.get(), R.id.my_account_balance).equals(balanceOf(2250, 0)));
	}

	@Test
	public void anEmptyRechargeIsRefused() {
		Fixtures.newAccountant(0, 0);
		RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
		recharge.recharge(null);
		assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
		// With no amount the toast shows and the screen stays open.
		assertTrue(!recharge.isFinishing());
	}

	@Test
	public void theSmsCodeOpensTheWithdrawalAndAWrongOneDoesNot() throws Exception {
		Accountant accountant = Fixtures.newAccountant(0, 0);
		VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class).setup().get();
		// The phone shown is the accountant's login name.
		assertEquals(accountant.getLoginName(), text(verify, R.id.v_registr_phone));
		// This first request is the one that is sent; the second screen below is refused as too
		// frequent.
		verify.getRegisterCode(null);
		Await.until(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
		// a refused request leaves the button usable
		VerificationCodeActivity again = Robolectric.buildActivity(VerificationCodeActivity.class).setup().get();
		again.getRegisterCode(null);
		Await.until(() -> "请求过于频繁,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(again.findViewById(R.id.v_btn_validate_code).isClickable());

		Replies replies = new Replies();
		// The sent code is read straight from the smsRequest row for this login name.
		new SelectSqlExecuter().execute("select AUTH_CODE from smsRequest where MOBILE_NUM='" + accountant.getLoginName() + "'", 0, replies);
		String code = ((JSONObject) replies.next().obj).getJSONArray("rows").getJSONObject(0).getString("AUTH_CODE");

		EditText codeBox = (EditText) verify.findViewById(R.id.v_validate_code);
		// Picks a code sure to differ from the real one: 111111 when the real code is 000000, else
		// 000000.
		codeBox.setText(code.equals("000000") ? "111111" : "000000");
		verify.validate(null);
		Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A wrong code starts nothing.
		assertNull(shadowOf(verify).getNextStartedActivity());

		codeBox.setText(code);
		verify.validate(null);
		Await.until(verify::isFinishing);
		// The right code finishes this screen and starts WithdrawingActivity.
		assertEquals(WithdrawingActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());

		// the countdown's last second gives the button back and stops its timer, which would tick into later tests
		verify.iWaitTime = 59;
		Await.until(() -> verify.findViewById(R.id.v_btn_validate_code).isEnabled());
	}

	@Test
	public void aWithdrawalLowersTheMoneyAndIsLogged() {
		// Made with Fixtures.newAccountant(50000, 0); withdrawing 100 元, which is 10000 分, leaves
		// the 40000 checked below.
		Fixtures.newAccountant(50000, 0);
		WithdrawingActivity withdraw = Robolectric.buildActivity(WithdrawingActivity.class).setup().get();
		// All four fields are still empty here.
		withdraw.withdraw(null);
		assertEquals("请填写完整的提现信息", ShadowToast.getTextOfLatestToast());
		((EditText) withdraw.findViewById(R.id.withdrawing_amount)).setText("100");
		((EditText) withdraw.findViewById(R.id.withdrawing_bank)).setText("工商银行");
		((EditText) withdraw.findViewById(R.id.withdrawing_account_name)).setText("测试会计");
		((EditText) withdraw.findViewById(R.id.withdrawing_account_no)).setText("6222000011112222");
		withdraw.withdraw(null);
		Await.until(withdraw::isFinishing);
		assertEquals("提现成功", ShadowToast.getTextOfLatestToast());

		MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
		// A new My Account screen must show 50000 - 10000 = 40000 分.
		Await.until(() -> text(account, R.id.my_account_balance).equals(balanceOf(40000, 0)));
		WithdrawingLogActivity log = Robolectric.buildActivity(WithdrawingLogActivity.class).setup().get();
		ListView list = (ListView) log.findViewById(R.id.withdrawing_log_list);
		waitForRows(list, 1);
		// The row's log_name view holds the account number and log_type the bank.
		assertEquals("6222000011112222", ((TextView) list.getChildAt(0).findViewById(R.id.log_name)).getText().toString());
		assertEquals("工商银行", ((TextView) list.getChildAt(0).findViewById(R.id.log_type)).getText().toString());
	}
}
