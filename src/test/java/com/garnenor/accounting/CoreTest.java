/*
 * Drives the app's start, login, main screen, More screen and update check as a user would,
 * against a live server, through Robolectric. Server answers arrive on the main looper, so each
 * step waits with Await until the expected text, toast, dialog or finishing state appears.
 * launchToLogin, logIn and follow chain screens by taking the next started intent, asserting its
 * class and building that activity with the intent. Tests that change server data restore it in a
 * finally block. The teardown settles all pending calls so no answer leaks into the next test.
 */
package com.garnenor.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import com.garnenor.accounting.Await.Replies;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.gesture.GestureVerifyActivity;
import com.garnenor.accounting.my.AnnouncementActivity;
import com.garnenor.accounting.my.MoreActivity;
import com.garnenor.accounting.my.MustKnowActivity;
import com.garnenor.accounting.my.myaccount.MyAccountActivity;
import com.garnenor.accounting.my.myorder.MyOrderListActivity;
import com.garnenor.accounting.update.NotificationUpdateActivity;
import com.garnenor.accounting.util.MD5Helper;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.garnenor.mobile.utility.TaskManager;
import com.garnenor.mobile.utility.UpdateSqlExecuter;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingEnterprise;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** The start, the login and the main screen, as a user goes, against the server. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

	@After
	public void settle() {
		// Waits until the HTTP and AsyncTask pools are idle and the looper is drained, so a late
		// answer cannot run during the next test's setup.
		Await.settle();
	}

	static String text(Activity activity, int id) {
		// The id must name a TextView in the activity's current layout; otherwise this throws.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Intent started() {
		// Robolectric removes the intent from the queue, so successive calls return successive
		// starts and null once none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The screen that the last started intent opens. */
	static <T extends Activity> T follow(Class<T> type) {
		Intent intent = started();
		// Fails with a NullPointerException if nothing was started, and with an assertion error if
		// another screen was started.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The intent is passed so its extras reach the new screen; setup runs it through create,
		// start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static LoginActivity launchToLogin() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// MainActivity only routes, finishing itself at once.
		assertTrue(main.isFinishing());
		// the role type and service that MainActivity fetches once
		Await.until(() -> Global.readPartyRoleType(main) != null && Global.readService(main) != null);
		return follow(LoginActivity.class);
	}

	/** Answers the latest dialog with its button (DialogInterface.BUTTON_*). */
	static void answer(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Throws if no dialog has been shown; button is e.g. DialogInterface.BUTTON_NEGATIVE.
		dialog.getButton(button).performClick();
		// Idles the looper once so the click's handler and any posted work run before the caller
		// checks.
		Await.until(() -> true);
	}

	/** Waits until the latest dialog has this title or message. */
	static void awaitDialog(String words) {
		Await.until(() -> {
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			// String.valueOf turns a missing title or message into the string null, so the equals
			// check never meets null.
			return dialog != null && (words.equals(String.valueOf(shadowOf(dialog).getTitle()))
					|| words.equals(String.valueOf(shadowOf(dialog).getMessage())));
		});
	}

	static IndexActivity logIn(LoginActivity login, String name, String password, boolean auto) {
		((EditText) login.findViewById(R.id.login_name)).setText(name);
		((EditText) login.findViewById(R.id.pass_word)).setText(password);
		((android.widget.CheckBox) login.findViewById(R.id.auto_login)).setChecked(auto);
		// The click handler is called directly; it does not use its view argument here.
		login.login(null);
		// The login screen finishes only once the server has accepted the login, so this waits for
		// that answer.
		Await.until(login::isFinishing);
		return follow(IndexActivity.class);
	}

	@Test
	public void theFirstLaunchLogsInThroughTheLoginScreen() {
		LoginActivity login = launchToLogin();
		login.login(null);
		// The empty-field check runs before any server call, so the toast is read without waiting.
		assertEquals("用户名或密码不可为空！", ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(R.id.login_name)).setText("13800000001");
		((EditText) login.findViewById(R.id.pass_word)).setText("wrong");
		login.login(null);
		// A wrong password is rejected by the server, so the toast arrives later and is awaited.
		Await.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

		IndexActivity index = logIn(login, "13800000001", "123456", false);
		// The accepted-task count is the last value to arrive; once it shows, the other profile
		// fields are read at once.
		Await.until(() -> "3".equals(text(index, R.id.my_accepted_task)));
		assertEquals("张会计", text(index, R.id.my_user_name));
		assertEquals("会计师", text(index, R.id.my_user_level));
		assertEquals("500", text(index, R.id.my_integral));
		assertEquals("2", text(index, R.id.my_finish_task));
		assertEquals("1", text(index, R.id.my_not_finish_task));

		// the accountant is kept in the app's own folder, and the My tab resumes without it
		assertFalse(new File(Environment.getExternalStorageDirectory(), "accountant.dat").exists());
		// A second main screen built with no intent extras; settling first keeps its loads from
		// running after the file is deleted.
		ActivityController<IndexActivity> again = Robolectric.buildActivity(IndexActivity.class).setup();
		Await.settle();
		assertTrue(new File(index.getFilesDir(), "accountant.dat").delete());
		// Resuming with the kept accountant file gone must not crash the test.
		again.pause().resume();
	}

	@Test
	public void anAccountantLoadedTwiceIsOneEntity() {
		Accountant kept = Fixtures.signInSeedAccountant();
		Replies replies = new Replies();
		new SingleObjectDao(Accountant.class, kept.getPartyRoleId()).request(0, replies);
		Accountant loaded = (Accountant) replies.next().obj;
		// A set of size 1 shows the kept and reloaded accountants agree in equals and hashCode.
		assertEquals(1, new HashSet<Accountant>(Arrays.asList(kept, loaded)).size());
		// the copy kept on the phone takes scratch data again
		Global.readAccountant(RuntimeEnvironment.getApplication()).setTransientData("seen", true);
		// ids beyond the small Long cache
		Accountant one = new Accountant();
		// 1000 lies outside the cached boxed Long range of -128 to 127, so equal ids here are
		// distinct objects and equality cannot rest on identity.
		one.setPartyRoleId(1000L);
		Accountant other = new Accountant();
		other.setPartyRoleId(1000L);
		assertEquals(one, other);
	}

	@Test
	public void autoLoginGoesStraightInOrToTheGestureLock() {
		LoginActivity login = launchToLogin();
		((EditText) login.findViewById(R.id.login_name)).setText("13800000001");
		((EditText) login.findViewById(R.id.pass_word)).setText("123456");
		((android.widget.CheckBox) login.findViewById(R.id.auto_login)).setChecked(true);
		login.login(null);
		// Auto-login without a gesture set asks for one; declining goes straight to the main
		// screen.
		awaitDialog("为保障账号安全请设置手势密码");
		answer(DialogInterface.BUTTON_NEGATIVE);
		follow(IndexActivity.class);

		// A relaunch with the stored login logs in by itself and opens the main screen on page 3.
		Robolectric.buildActivity(MainActivity.class).setup();
		Await.until(() -> "自动登录成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("3", follow(IndexActivity.class).getIntent().getStringExtra("pages"));

		// A stored MD5 of a pattern turns the gesture lock on, so the next launch shows the lock
		// instead of the main screen.
		RuntimeEnvironment.getApplication().getSharedPreferences("gesture", 0).edit()
				.putString("key", new MD5Helper().getMD5ofStr("0,1,2,5")).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Await.until(main::isFinishing);
		Intent lock = started();
		assertEquals(GestureVerifyActivity.class.getName(), lock.getComponent().getClassName());
		// The lock is told which screen to open once the pattern is entered.
		assertEquals(IndexActivity.class, lock.getSerializableExtra("intentClass"));
	}

	@Test
	public void theTasksTabAcceptsAnOfferedTaskAndTheSwitchStopsOffers() {
		Accountant accountant = Fixtures.newAccountant(0, 0);
		Replies replies = new Replies();
		// Offers the fresh accountant a task from party 3; waiting on the reply ensures the offer
		// exists before login.
		new TaskManager().issueTask(3, Arrays.asList(accountant), 202701, 0, replies);
		replies.next();
		// an enterprise with no service place
		AccountingEnterprise enterprise = new AccountingEnterprise();
		enterprise.setName("无地址企业");
		new SaveDao(enterprise).save(0, replies);
		// The saved enterprise's new party id is used, so the second offer comes from a place-less
		// enterprise.
		new TaskManager().issueTask(((AccountingEnterprise) replies.next().obj).getPartyId(), Arrays.asList(accountant), 202701, 0, replies);
		replies.next();
		IndexActivity index = logIn(launchToLogin(), accountant.getLoginName(), "123456", false);
		((RadioButton) index.findViewById(R.id.company_index_stafflist)).setChecked(true);
		ListView tasks = (ListView) index.findViewById(R.id.listview);
		// Both offers, the ordinary one and the place-less one, must be listed.
		Await.until(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() == 2);
		tasks.measure(0, 0);
		// Without measure and layout the ListView has no child rows to click.
		tasks.layout(0, 0, 480, 2000);
		tasks.getChildAt(0).findViewById(R.id.layout_task_click).performClick();
		// Accepting removes the offer from the list, so two become one.
		Await.until(() -> tasks.getAdapter().getCount() == 1);
		awaitDialog("接受任务成功！！");
		Await.until(() -> "1".equals(text(index, R.id.my_task_finish)));

		index.findViewById(R.id.task_no_off).performClick();
		// Turning offers off empties the list at once, before the server answers.
		assertEquals(0, tasks.getAdapter().getCount());
		Await.until(() -> !Global.readAccountant(index).getAcceptTask());
		new SingleObjectDao(Accountant.class, accountant.getPartyRoleId()).request(0, replies);
		// The flag is read back from the server to show it was stored there too, not only on the
		// phone.
		assertEquals(false, ((Accountant) replies.next().obj).getAcceptTask());

		// an accountant kept with no accept flag sees the switch off
		Accountant unset = Global.readAccountant(index);
		// A null flag is saved into the kept copy so a fresh main screen must treat it as off.
		unset.setAcceptTask(null);
		Global.fileSaveAccount(unset, index);
		IndexActivity again = Robolectric.buildActivity(IndexActivity.class).setup().get();
		assertEquals(R.drawable.task_off, shadowOf(again.findViewById(R.id.task_no_off).getBackground()).getCreatedFromResId());
	}

	@Test
	public void theMainScreenShowsTheStudyListAndOpensEachScreen() {
		IndexActivity index = logIn(launchToLogin(), "13800000001", "123456", false);
		((RadioButton) index.findViewById(R.id.company_index_myorders)).setChecked(true);
		ListView study = (ListView) index.findViewById(R.id.study_list);
		// At least three entries, so the check holds if the server's study list grows.
		Await.until(() -> study.getAdapter() != null && study.getAdapter().getCount() >= 3);

		index.goMore(null);
		// Each navigation call starts one intent, which started() takes off the queue in order.
		assertEquals(MoreActivity.class.getName(), started().getComponent().getClassName());
		index.showMyData(null);
		Intent data = started();
		assertEquals(SettingActivity.class.getName(), data.getComponent().getClassName());
		assertEquals("IndexActivity", data.getStringExtra("activityName"));
		index.goMyAccount(null);
		assertEquals(MyAccountActivity.class.getName(), started().getComponent().getClassName());
		index.goNotice(null);
		assertEquals(AnnouncementActivity.class.getName(), started().getComponent().getClassName());
		index.goMustKnow(null);
		assertEquals(MustKnowActivity.class.getName(), started().getComponent().getClassName());
		index.goMyOrder(null);
		assertEquals(MyOrderListActivity.class.getName(), started().getComponent().getClassName());

		// The first back press only warns with a toast; the second within the time limit finishes
		// the screen.
		index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertTrue(!index.isFinishing());
		index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(index.isFinishing());
	}

	@Test
	public void moreSwitchesPushAndLogsOutForGood() {
		LoginActivity login = launchToLogin();
		((android.widget.CheckBox) login.findViewById(R.id.auto_login)).setChecked(true);
		// A gesture key is set so the logout can be seen clearing it.
		RuntimeEnvironment.getApplication().getSharedPreferences("gesture", 0).edit().putString("key", "x").commit();
		IndexActivity index = logIn(login, "13800000001", "123456", true);
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		more.closePush(null);
		// Each call to closePush toggles push delivery, stopping it and then resuming it.
		assertTrue(JPushInterface.isPushStopped(more));
		more.closePush(null);
		assertTrue(!JPushInterface.isPushStopped(more));

		more.backLogin(null);
		// Confirming the logout dialog finishes both the More and main screens and returns to
		// login.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(more.isFinishing());
		assertTrue(index.isFinishing());
		follow(LoginActivity.class);
		assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("gesture", 0).getString("key", null));
		// A second launch goes to login again, showing the stored login was dropped.
		launchToLogin();
	}

	@Test
	public void aNewerBuildOnTheServerOffersTheDownload() {
		Replies replies = new Replies();
		// Raising the server's version value makes the start-up check find a newer build.
		new UpdateSqlExecuter().execute("update systemParameter set VALUE='11' where NAME='Accounting.apk.version'", 0, replies);
		replies.next();
		try {
			launchToLogin();
			awaitDialog("检测到新版本");
			answer(DialogInterface.BUTTON_POSITIVE);
			assertEquals(NotificationUpdateActivity.class.getName(), started().getComponent().getClassName());
		} finally {
			// Restored in finally so later tests do not get the update offer even when this one
			// fails.
			new UpdateSqlExecuter().execute("update systemParameter set VALUE='10' where NAME='Accounting.apk.version'", 0, replies);
			replies.next();
		}
	}
}
