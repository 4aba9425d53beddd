/*
 * Robolectric tests that drive the real screens against the server. They cover registering a new
 * number, resetting a password through the SMS check, refusing an unknown number, and editing a
 * profile. Helpers type into the latest dialog, read the SMS code straight from the server's table
 * with a select query, walk RegisterActivity's code step, pick a work address in
 * LocationMapActivity, and log in directly with LoginRequest. Each test creates its own phone or
 * accountant through Fixtures and waits with Await for asynchronous replies. Await.settle runs
 * after every test.
 */
package com.garnenor.accounting;

import static com.garnenor.accounting.CoreTest.answer;
import static com.garnenor.accounting.CoreTest.follow;
import static com.garnenor.accounting.CoreTest.launchToLogin;
import static com.garnenor.accounting.CoreTest.logIn;
import static com.garnenor.accounting.CoreTest.started;
import static com.garnenor.accounting.CoreTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnenor.accounting.Await.Replies;
import com.garnenor.accounting.my.myorder.MyOrderTest;
import com.garnenor.mobile.utility.LoginRequest;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.google.gson.reflect.TypeToken;
import com.sp.myaccount.entity.commentities.party.contacting.ContactMedium;
import com.sp.myaccount.entity.domain.Accountant;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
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
		// Takes whichever dialog was shown last, so the click that opens the dialog must come
		// right before this call.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(value);
		answer(DialogInterface.BUTTON_POSITIVE);
	}

	/** The SMS code the server's gateway sent to the phone. */
	private static String smsCode(String phone) throws Exception {
		Replies replies = new Replies();
		// order by ID desc puts the newest row first, so a phone that received several codes
		// yields the latest one.
		new SelectSqlExecuter().execute("select AUTH_CODE from smsRequest where MOBILE_NUM='" + phone + "' order by ID desc", 0, replies);
		// The reply's obj is a JSONObject holding a rows array. Row 0 is the newest code.
		return ((JSONObject) replies.next().obj).getJSONArray("rows").getJSONObject(0).getString("AUTH_CODE");
	}

	/** Through RegisterActivity: the phone's SMS code, then the next screen. */
	private static void passSmsCheck(RegisterActivity register, String phone) throws Exception {
		assertEquals(phone, ((EditText) register.findViewById(R.id.register_phone)).getText().toString());
		// getCode asks for the SMS. Waiting for its success toast makes sure the code row exists
		// before smsCode reads it.
		register.getCode(null);
		Await.until(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) register.findViewById(R.id.register_code)).setText(smsCode(phone));
		register.next(null);
	}

	/** Picks the first place that LocationMapActivity lists and confirms it. */
	private static void pickWorkAddress(SettingActivity setting) {
		setting.findViewById(R.id.work_button).performClick();
		Intent pick = started();
		// The picker is built from the Intent the setting screen started, so it sees the same
		// extras.
		LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class, pick).setup().get();
		ListView places = (ListView) map.findViewById(R.id.address_list);
		// Waits until at least one place is listed, because location_ok confirms from that list.
		Await.until(() -> places.getAdapter() != null && places.getAdapter().getCount() > 0);
		map.findViewById(R.id.location_ok).performClick();
		// Hands the picker's result code and Intent back to the setting screen as an activity
		// result.
		shadowOf(setting).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
	}

	private static boolean logsIn(String phone, String password) {
		Replies replies = new Replies();
		new LoginRequest(phone, password, LoginRequest.FEOM_MOBILE_ACCOUNTING).login(0, replies);
		// arg1 carries the error code, which is ERR_NONE when the login succeeded.
		return replies.next().arg1 == MobileServer.ERR_NONE;
	}

	@Test
	public void aNewNumberRegistersAnAccountantWhoCanLogIn() throws Exception {
		String phone = Fixtures.newPhone();
		LoginActivity login = launchToLogin();
		((EditText) login.findViewById(R.id.login_name)).setText(phone);
		// The RegisterActivity started here must show the number typed above, as passSmsCheck
		// asserts.
		login.goMakeMoney(null);
		passSmsCheck(Robolectric.buildActivity(RegisterActivity.class, started()).setup().get(), phone);
		// Waits until registration has started its next screen before follow picks it up.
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
		// Dismissing the 注册成功 dialog must lead to LoginActivity, which follow then expects.
		answer(DialogInterface.BUTTON_NEGATIVE);
		follow(LoginActivity.class);

		// Logging in with the new password and seeing the new nickname on IndexActivity shows that
		// both were stored.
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
		// RegisterActivity must close once the code is accepted; follow then expects
		// FindPwdActivity to have been started.
		Await.until(register::isFinishing);
		FindPwdActivity find = follow(FindPwdActivity.class);
		// the second field is left before the first one ever was
		EditText second = (EditText) find.findViewById(R.id.find_pwd_2);
		second.setText("newpass9");
		second.getOnFocusChangeListener().onFocusChange(second, false);
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		((EditText) find.findViewById(R.id.find_pwd_1)).setText("newpass9");
		// With both fields now equal, the new password is sent. The test waits for the screen to
		// close and checks that LoginActivity starts next.
		find.setNewPwd(null);
		Await.until(find::isFinishing);
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
		// The new password works, and the old password, 123456, no longer does.
		assertEquals(true, logsIn(accountant.getLoginName(), "newpass9"));
		assertEquals(false, logsIn(accountant.getLoginName(), "123456"));
	}

	@Test
	public void anUnknownNumberCannotFindItsPassword() throws Exception {
		String phone = Fixtures.newPhone();
		// isRegister false makes the screen act for a password reset, with the phone already
		// filled in, as passSmsCheck asserts.
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
				new Intent().putExtra("isRegister", false).putExtra("phone", phone)).setup().get();
		passSmsCheck(register, phone);
		Await.until(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * NATIVE graphics makes Bitmap compress and decode real pixels, which the avatar checks at the
	 * end need.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@SuppressWarnings("unchecked")
	public void editingTheProfileStoresItOnTheServer() throws Exception {
		Accountant accountant = Fixtures.newAccountant(0, 0);
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
				new Intent().putExtra("activityName", "IndexActivity")).setup().get();
		// the accountant that the screen reloads comes first, so it takes the edits
		Await.until(() -> ((TextView) setting.findViewById(R.id.setting_is_status)).length() > 0);
		// Saving the freshly loaded profile unchanged must give the incomplete-profile toast.
		setting.findViewById(R.id.setting_save).performClick();
		assertEquals("用户资料不齐全！", ShadowToast.getTextOfLatestToast());

		setting.findViewById(R.id.setting_user_name).performClick();
		typeInDialog("改名会计");
		setting.findViewById(R.id.setting_email_layout).performClick();
		typeInDialog("new@example.com");
		setting.findViewById(R.id.setting_is_order_layout).performClick();
		// Item 1 of the order-taking choice must leave acceptTask false on the server, as checked
		// below.
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
		setting.findViewById(R.id.setting_id_card_number_layout).performClick();
		typeInDialog("110101199001011234");
		pickWorkAddress(setting);
		setting.findViewById(R.id.setting_save).performClick();
		Await.until(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));

		Replies replies = new Replies();
		// Reads the accountant back from the server by its party role id, rather than from the
		// screen.
		new SingleObjectDao(Accountant.class, accountant.getPartyRoleId()).request(0, replies);
		Accountant saved = (Accountant) replies.next().obj;
		assertEquals("改名会计", saved.getNickname());
		assertEquals(false, saved.getAcceptTask());
		// The email is looked up as a ContactMedium of the party role, with the condition
		// partyRole=<id>, and must be the first one returned.
		new MultiObjectDao(ContactMedium.class, new TypeToken<List<ContactMedium>>() {
		}.getType(), "partyRole=" + accountant.getPartyRoleId()).request(0, replies);
		assertEquals("new@example.com", ((List<ContactMedium>) replies.next().obj).get(0).getContactNum());

		// a picture from the album becomes the avatar; a file that is no picture leaves it
		Robolectric.setupContentProvider(MyOrderTest.MediaScanner.class, MediaStore.AUTHORITY);
		// The album folder holds the two files that the picker results below point at by name.
		File album = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
		album.mkdirs();
		// A file named like a JPEG whose bytes are text, so it cannot be decoded as a picture.
		Files.write(new File(album, "note.jpg").toPath(), "不是图片".getBytes("UTF-8"));
		// A real 64 by 64 JPEG that does decode.
		try (FileOutputStream out = new FileOutputStream(new File(album, "face.jpg"))) {
			Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ImageView avatar = (ImageView) setting.findViewById(R.id.setting_image_person);
		Drawable before = avatar.getDrawable();
		for (String picked : new String[] { "note.jpg", "face.jpg" }) {
			avatar.performClick();
			// Item 1 of the avatar dialog starts the picker whose Intent started() then returns
			// for the result.
			shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
			shadowOf(setting).receiveResult(started(), Activity.RESULT_OK,
					new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picked)));
			// For note.jpg the drawable must stay the one from before; for face.jpg it must
			// change.
			assertEquals(picked.equals("note.jpg"), avatar.getDrawable() == before);
		}
		// The 64-pixel picture must end up 16 pixels wide, a quarter of its width.
		assertEquals(16, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
	}
}
