/*
 * Lists the notifications addressed to the logged-in accountant. onResume sends a query through
 * MultiObjectDao each time the page becomes visible. The handler receives the List<Notification>,
 * numbers the titles into myStr and sets a new ArrayAdapter. Tapping a row passes the Notification
 * at that index to MyInforMationDetailActivity under "notices".
 */
package com.garnenor.accounting.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.commentities.businessinteraction.Notification;
import com.sp.myaccount.entity.domain.Accountant;

import java.util.ArrayList;
import java.util.List;

public class MyInforMation extends BaseActivity {
	private TextView title;
	private ListView mListView;
	/**
	 * Holds the numbered title strings shown in the list; cleared and rebuilt on each successful
	 * reply.
	 */
	ArrayList myStr;
	private Handler handler;
	private Accountant accountant;
	private List<Notification> notices;
	private MyInforMationAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myinformation);
		inits();
	}

	private void inits() {
		handler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {

						// On failure the list keeps what it showed before.
						return;
					} else {
						notices = (List<Notification>) msg.obj;
						myStr.clear();
						for (int i = 0; i < notices.size(); i++) {
							Notification c = notices.get(i);
							// Numbering starts at 1, e.g. the title "Tax" at index 0 becomes
							// "1.Tax".
							myStr.add((i + 1) + "." + c.getTitle());
						}
						mListView.setAdapter(new ArrayAdapter(MyInforMation.this, android.R.layout.simple_expandable_list_item_1, myStr));
					}
				}
			}
		};
		accountant = Global.readAccountant(this);
		title  = (TextView) findViewById(R.id.tv_title);
		title.setText("个人消息");
		mListView = (ListView) findViewById(R.id.listview);
		myStr = new ArrayList<String>();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Intent in = new Intent(MyInforMation.this, MyInforMationDetailActivity.class);
				// arg2 is the row position, which matches the index in notices because the rows
				// are built from that list in the same order.
				in.putExtra("notices", notices.get(arg2));
				startActivity(in);
			
			}
		});

		
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 查询发给当前会计的通知
			Class<Notification> c = Notification.class;
			// Selects each Notification whose targetPartyRoles contains the accountant with this
			// party role id; distinct keeps each notification to a single row. Request code 0 is
			// the msg.what value the handler checks.
			String sql = "select distinct aa from Notification as aa, Accountant as bb where  " + " bb in elements(aa.targetPartyRoles) and bb=" + accountant.getPartyRoleId();
			new MultiObjectDao(c, new TypeToken<List<Notification>>() {
			}.getType(), sql).request(0, handler);
		
	}

}
