/*
 * Checks the suggestion, password, about, share and update-download screens, mostly by calling
 * their handlers with a null view and reading toasts. Where a screen changes server data, the
 * result is read back through the mobile utility requests into a Replies collector rather than
 * through the UI. The update test needs mounted external storage and compares the downloaded file
 * byte for byte with the copy under stubs/server/webroot.
 */
package com.garnenor.accounting.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.garnenor.accounting.Await;
import com.garnenor.accounting.Await.Replies;
import com.garnenor.accounting.Fixtures;
import com.garnenor.accounting.MainActivity;
import com.garnenor.accounting.R;
import com.garnenor.accounting.update.NotificationUpdateActivity;
import com.garnenor.mobile.utility.FileUtils;
import com.garnenor.mobile.utility.GetRecordCount;
import com.garnenor.mobile.utility.LoginRequest;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.RecordCountReturn;
import com.sp.myaccount.entity.commentities.businessinteraction.Request;
import com.sp.myaccount.entity.domain.Accountant;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens behind More and the update download, against the server. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

	@After
	public void settle() {
		Await.settle();
	}

	private static void type(android.app.Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void aSuggestionIsStoredAndAnEmptyOneRefused() {
		Fixtures.signInSeedAccountant();
		ProposeActivity propose = Robolectric.buildActivity(ProposeActivity.class).setup().get();
		// An empty suggestion is refused with a toast first.
		propose.submit(null);
		assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());
		// System.nanoTime makes the text unique, so the count below finds this run's row and no
		// earlier one.
		String text = "希望增加发票识别功能" + System.nanoTime();
		type(propose, R.id.propose_text, text);
		propose.submit(null);
		Await.until(propose::isFinishing);
		Replies replies = new Replies();
		new GetRecordCount(Request.class, "requestType='建议' and description='" + text + "'").request(0, replies);
		// Replies hands back each reply in turn; a count reply carries a RecordCountReturn in obj.
		assertEquals(1L, (long) ((RecordCountReturn) replies.next().obj).getCount());
	}

	@Test
	public void thePasswordChangesOnlyWithTheOldOneAndTwoEqualNewOnes() {
		Accountant accountant = Fixtures.newAccountant(0, 0);
		// kept for 自动登录 as LoginActivity keeps it
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
				.putBoolean("AUTO_ISCHECK", true).putString("USER_NAME", accountant.getLoginName()).putString("PASSWORD", "123456").commit();
		PwdSettingActivity pwd = Robolectric.buildActivity(PwdSettingActivity.class).setup().get();
		// Wrong old password with matching new ones: the old one is checked first.
		type(pwd, R.id.pwd_old, "654321");
		type(pwd, R.id.pwd_new, "abcdef1");
		type(pwd, R.id.pwd_new2, "abcdef1");
		pwd.savePwd(null);
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		type(pwd, R.id.pwd_old, "123456");
		// The old password is right now, but the two new ones differ.
		type(pwd, R.id.pwd_new2, "abcdef2");
		pwd.savePwd(null);
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		// "abc" has 3 characters, outside the range the toast names; both boxes match, so only
		// length fails.
		type(pwd, R.id.pwd_new, "abc");
		type(pwd, R.id.pwd_new2, "abc");
		pwd.savePwd(null);
		assertEquals("密码必须在6-16位", ShadowToast.getTextOfLatestToast());
		type(pwd, R.id.pwd_new, "abcdef1");
		type(pwd, R.id.pwd_new2, "abcdef1");
		pwd.savePwd(null);
		Await.until(pwd::isFinishing);

		Replies replies = new Replies();
		// The old password now fails and the new one logs in, with the outcome in each reply's
		// arg1.
		new LoginRequest(accountant.getLoginName(), "123456", LoginRequest.FEOM_MOBILE_ACCOUNTING).login(0, replies);
		assertEquals(MobileServer.ERR_REMOTE_SERVER, replies.next().arg1);
		new LoginRequest(accountant.getLoginName(), "abcdef1", LoginRequest.FEOM_MOBILE_ACCOUNTING).login(0, replies);
		assertEquals(MobileServer.ERR_NONE, replies.next().arg1);
		Robolectric.buildActivity(MainActivity.class).setup();
		Await.until(() -> "自动登录成功！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aboutShowsTheVersionName() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
	}

	@Test
	public void spreadSharesTheDownloadAddress() {
		SpreadActivity spread = Robolectric.buildActivity(SpreadActivity.class).setup().get();
		// share wraps the send intent in a chooser, so the text is read from the chooser's
		// EXTRA_INTENT.
		spread.share(null);
		Intent chooser = shadowOf(spread).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://127.0.0.1:8080/MyAccountServer/DownloadService/apk/Accounting.apk"));
	}

	@Test
	public void theUpdateDownloadsTheApkAndStartsTheInstaller() throws Exception {
		// Storage is marked mounted and the FileUtils.getSDPATH folder created before the activity
		// starts its download.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		new File(FileUtils.getSDPATH()).mkdirs();
		NotificationUpdateActivity update = Robolectric.buildActivity(NotificationUpdateActivity.class).setup().get();
		Await.until(update::isFinishing);
		Intent install = shadowOf(update).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		// The expected bytes are read from a path relative to the working directory.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/webroot/upload/apk/Accounting.apk")), Files.readAllBytes(apk.toPath()));
		NotificationManager notifications = (NotificationManager) update.getSystemService(Context.NOTIFICATION_SERVICE);
		// The download's notification is looked up by the activity's NOTIFICATION_ID.
		assertEquals("下载完成，点击安装", shadowOf(shadowOf(notifications).getNotification(NotificationUpdateActivity.NOTIFICATION_ID)).getContentText());
	}
}
