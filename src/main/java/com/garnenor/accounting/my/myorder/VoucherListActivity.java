/*
 * Shows, in a grid, the vouchers one enterprise uploaded for one accounting cycle. The cycle
 * number arrives as the title extra and the enterprise as a serializable extra. Both go into a
 * select on the receipt table, sent with request code 0. The handler receives the reply as a JSON
 * object whose rows array becomes maps and image URLs for VoucherListAdapter. The query runs in
 * onCreate and again in every onResume, and add passes the same enterprise and cycle on to the
 * add-voucher screen.
 */
package com.garnenor.accounting.my.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.util.JsonToMap;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.AccountingEnterprise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VoucherListActivity extends BaseActivity {
	/**
	 * 凭证GridView
	 */
	private GridView myGridView;
	private TextView title;
	View view;
	private Handler handler;
	private String titles;
	private AccountingEnterprise accountingEnterprise;
	private ArrayList<HashMap> data;
	private ImageView imgAdd;
	

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voucher_list);
		myGridView = (GridView) findViewById(R.id.gridview_voucher);
		title = (TextView) findViewById(R.id.tv_title);
		imgAdd=(ImageView)findViewById(R.id.iv_add);
		// The back control is made visible on this screen; goBack below closes the activity.
		view = findViewById(R.id.iv_back_a);
		view.setVisibility(View.VISIBLE);
		/**
		 * 从上一个界面中获得传递的数据，并设置title.text值
		 */
		Intent in = getIntent();
		titles = in.getStringExtra("title");
		// Both extras must be present, because the enterprise's party id and the title go into the
		// query without checks.
		accountingEnterprise = (AccountingEnterprise) in.getSerializableExtra("accountingEnterprise");
		title.setText(titles);
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				/**
				 * 处理请求码为0的查询结果
				 */
				if (msg.what == 0) {
					/**
					 * 判断msg.obj是否为ServerFailureReture，如果是则表示查询结果有问题，否则执行else中操作
					 */
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(VoucherListActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(VoucherListActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						List<Map<String, Object>> maps = null;
						JSONObject jsonObject = (JSONObject) msg.obj;
						// optJSONArray returns null rather than throwing when rows is missing.
						JSONArray array = jsonObject.optJSONArray("rows");
						/**
						 * 执行JsonToMap.getList转化成集合
						 */
						maps = JsonToMap.getList(array);
						List<String> url = new ArrayList<String>();
						for (Map map : maps) {
							// Keys are read in upper case as FILE; url is filled in the same order
							// as maps, so the adapter can pair each row with its image.
							String imageUrl = MyCommAsyncHttpClient.HOST + "/MyAccountServer/" + map.get("FILE");
							url.add(imageUrl);
						}
						/**
						 * 为GridView设置Adapter，并显示图片
						 */
						myGridView.setAdapter(new VoucherListAdapter(VoucherListActivity.this, maps, url));
					}
				}
			}
		};
		/**
		 * 向服务器传递查询参数，让服务器查询,
		 */
		 String sql="select * from receipt where  acc_enterprise="+accountingEnterprise.getPartyId()+"  and num_of_cycle="+titles;
		  // The 0 passed here is the request code the handler checks.
		  new SelectSqlExecuter().execute(sql, 0, handler);

	}

	@Override
	public void goBack(View v) {
		finish();
	}
	@Override
	protected void onResume() {
		/**
		 * 向服务器传递查询参数，让服务器查询,
		 */
		String sql="select * from receipt where  acc_enterprise="+accountingEnterprise.getPartyId()+"  and num_of_cycle="+titles;
		// Runs each time the screen returns to the foreground, including right after onCreate and
		// on return from the add screen, so the adapter is rebuilt from fresh results.
		new SelectSqlExecuter().execute(sql, 0, handler);
		super.onResume();
	}
	/**
	 * 跳转到添加照片凭证界面
	 * @param v
	 */
	public void add(View v) {
		Intent in = new Intent(VoucherListActivity.this, AddVoucherActivity.class);
		// The enterprise and cycle are published in static Global fields, a saved file, the
		// titleadd preferences and the intent extras before the add screen starts.
		Global.accountingEnterprise=accountingEnterprise;
		Global.fileSaveAccountingEnterprise(accountingEnterprise, VoucherListActivity.this);
		SharedPreferences sp = getSharedPreferences("titleadd", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		Global.title=titles;
		// commit writes the preferences synchronously on the calling thread.
		editor.putString("title", titles).commit();
		in.putExtra("accountingEnterprise", accountingEnterprise);
		in.putExtra("title", titles);
		startActivity(in);
	}
}
