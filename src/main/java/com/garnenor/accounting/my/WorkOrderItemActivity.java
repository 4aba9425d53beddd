/*
 * Shows the items of one work order in a list. onCreate binds the views and reads the order id
 * from the Intent. Each onResume then asks the server for the matching items, and the Handler
 * either toasts the failure or puts a new adapter on the list.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.google.gson.reflect.TypeToken;
import com.sp.myaccount.entity.domain.WorkOrderItem;

import java.util.List;

/**
 * 工单项目: the items of one work order (extra workOrderId); loaded again in onResume, which the
 * adapter calls after an item is marked done.
 */
@SuppressLint("HandlerLeak")
public class WorkOrderItemActivity extends BaseActivity {
	private TextView title;
	private ListView mListView;
	private long workOrderId;

	/**
	 * Runs on the main thread. msg.obj is either a ServerFailureReture or the List that
	 * MultiObjectDao parsed, so any other object would fail the cast below.
	 */
	private Handler handler = new Handler() {
		@Override
		@SuppressWarnings("unchecked")
		public void handleMessage(android.os.Message msg) {
			if (msg.obj instanceof ServerFailureReture) {
				ServerFailureReture sfr = (ServerFailureReture) msg.obj;
				Toast.makeText(WorkOrderItemActivity.this,
						sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER ? sfr.getRemoteErrMsg() : sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
			} else {
				mListView.setAdapter(new WorkOrderItemAdapter(WorkOrderItemActivity.this, (List<WorkOrderItem>) msg.obj));
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_work_order_item);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("工单项目");
		mListView = (ListView) findViewById(R.id.work_order_item_list);
		// Without the extra the id is 0, and the query then asks for workOrder=0.
		workOrderId = getIntent().getLongExtra("workOrderId", 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An id of 42 gives the condition "workOrder=42". Every reply builds a fresh adapter, so
		// the list shows what the server holds each time this screen comes back to the front.
		new MultiObjectDao(WorkOrderItem.class, new TypeToken<List<WorkOrderItem>>() {
		}.getType(), "workOrder=" + workOrderId).request(0, handler);
	}
}
