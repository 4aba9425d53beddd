/*
 * Runs each server-call class against a live server and reads its answers from a Replies queue.
 * Each call takes a request code and the queue. replies.next() then returns the Message that call
 * posted: what echoes the code, arg1 holds an error kind from MobileServer, and obj holds the
 * decoded result or a ServerFailureReture. Refusals from the server, unreachable hosts and
 * unparsable pages are each told apart by arg1. Tests that route the shared HTTP client through a
 * proxy remove that proxy parameter in finally, so later tests connect directly.
 */
package com.garnenor.mobile.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.garnenor.accounting.Await;
import com.garnenor.accounting.Await.Replies;
import com.google.gson.reflect.TypeToken;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountLog;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.Knowledge;
import com.sp.myaccount.entity.domain.Service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;

import org.apache.http.conn.params.ConnRoutePNames;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server-call classes against the running server (stubs/server) and its seed. */
@RunWith(RobolectricTestRunner.class)
public class MobileServiceTest {

	@After
	public void settle() {
		Await.settle();
	}

	/**
	 * JUnit builds a new instance for each test method, so each test gets its own queue and never
	 * reads another test's replies.
	 */
	private final Replies replies = new Replies();

	@Test
	public void loginAnswersTheAccountantOrTheServersRefusal() {
		// The first argument is the request code, which comes back in the reply's what, as the
		// next assertion checks with 1.
		new LoginRequest("13800000001", "123456", LoginRequest.FEOM_MOBILE_ACCOUNTING).login(1, replies);
		Message ok = replies.next();
		assertEquals(MobileServer.ERR_NONE, ok.arg1);
		assertEquals(1, ok.what);
		assertEquals("张会计", ((Accountant) ok.obj).getNickname());
		assertEquals(150000L, (long) ((Accountant) ok.obj).getAccount().getMoney().getAmount());

		// Same user with a wrong password: the server answers, so arg1 is ERR_REMOTE_SERVER rather
		// than a network error, and obj carries the server's own message.
		new LoginRequest("13800000001", "wrong", LoginRequest.FEOM_MOBILE_ACCOUNTING).login(2, replies);
		Message refused = replies.next();
		assertEquals(MobileServer.ERR_REMOTE_SERVER, refused.arg1);
		assertEquals("用户名或密码错误", ((ServerFailureReture) refused.obj).getRemoteErrMsg());
	}

