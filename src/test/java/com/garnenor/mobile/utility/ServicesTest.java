/*
 * Drives the account, task, nearby-accountant, update, SMS-code and file-transfer classes against
 * the server and checks each reply taken from the Replies queue. Tests that change data first make
 * their own rows, such as a fresh Account from newAccount or a task from issueTask, so their
 * numbers start from known values. Refusals come back as ERR_REMOTE_SERVER with the server's
 * message in a ServerFailureReture. File tests call makeSdDirs first, so that FileUtils writes
 * under a mounted external-storage root with its folders present.
 */
package com.garnenor.mobile.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Message;

import com.garnenor.accounting.Await;
import com.garnenor.accounting.Await.Replies;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.ScoreProduct;
import com.sp.myaccount.entity.domain.ServiceOrderItem;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account, task, location, update, SMS-code and file services against the running server. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	@After
	public void settle() {
		Await.settle();
	}

	private final Replies replies = new Replies();

	/**
	 * A mounted card, as on a phone; FileUtils keeps the storage root of the first test's sandbox,
	 * which may be gone by now.
	 */
	static void makeSdDirs() throws Exception {
		// Robolectric's shadow is told that external storage is mounted before any directory is
		// made.
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		new File(FileUtils.getSDPATH()).mkdirs();
		FileUtils.createSdDirs();
	}

	/**
	 * Saves an account with the given score and a zero balance and returns the server's copy,
	 * which holds the assigned id. Each test thus works on its own account rather than on seed
	 * data.
	 */
	private Account newAccount(long score) {
		Account account = new Account();
		account.setScore(score);
		account.setMoney(new Money(0L, "分"));
		new SaveDao(account).save(0, replies);
		return (Account) replies.next().obj;
	}

	@Test
	public void accountManagerMovesMoneyAndScoreAndRefusesAnOverdraft() {
		Account account = newAccount(250);
		AccountManager manager = new AccountManager(account.getId());
		// 100 元 comes back as an amount of 10000, so amounts are held in 分; then 10000 - 3000 =
		// 7000, and 7000 - 2000 = 5000.
		manager.depsoit(new Money(100L, "元"), "充值", 1, replies);
		assertEquals(10000L, (long) ((Account) replies.next().obj).getMoney().getAmount());
		manager.withdraw(new Money(3000L, "分"), "提现", "中国银行", "张三", "6216", 2, replies);
		assertEquals(7000L, (long) ((Account) replies.next().obj).getMoney().getAmount());
		manager.pay(new Money(2000L, "分"), "支付", 3, replies);
		assertEquals(5000L, (long) ((Account) replies.next().obj).getMoney().getAmount());

		// 5001 is one more than the 5000 left, so this withdrawal is refused.
		manager.withdraw(new Money(5001L, "分"), "提现", "中国银行", "张三", "6216", 4, replies);
		Message refused = replies.next();
		assertEquals(MobileServer.ERR_REMOTE_SERVER, refused.arg1);
		assertEquals("余额不足", ((ServerFailureReture) refused.obj).getRemoteErrMsg());

		ScoreProduct product = new ScoreProduct();
		product.setId(1L);
		// The score goes from 250 to 50, so product 1 costs 200 in the seed. The second purchase
		// needs another 200 with only 50 left and is refused.
		manager.buyScoreProduct(product, new Accountant(), 5, replies);
		assertEquals(50L, (long) ((Account) replies.next().obj).getScore());
		manager.buyScoreProduct(product, new Accountant(), 6, replies);
		assertEquals("积分不足", ((ServerFailureReture) replies.next().obj).getRemoteErrMsg());
	}

	@Test
	public void anIssuedTaskIsAcceptedOnceByACandidate() {
		Accountant candidate = new Accountant();
		candidate.setPartyRoleId(3);
		// Issues a task for enterprise 4 and cycle 202701 with party role 3 as the only candidate;
		// both values reappear on the accepted item below.
		new TaskManager().issueTask(4, Arrays.asList(candidate), 202701, 0, replies);
		AccountingTask task = (AccountingTask) replies.next().obj;
		assertEquals("已发布", task.getStatus().name());

		// Accountant 1 is not a candidate and is refused. Candidate 3 gets a ServiceOrderItem, and
		// its second try is refused because the task is already taken.
		new TaskManager().acceptTask(task.getId(), 1, 1, replies);
		assertEquals("该任务没有派给您", ((ServerFailureReture) replies.next().obj).getRemoteErrMsg());
		new TaskManager().acceptTask(task.getId(), 3, 2, replies);
		ServiceOrderItem item = (ServiceOrderItem) replies.next().obj;
		assertEquals(3L, (long) item.getAccountant().getPartyRoleId());
		assertEquals(4L, (long) item.getAccEnterprise().getPartyId());
		assertEquals(202701, (int) item.getNumOfCycle());
		new TaskManager().acceptTask(task.getId(), 3, 3, replies);
		assertEquals("该任务已被承接", ((ServerFailureReture) replies.next().obj).getRemoteErrMsg());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void adjacentDaoAnswersTheNearestAccountantsFirst() {
		new AdjacentDao().request(4, 2, 0, replies);
		List<Accountant> near = (List<Accountant>) replies.next().obj;
		assertEquals(2, near.size());
		// The nearest accountant, party role 3, must come first, and distances must rise down the
		// list.
		assertEquals(3L, (long) near.get(0).getPartyRoleId());
		assertTrue(near.get(0).getDistance() < near.get(1).getDistance());
	}

	@Test
	public void updateManagerOffersANewerBuildOnly() {
		// The first argument is compared with the server's build. 1 is older, so a download
		// address comes back in obj with arg2 1; 10 is not older and is answered as a remote
		// error.
		new UpdateManager().updateAccountingApk(1, 0, replies);
		Message newer = replies.next();
		assertEquals("http://www.downloads.example/app/Accounting.apk", newer.obj);
		assertEquals(1, newer.arg2);
		new UpdateManager().updateAccountingApk(10, 1, replies);
		assertEquals(MobileServer.ERR_REMOTE_SERVER, replies.next().arg1);
	}

	@Test
	public void smsCodesAreRightOnceAndWrongOtherwise() throws Exception {
		// 137 plus the clock's last eight digits gives a number the server has no code for yet;
		// for example, milliseconds ending in 12345678 give 13712345678.
		String phone = String.format("137%08d", System.currentTimeMillis() % 100000000);
		SmsManager sms = new SmsManager();
		sms.requestCode(phone, "1", 0, replies);
		// The outcome is in arg2: 200 for the first request, 203 when the same phone asks again,
		// and 204 for a five-digit number.
		assertEquals(200, replies.next().arg2);
		sms.requestCode(phone, "1", 0, replies);
		assertEquals(203, replies.next().arg2);
		sms.requestCode("12345", "1", 0, replies);
		assertEquals(204, replies.next().arg2);

		// Reads the issued code directly from the smsRequest table, since no real message is
		// delivered.
		new SelectSqlExecuter().execute("select AUTH_CODE from smsRequest where MOBILE_NUM='" + phone + "'", 1, replies);
		String code = ((JSONObject) replies.next().obj).getJSONArray("rows").getJSONObject(0).getString("AUTH_CODE");
		// The guess can never equal the real code: it is 111111 when the code is 000000, else
		// 000000. A wrong code gives 201, the right one 200, and reusing it 205.
		sms.verifyCode(phone, code.equals("000000") ? "111111" : "000000", "1", 2, replies);
		assertEquals(201, replies.next().arg2);
		sms.verifyCode(phone, code, "1", 2, replies);
		assertEquals(200, replies.next().arg2);
		sms.verifyCode(phone, code, "1", 2, replies);
		assertEquals(205, replies.next().arg2);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void anUploadedReceiptDownloadsAsTheSameBytes() throws Exception {
		makeSdDirs();
		// The timestamp keeps this upload from clashing with files that earlier runs left on the
		// server.
		String name = "upload-" + System.currentTimeMillis() + ".png";
		File local = new File(FileUtils.getSDPATH() + FileUtils.getTmpPhotoPath(), name);
		byte[] bytes = new byte[3000];
		// A fixed seed gives 3000 repeatable bytes, compared byte for byte after each download.
		new java.util.Random(7).nextBytes(bytes);
		Files.write(local.toPath(), bytes);
		Map<String, String> fields = new java.util.HashMap<>();
		fields.put("dir", "enter-4/202701");
		fields.put("enterprise", "4");
		fields.put("cyclenum", "202701");
		fields.put("type", "receipt");
		new FileUpload().addLocalFile(local.getPath()).asyncUpload(0, fields, replies);
		// The server stores the file under upload/ plus the dir field and records a Receipt row
		// for it, which the count checks.
		assertEquals("upload/enter-4/202701/" + name, ((Map<String, Object>) replies.next().obj).get("file"));
		new GetRecordCount(com.sp.myaccount.entity.domain.Receipt.class,
				"file='upload/enter-4/202701/" + name + "' and numOfCycle=202701").request(0, replies);
		assertEquals(1L, (long) ((RecordCountReturn) replies.next().obj).getCount());

		// Each of the three download routes writes into its own folder, so one route's file cannot
		// pass another route's check. FileDownloadFromHttpServer takes the path with upload/ and
		// the server base address.
		new FileDownload("enter-4/202701", name, "MyAccount/get/").asyncDownloadByGet(1, replies);
		assertTrue(replies.next().obj instanceof File);
		assertArrayEquals(bytes, Files.readAllBytes(new File(FileUtils.getSDPATH() + "MyAccount/get/" + name).toPath()));
		new FileDownload("enter-4/202701", name, "MyAccount/post/").asyncDownloadByPost(2, replies);
		assertTrue(replies.next().obj instanceof File);
		assertArrayEquals(bytes, Files.readAllBytes(new File(FileUtils.getSDPATH() + "MyAccount/post/" + name).toPath()));
		new FileDownloadFromHttpServer("upload/enter-4/202701", name, "MyAccount/http/")
				.asyncDownload(MyCommAsyncHttpClient.HOST + "/MyAccountServer", 3, replies);
		assertTrue(replies.next().obj instanceof File);
		assertArrayEquals(bytes, Files.readAllBytes(new File(FileUtils.getSDPATH() + "MyAccount/http/" + name).toPath()));

		// a download that breaks off partway is no file
		java.io.InputStream broken = new java.io.SequenceInputStream(new java.io.ByteArrayInputStream(bytes),
				new java.io.InputStream() {
					@Override
					public int read() throws java.io.IOException {
						throw new java.io.IOException("connection reset");
					}
				});
		assertNull(FileUtils.write2SDFromInput("MyAccount/http/", "broken-" + name, broken));
	}

	@Test
	public void getReceiptBitmapFetchesTheReceiptThenReturnsIt() throws Exception {
		makeSdDirs();
		// With no local copy the first call answers null; the file appearing afterwards shows that
		// the call also fetched it.
		assertNull(FileUtils.getReceiptBitmap("enter-3/202610", "receipt-1.png", replies));
		File file = new File(FileUtils.getSDPATH() + FileUtils.getReceiptPath() + "receipt-1.png");
		Await.until(file::exists);
		// A second wait polls with null replies until decoding succeeds, since the file existing
		// does not yet mean it decodes to a bitmap.
		Await.until(() -> FileUtils.getReceiptBitmap("enter-3/202610", "receipt-1.png", null) != null);
		Bitmap bitmap = FileUtils.getReceiptBitmap("enter-3/202610", "receipt-1.png", null);
		assertNotNull(bitmap);
		// The seeded receipt image is 64 pixels wide.
		assertEquals(64, bitmap.getWidth());
	}
}
