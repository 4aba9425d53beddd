/*
 * Lists the work orders of one enterprise, passed in the extra accountingEnterprise, one row per
 * cycle, each joined with its receipt file. onResume sends a SQL query through SelectSqlExecuter
 * with code 0. The handler built in onCreate either shows an error message or turns the JSON rows
 * into a list of maps for VoucherAdapter.
 */
package com.garnenor.accounting.my.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.util.JsonToMap;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.AccountingEnterprise;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查看企业凭证
 */
public class LookVoucherActivity extends BaseActivity {
	private TextView title;
	private ListView myListView;
	private Handler handler;
	private AccountingEnterprise accountingEnterprise;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_look_voucher);
		myListView=(ListView)findViewById(R.id.voucher_list_view);
		title=(TextView)findViewById(R.id.tv_title);		
		accountingEnterprise=(AccountingEnterprise)getIntent().getSerializableExtra("accountingEnterprise");
		title.setText(accountingEnterprise.getName()+"的凭证");
		// Created in onCreate so it exists before onResume sends the query.
		handler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what==0){
					if(msg.obj instanceof ServerFailureReture){
						ServerFailureReture sfr=(ServerFailureReture) msg.obj;
						// ERR_REMOTE_SERVER means the server reported the error, so its remote
						// message is shown; other codes use the local message.
						if(sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER){
							Toast.makeText(LookVoucherActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(LookVoucherActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					}else {
						JSONObject json=(JSONObject)msg.obj;
						// The result rows sit under the key rows, and a new adapter replaces the
						// list contents on every reply.
						JSONArray jar=json.optJSONArray("rows");
						List<Map<String, Object>> date=JsonToMap.getList(jar);
						myListView.setAdapter(new VoucherAdapter(LookVoucherActivity.this,date,accountingEnterprise));
					}
				}
			}			
		};

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the list refreshes after returning. The left join keeps work
		// orders with no receipt, and the rows are grouped by cycle with the newest cycle first.
		String sql = " SELECT wo.*,ri.file FROM workorder wo  " +
					" LEFT JOIN receipt ri ON  wo.acc_enterprise=ri.acc_enterprise AND ri.num_of_cycle=wo.num_of_cycle  " +
					" WHERE wo.acc_enterprise="+accountingEnterprise.getPartyId()+" GROUP BY   wo.num_of_cycle ORDER BY wo.num_of_cycle  DESC ";
		new SelectSqlExecuter().execute(sql, 0, handler);
	}

	@Override
	public void goBack(View view) {
		finish();
	}
}