	@Test
	public void singleObjectDaoLoadsByIdOrConditionAndFailsWhenNothingMatches() {
		// The constructor takes either a Long id or a where-condition string; both forms answer
		// one entity in obj.
		new SingleObjectDao(PartyRoleType.class, 2L).request(0, replies);
		assertEquals("会计", ((PartyRoleType) replies.next().obj).getName());

		new SingleObjectDao(Service.class, "name='财税代理'").request(0, replies);
		assertEquals(1L, (long) ((Service) replies.next().obj).getId());

		// A condition that matches no row is reported as a remote error, not as a null obj.
		new SingleObjectDao(Service.class, "name='没有这个服务'").request(0, replies);
		Message none = replies.next();
		assertEquals(MobileServer.ERR_REMOTE_SERVER, none.arg1);
		assertEquals("没有找到记录", ((ServerFailureReture) none.obj).getRemoteErrMsg());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void multiObjectDaoTakesAConditionOrAWholeQuery() {
		// The anonymous TypeToken subclass keeps the List<AccountLog> type argument so the JSON
		// array can be decoded into that element type; the class alone would lose it.
		new MultiObjectDao(AccountLog.class, new TypeToken<List<AccountLog>>() {
		}.getType(), "account=1 and digest='提现'").request(0, replies);
		List<AccountLog> logs = (List<AccountLog>) replies.next().obj;
		assertEquals(1, logs.size());
		assertEquals("中国银行", logs.get(0).getBank());

		// MyTaskActivity's query: the tasks offered to the accountant and not taken yet
		String sql = "select distinct aa from AccountingTask as aa, Accountant as bb where aa.accepter is null and "
				+ "aa.status='已发布' and bb in elements(aa.candidates) and bb=1";
		// The same constructor also accepts a whole query in Hibernate query syntax
		// (elements(...)) instead of a condition; distinct keeps a task from repeating once per
		// joined candidate.
		new MultiObjectDao(AccountingTask.class, new TypeToken<List<AccountingTask>>() {
		}.getType(), sql).request(0, replies);
		List<AccountingTask> tasks = (List<AccountingTask>) replies.next().obj;
		assertFalse(tasks.isEmpty());
		// Every returned task must meet the query's own filter: no accepter yet and published
		// status.
		for (AccountingTask task : tasks) {
			assertEquals(null, task.getAccepter());
			assertEquals("已发布", task.getStatus().name());
		}
	}

	@Test
	public void saveDaoStoresNewOnesAndChangesStoredOnesThenDeleteDaoRemovesThem() {
		Knowledge knowledge = new Knowledge();
		knowledge.setName("新的知识");
		// The new Knowledge has no id. The copy in obj carries the one the server assigned, so
		// later calls must use saved, not knowledge.
		new SaveDao(knowledge).save(0, replies);
		Knowledge saved = (Knowledge) replies.next().obj;
		assertNotEquals(0L, (long) saved.getId());

		saved.setName("改过的知识");
		new SaveDao(saved).save(0, replies);
		// The update's reply is drained unchecked so that the next next() reads the reload's
		// answer rather than this one.
		replies.next();
		new SingleObjectDao(Knowledge.class, saved.getId()).request(0, replies);
		assertEquals("改过的知识", ((Knowledge) replies.next().obj).getName());

		// DeleteDao takes the id before the class, the reverse of SingleObjectDao.
		new DeleteDao(saved.getId(), Knowledge.class).delete(0, replies);
		assertEquals(MobileServer.ERR_NONE, replies.next().arg1);
		// Removal is checked by counting rows with that id, where 0 means gone; a load would
		// instead come back as a remote error.
		new GetRecordCount(Knowledge.class, "id=" + saved.getId()).request(0, replies);
		assertEquals(0L, (long) ((RecordCountReturn) replies.next().obj).getCount());
	}

	@Test
	public void getRecordCountCountsAllOrWhatMatches() {
		// With no condition the count covers every task, which is the upper bound used below.
		new GetRecordCount(AccountingTask.class).request(0, replies);
		long all = ((RecordCountReturn) replies.next().obj).getCount();
		new GetRecordCount(AccountingTask.class, "status='已承接' and accepter=1").request(0, replies);
		RecordCountReturn taken = (RecordCountReturn) replies.next().obj;
		assertEquals(AccountingTask.class, taken.getClazz());
		// Both bounds hold only while the seed has at least one task taken by accountant 1 and at
		// least one task that is not.
		assertTrue(taken.getCount() >= 1 && taken.getCount() < all);
	}

	@Test
	public void selectSqlExecuterAnswersRowsWithTheirLabels() throws Exception {
		// MyActivity's work counts
		String sql = "SELECT  COUNT(*) AS allwork,"
				+ "COUNT(CASE WHEN   wo.`STATUS`!='新的' and  wo.`STATUS`!='已派发'  and   wo.`STATUS`!='超期'  and   wo.`STATUS`!='已拒绝'  and    wo.`STATUS`!='取消'THEN wo.`STATUS` END ) AS finishwork,"
				+ " COUNT(CASE WHEN    wo.`STATUS`!='已完成' and  wo.`STATUS`!='已审核'  and   wo.`STATUS`!='已支付'  and   wo.`STATUS`!='已结算'THEN wo.`STATUS` END )  AS notfinishwork FROM workOrder wo ,serviceOrderItem soi "
				+ "WHERE wo.`SERVICE_ORDER_ITEM`=soi.id   AND wo.`NUM_OF_CYCLE`=soi.`NUM_OF_CYCLE`   AND  wo.`ACCEPTER`=1";
		// The reply obj is a JSONObject whose rows array holds one object per result row, keyed by
		// the query's AS labels.
		new SelectSqlExecuter().execute(sql, 0, replies);
		Map<String, Object> row = com.garnenor.accounting.util.JsonToMap
				.getList(((JSONObject) replies.next().obj).optJSONArray("rows")).get(0);
		// JsonToMap yields the counts as Integer, so the expected values are int literals; a long
		// such as 3L would not be equal under assertEquals(Object, Object).
		assertEquals(3, row.get("allwork"));
		assertEquals(2, row.get("finishwork"));
		assertEquals(1, row.get("notfinishwork"));
	}

	@Test
	public void updateSqlExecuterChangesRows() {
		new UpdateSqlExecuter().execute("update knowledge set PRAISE = PRAISE + 1 where ID = 3", 0, replies);
		Message changed = replies.next();
		assertEquals(MobileServer.ERR_NONE, changed.arg1);
		// An update answers the number of changed rows as a string in obj. Only the row with ID 3
		// matches, so the answer is "1".
		assertEquals("1", changed.obj);
	}

	@Test
	public void logoutAndShortMessagesAreAnswered() {
		new Logout().logout(0, replies);
		assertEquals(MobileServer.ERR_NONE, replies.next().arg1);
		// The third argument is the request code, echoed in what as 5.
		new ShortMessageSender().send("13800000001", "您好", 5, replies);
		Message sent = replies.next();
		assertEquals(MobileServer.ERR_NONE, sent.arg1);
		assertEquals(5, sent.what);
	}

	@Test
	public void noServerListeningIsANetworkFailure() {
		// The params object is taken before setProxy so that finally can remove the proxy from
		// that same object and leave later tests on a direct connection.
		org.apache.http.params.HttpParams params = MyCommAsyncHttpClient.getClient().getHttpClient().getParams();
		// Nothing is expected to listen on loopback port 9, so the call fails while connecting and
		// never reaches the server.
		MyCommAsyncHttpClient.getClient().setProxy("127.0.0.1", 9);
		try {
			new Logout().logout(0, replies);
			Message failed = replies.next();
			// A network failure still carries a ServerFailureReture, with a fixed client-side
			// message, so callers read both kinds of failure the same way.
			assertEquals(MobileServer.ERR_NETWORK, failed.arg1);
			assertEquals("网络不稳定，请稍后重试", ((ServerFailureReture) failed.obj).getRemoteErrMsg());
		} finally {
			params.removeParameter(ConnRoutePNames.DEFAULT_PROXY);
		}
	}

	@Test
	public void aPageThatIsNotJsonIsAParseFailure() throws Exception {
		// a proxy that answers every call with an error page, typed as the caller expects
		String[] type = { "Accountant" };
		// Port 0 lets the system choose a free port, read back with getLocalPort. The socket binds
		// only to loopback with a backlog of 50.
		ServerSocket page = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		// Answers one connection at a time until page.close() in finally; the accept that is
		// pending then throws, the catch swallows it, and the loop condition ends the thread.
		new Thread(() -> {
			while (!page.isClosed()) {
				try (Socket call = page.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(call.getInputStream(), "UTF-8"));
					int length = 0;
					// Reads request headers up to the blank line, keeping Content-Length so the
					// request body can be skipped before the answer is written.
					for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
						if (line.toLowerCase().startsWith("content-length:")) {
							// 15 is the length of "content-length:", so the rest is the number,
							// which trim() frees of spaces.
							length = Integer.parseInt(line.substring(15).trim());
						}
					}
					in.skip(length);
					byte[] body = "<html><body>服务维护中</body></html>".getBytes("UTF-8");
					// Each answer announces type[0] in a value header and always sends the same
					// HTML body with an exact Content-Length, so no caller can parse it as the
					// object it expects.
					call.getOutputStream().write(("HTTP/1.1 200 OK\r\nvalue: " + type[0] + "\r\nContent-Length: "
							+ body.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
					call.getOutputStream().write(body);
				} catch (IOException e) {
					// closed at the end of the test
				}
			}
		}).start();
		org.apache.http.params.HttpParams params = MyCommAsyncHttpClient.getClient().getHttpClient().getParams();
		MyCommAsyncHttpClient.getClient().setProxy("127.0.0.1", page.getLocalPort());
		try {
			new LoginRequest("13800000001", "123456", LoginRequest.FEOM_MOBILE_ACCOUNTING).login(0, replies);
			// With the header set to the short name, login fails to parse; type[0] is then set to
			// the full class name for the remaining calls, which still fail on the HTML body.
			assertEquals(MobileServer.ERR_RET_PARSE_OBJECT, replies.next().arg1);
			type[0] = Accountant.class.getName();
			new SingleObjectDao(Accountant.class, 1L).request(1, replies);
			assertEquals(MobileServer.ERR_RET_PARSE_OBJECT, replies.next().arg1);
			// The adjacency, task and account classes each turn the unparsable page into the same
			// ERR_RET_PARSE_OBJECT.
			new AdjacentDao().request(4, 2, 2, replies);
			assertEquals(MobileServer.ERR_RET_PARSE_OBJECT, replies.next().arg1);
			new TaskManager().acceptTask(1, 3, 3, replies);
			assertEquals(MobileServer.ERR_RET_PARSE_OBJECT, replies.next().arg1);
			new AccountManager(1).pay(new Money(1L, "分"), "支付", 4, replies);
			assertEquals(MobileServer.ERR_RET_PARSE_OBJECT, replies.next().arg1);
		} finally {
			params.removeParameter(ConnRoutePNames.DEFAULT_PROXY);
			// Closing the socket stops the answering thread's loop.
			page.close();
		}
	}
}
