/*
 * Lists the score products in IntegralMallAdapter. The handler is built in onCreate, and onResume
 * asks for the products through it. Android calls onResume after onCreate and on every return to
 * the screen. Each reply replaces the adapter, so the list always shows the latest load.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.google.gson.reflect.TypeToken;
import com.sp.myaccount.entity.domain.ScoreProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城: the score products; loaded again in onResume, which the adapter calls after an exchange.
 */
@SuppressLint("HandlerLeak")
public class IntegralMallActivity extends BaseActivity {

	private ListView myListView;
	private TextView title;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral_mall);
		myListView = (ListView) findViewById(R.id.integral_mall_list);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("积分商城");

		// Created in onCreate, so it exists before the first onResume sends a request through it.
		handler = new Handler() {
			@Override
			@SuppressWarnings("unchecked")
			public void handleMessage(Message msg) {
				if (msg.obj instanceof ServerFailureReture) {
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					// Remote errors show the server's message; local failures show the local error
					// text.
					if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
						Toast.makeText(IntegralMallActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(IntegralMallActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
					}
				} else {
					// The products are copied into a new ArrayList before going to the adapter,
					// which gets its own list.
					myListView.setAdapter(new IntegralMallAdapter(IntegralMallActivity.this,
							new ArrayList<ScoreProduct>((List<ScoreProduct>) msg.obj)));
				}
			}
		};
	}

	@Override
	protected void onResume() {
		super.onResume();
		// No condition is passed, so the request carries no filter on the products.
		new MultiObjectDao(ScoreProduct.class, new TypeToken<List<ScoreProduct>>() {
		}.getType(), null).request(0, handler);
	}
}
