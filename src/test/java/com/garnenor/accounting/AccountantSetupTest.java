package com.garnenor.accounting;

import static com.garnenor.accounting.CoreTest.answer;
import static com.garnenor.accounting.CoreTest.follow;
import static com.garnenor.accounting.CoreTest.launchToLogin;
import static com.garnenor.accounting.CoreTest.logIn;
import static com.garnenor.accounting.CoreTest.started;
import static com.garnenor.accounting.CoreTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garnenor.accounting.Await.Replies;
import com.garnenor.mobile.utility.LoginRequest;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.google.gson.reflect.TypeToken;
import com.sp.myaccount.entity.commentities.party.contacting.ContactMedium;
import com.sp.myaccount.entity.domain.Accountant;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Registering, finding the password and editing the profile, as a user goes, against the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountantSetupTest {

	@After
	public void settle() {
		Await.settle();
	}

	/** Types into the latest dialog's text box and confirms it. */
	private static void typeInDialog(String value) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(value);
		answer(DialogInterface.BUTTON_POSITIVE);
	}

	/** The SMS code the server's gateway sent to the phone. */
	private static String smsCode(String phone) throws Exception {
		Replies replies = new Replies();
		new SelectSqlExecuter().execute("select AUTH_CODE from smsRequest where MOBILE_NUM='" + phone + "' order by ID desc", 0, replies);
		return ((JSONObject) replies.next().obj).getJSONArray("rows").getJSONObject(0).getString("AUTH_CODE");
	}

	/** Through RegisterActivity: the phone's SMS code, then the next screen. */
	private static void passSmsCheck(RegisterActivity register, String phone) throws Exception {
		assertEquals(phone, ((EditText) register.findViewById(R.id.register_phone)).getText().toString());
		register.getCode(null);
		Await.until(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) register.findViewById(R.id.register_code)).setText(smsCode(phone));
		register.next(null);
	}

	/** Picks the first place that LocationMapActivity lists and confirms it. */
	private static void pickWorkAddress(SettingActivity setting) {
		setting.findViewById(R.id.work_button).performClick();
		Intent pick = started();
		LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class, pick).setup().get();
		ListView places = (ListView) map.findViewById(R.id.address_list);
		Await.until(() -> places.getAdapter() != null && places.getAdapter().getCount() > 0);
		map.findViewById(R.id.location_ok).performClick();
		shadowOf(setting).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
	}

	private static boolean logsIn(String phone, String password) {
		Replies replies = new Replies();
		new LoginRequest(phone, password, LoginRequest.FEOM_MOBILE_ACCOUNTING).login(0, replies);
		return replies.next().arg1 == MobileServer.ERR_NONE;
	}

	@Test
	public void aNewNumberRegistersAnAccountantWhoCanLogIn() throws Exception {
		String phone = Fixtures.newPhone();
		LoginActivity login = launchToLogin();
		((EditText) login.findViewById(R.id.login_name)).setText(phone);
		login.goMakeMoney(null);
		passSmsCheck(Robolectric.buildActivity(RegisterActivity.class, started()).setup().get(), phone);
		Await.until(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		SettingActivity setting = follow(SettingActivity.class);
		assertEquals(phone, text(setting, R.id.setting_phone));

		setting.findViewById(R.id.setting_user_name).performClick();
		typeInDialog("新会计");
		setting.findViewById(R.id.setting_pwd_layout).performClick();
		typeInDialog("abc12345");
		setting.findViewById(R.id.setting_pwd_layout2).performClick();
		typeInDialog("abc12345");
		setting.findViewById(R.id.setting_id_card_number_layout).performClick();
		typeInDialog("110101199001011234");
		pickWorkAddress(setting);
		setting.findViewById(R.id.setting_submit).performClick();
		CoreTest.awaitDialog("注册成功");
		answer(DialogInterface.BUTTON_NEGATIVE);
		follow(LoginActivity.class);

		IndexActivity index = logIn(launchToLogin(), phone, "abc12345", false);
		Await.until(() -> "新会计".equals(text(index, R.id.my_user_name)));
	}

	@Test
	public void findingThePasswordSetsANewOne() throws Exception {
		Accountant accountant = Fixtures.newAccountant(0, 0);
		LoginActivity login = launchToLogin();
		((EditText) login.findViewById(R.id.login_name)).setText(accountant.getLoginName());
		login.findPwd(null);
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started()).setup().get();
		assertEquals("找回密码", text(register, R.id.tv_title));
		passSmsCheck(register, accountant.getLoginName());
		Await.until(register::isFinishing);
		FindPwdActivity find = follow(FindPwdActivity.class);
		((EditText) find.findViewById(R.id.find_pwd_1)).setText("newpass9");
		((EditText) find.findViewById(R.id.find_pwd_2)).setText("newpass9");
		find.setNewPwd(null);
		Await.until(find::isFinishing);
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
		assertEquals(true, logsIn(accountant.getLoginName(), "newpass9"));
		assertEquals(false, logsIn(accountant.getLoginName(), "123456"));
	}

	@Test
	public void anUnknownNumberCannotFindItsPassword() throws Exception {
		String phone = Fixtures.newPhone();
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
				new Intent().putExtra("isRegister", false).putExtra("phone", phone)).setup().get();
		passSmsCheck(register, phone);
		Await.until(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void editingTheProfileStoresItOnTheServer() throws Exception {
		Accountant accountant = Fixtures.newAccountant(0, 0);
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
				new Intent().putExtra("activityName", "IndexActivity")).setup().get();
		// the accountant that the screen reloads comes first, so it takes the edits
		Await.until(() -> ((TextView) setting.findViewById(R.id.setting_is_status)).length() > 0);
		setting.findViewById(R.id.setting_save).performClick();
		assertEquals("用户资料不齐全！", ShadowToast.getTextOfLatestToast());

		setting.findViewById(R.id.setting_user_name).performClick();
		typeInDialog("改名会计");
		setting.findViewById(R.id.setting_email_layout).performClick();
		typeInDialog("new@example.com");
		setting.findViewById(R.id.setting_is_order_layout).performClick();
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
		setting.findViewById(R.id.setting_id_card_number_layout).performClick();
		typeInDialog("110101199001011234");
		pickWorkAddress(setting);
		setting.findViewById(R.id.setting_save).performClick();
		Await.until(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));

		Replies replies = new Replies();
		new SingleObjectDao(Accountant.class, accountant.getPartyRoleId()).request(0, replies);
		Accountant saved = (Accountant) replies.next().obj;
		assertEquals("改名会计", saved.getNickname());
		assertEquals(false, saved.getAcceptTask());
		new MultiObjectDao(ContactMedium.class, new TypeToken<List<ContactMedium>>() {
		}.getType(), "partyRole=" + accountant.getPartyRoleId()).request(0, replies);
		assertEquals("new@example.com", ((List<ContactMedium>) replies.next().obj).get(0).getContactNum());
	}
}
