/*
 * Opens the message, work-order, notice, study and must-know screens and checks what they load
 * from the server against expected titles, texts and addresses. loaded waits for a list's adapter
 * to hold enough rows and then lays the list out, since item clicks and child lookups need real
 * child views. Each list test then clicks a row and follows the next started activity, the latest
 * dialog or a view intent to check the detail it leads to.
 */
package com.garnenor.accounting.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnenor.accounting.Await;
import com.garnenor.accounting.Fixtures;
import com.garnenor.accounting.R;
import com.garnenor.accounting.StudyFragment;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Messages, work orders, notices, the study list and the must-know page, against the server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	@After
	public void settle() {
		Await.settle();
	}

	private static ListView loaded(Activity activity, int id, int atLeast) {
		ListView list = (ListView) activity.findViewById(id);
		// The condition checks for a null adapter first, as the activity may not have set one yet.
		Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= atLeast);
		list.measure(0, 0);
		// Without a measure and layout the ListView has no child views, so getChildAt would return
		// null; 4000 pixels of height leaves room for every row these tests touch.
		list.layout(0, 0, 480, 4000);
		return list;
	}

	private static String item(ListView list, int position) {
		// Rows are compared through the adapter item's toString, not through the row views.
		return list.getAdapter().getItem(position).toString();
	}

	@Test
	public void myMessagesListTheNotificationsAndOpenOne() {
		Fixtures.signInSeedAccountant();
		MyInforMation messages = Robolectric.buildActivity(MyInforMation.class).setup().get();
		ListView list = loaded(messages, R.id.listview, 2);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("2.票据已上传", item(list, 1));
		// The position is also passed as the row id.
		list.performItemClick(list.getChildAt(1), 1, 1);
		MyInforMationDetailActivity detail = Robolectric.buildActivity(MyInforMationDetailActivity.class,
				shadowOf(messages).getNextStartedActivity()).setup().get();
		assertEquals("北京星辰科技有限公司已上传本月票据。", ((TextView) detail.findViewById(R.id.infor_detail_detail)).getText().toString());
		assertEquals("2026-11-10", ((TextView) detail.findViewById(R.id.infor_time)).getText().toString());
	}

	private static ListView workOrders(String type) {
		WorkOrderActivity activity = Robolectric.buildActivity(WorkOrderActivity.class,
				new Intent().putExtra("type", type)).setup().get();
		return loaded(activity, R.id.work_order_list, 1);
	}

	@Test
	public void workOrdersAreSplitAsTheCountsAndOpenTheirItems() {
		Fixtures.signInSeedAccountant();
		// The three filters split the same orders: 2 finished plus 1 open make the 3 of all.
		assertEquals(3, workOrders("all").getAdapter().getCount());
		ListView finished = workOrders("finish");
		assertEquals(2, finished.getAdapter().getCount());
		assertTrue(item(finished, 0).contains("已完成") || item(finished, 0).contains("已审核"));
		ListView open = workOrders("notfinish");
		assertEquals(1, open.getAdapter().getCount());
		assertEquals("北京星辰科技有限公司  202611  已派发", item(open, 0));

		open.performItemClick(open.getChildAt(0), 0, 0);
		WorkOrderItemActivity items = Robolectric.buildActivity(WorkOrderItemActivity.class,
				shadowOf((Activity) open.getContext()).getNextStartedActivity()).setup().get();
		ListView list = loaded(items, R.id.work_order_item_list, 3);
		assertEquals("整理票据", ((TextView) list.getChildAt(0).findViewById(R.id.workorder_itemname)).getText().toString());
		assertEquals("待做", ((TextView) list.getChildAt(1).findViewById(R.id.workorder_itemstatus)).getText().toString());
	}

	@Test
	public void theNoticesAreTheIssuedOnesNewestFirst() {
		// Built without signing in.
		AnnouncementActivity notices = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
		ListView list = loaded(notices, R.id.listview, 2);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("个税申报提醒", item(list, 0));
		assertEquals("国庆节放假通知", item(list, 1));
		list.performItemClick(list.getChildAt(1), 1, 1);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("10月1日至7日放假，期间暂停审核。", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void theStudyListOpensTheEntrysPage() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StudyFragment()).commit();
		// Executing the pending transaction now creates the fragment's views, so its list can be
		// found on the host.
		host.getSupportFragmentManager().executePendingTransactions();
		ListView list = loaded(host, R.id.study_list, 3);
		int position = -1;
		// Keeps the index of the last row whose item matches the title.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (item(list, i).equals("记账凭证的填制方法")) {
				position = i;
			}
		}
		list.performItemClick(list.getChildAt(position), position, position);
		// The entry opens as an ACTION_VIEW intent to a web address rather than a screen of the
		// app.
		Intent view = shadowOf(host).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://127.0.0.1:8080/MyAccountServer/accounting/about.jsp", view.getDataString());
	}

	@Test
	public void theMustKnowPageIsTheServersAboutPage() {
		MustKnowActivity page = Robolectric.buildActivity(MustKnowActivity.class).setup().get();
		WebView web = (WebView) page.findViewById(R.id.web_view);
		// The address is built from MyCommAsyncHttpClient.HOST, so it follows whatever server the
		// client is set to.
		assertEquals(MyCommAsyncHttpClient.HOST + "/MyAccountServer/accounting/about.jsp", shadowOf(web).getLastLoadedUrl());
	}
}
