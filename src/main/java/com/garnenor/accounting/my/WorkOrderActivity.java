/*
 * Lists the logged-in accountant's work orders. The type extra picks a title and adds a status
 * filter to one query. Each reply fills workOrders and the rows, and tapping a row opens
 * WorkOrderItemActivity with that order's id. The query is sent last in onCreate, after the
 * handler and the click listener are set up.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.google.gson.reflect.TypeToken;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.WorkOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工单: the work orders the accountant accepted in their current cycle, all of them (type
 * "all"), the finished ("finish") or the unfinished ("notfinish"), as MyActivity counts them.
 */
@SuppressLint("HandlerLeak")
public class WorkOrderActivity extends BaseActivity {
	private TextView title;
	private ListView mListView;
	private List<WorkOrder> workOrders;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_work_order);
		title = (TextView) findViewById(R.id.tv_title);
		mListView = (ListView) findViewById(R.id.work_order_list);
		String type = getIntent().getStringExtra("type");
		// The accountant stored locally supplies the partyRoleId that limits the list to orders
		// this accountant accepted.
		Accountant accountant = Global.readAccountant(this);
		// numOfCycle=serviceOrderItem.numOfCycle keeps only orders whose cycle matches their
		// service item's cycle.
		String where = "accepter=" + accountant.getPartyRoleId() + " and numOfCycle=serviceOrderItem.numOfCycle";
		// Each filter is a list of statuses to exclude, so a status named in neither list appears
		// under both finished and unfinished.
		if ("finish".equals(type)) {
			title.setText("已完成工单");
			where += " and status not in ('新的','已派发','超期','已拒绝','取消')";
		} else if ("notfinish".equals(type)) {
			title.setText("未完成工单");
			where += " and status not in ('已完成','已审核','已支付','已结算')";
		} else {
			title.setText("全部工单");
		}
		Handler handler = new Handler() {
			@Override
			@SuppressWarnings("unchecked")
			public void handleMessage(android.os.Message msg) {
				if (msg.obj instanceof ServerFailureReture) {
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					Toast.makeText(WorkOrderActivity.this,
							sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER ? sfr.getRemoteErrMsg() : sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
					return;
				}
				// Assigned only on success, so tap positions index the same list the rows came
				// from.
				workOrders = (List<WorkOrder>) msg.obj;
				List<String> rows = new ArrayList<String>();
				for (WorkOrder w : workOrders) {
					// Each row is the enterprise name, the cycle number and the status, joined by
					// two spaces; a missing enterprise leaves the name empty.
					rows.add((w.getAccEnterprise() == null ? "" : w.getAccEnterprise().getName()) + "  "
							+ w.getNumOfCycle() + "  " + w.getStatus());
				}
				mListView.setAdapter(new ArrayAdapter<String>(WorkOrderActivity.this,
						android.R.layout.simple_list_item_1, rows));
			}
		};
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent in = new Intent(WorkOrderActivity.this, WorkOrderItemActivity.class);
				// Only the id is passed; the item screen works from that id.
				in.putExtra("workOrderId", workOrders.get(position).getId());
				startActivity(in);
			}
		});
		new MultiObjectDao(WorkOrder.class, new TypeToken<List<WorkOrder>>() {
		}.getType(), where).request(0, handler);
	}
}
