/*
 * Shows the signed-in accountant's service orders. onCreate reads the accountant and asks the
 * server for order items filtered by that accountant's party role id, and the handler receives the
 * reply under what code 0. A failure reply becomes a toast. A non-empty list is bound to the list
 * view through MyOrderAdapter, and an empty one hides the list and shows the empty layout instead.
 */
package com.garnenor.accounting.my.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.ServiceOrderItem;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity {
	private ListView myListView;
	private TextView title;
	private Handler handler;
	/**
	 * Replaced by the list delivered in the reply; the initial empty list is never bound to the
	 * view.
	 */
	List<ServiceOrderItem> serviceOrderItems;

	private Accountant accountant;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_order_list);
		myListView = (ListView) findViewById(R.id.order_list_view);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("我的订单");
		serviceOrderItems = new ArrayList<ServiceOrderItem>();
		/**
		 * 读取会计师内容
		 */
		accountant = Global.readAccountant(MyOrderListActivity.this);

		/**
		 * 执行MultiObjectDao类向服务器发送自己的id
		 */
		String sql = "accountant=" + accountant.getPartyRoleId();
		// The handler is created before the request is sent so it exists when the reply is posted;
		// the request code 0 passed below is what the what check matches.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(MyOrderListActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(MyOrderListActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						/**
						 * 获得我的订单信息
						 */
						serviceOrderItems = (List<ServiceOrderItem>) msg.obj;
						/**
						 * 如果订单信息数量大于0
						 */
						if (serviceOrderItems.size() > 0) {
							/**
							 * 显示我的订单
							 */
							myListView.setAdapter(new MyOrderAdapter(MyOrderListActivity.this, serviceOrderItems));
						} else {
							/**
							 * 显示界面为空布局
							 */
							findViewById(R.id.order_list_view).setVisibility(View.GONE);
							findViewById(R.id.order_list_is_null).setVisibility(View.VISIBLE);
						}

					}

				}
			}
		};
		// The Gson TypeToken carries the generic List<ServiceOrderItem> type so the reply can be
		// deserialized as a typed list rather than as raw objects.
		new MultiObjectDao(ServiceOrderItem.class, new TypeToken<List<ServiceOrderItem>>() {}.getType(), sql).request(0, handler);
	}

	@Override
	public void goBack(View v) {
		finish();
	}
}
