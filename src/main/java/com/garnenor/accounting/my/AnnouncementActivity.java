/*
 * Loads the issued announcements once in onCreate and shows their titles in a list. Tapping a row
 * opens a dialog with that announcement's full content. The reply replaces the announcements
 * field, which the tap handler indexes by position. The screen reuses the activity_myinformation
 * layout.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.google.gson.reflect.TypeToken;
import com.sp.myaccount.entity.commentities.businessinteraction.Announcement;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告中心: the issued announcements, newest first; a tap shows one.
 */
@SuppressLint("HandlerLeak")
public class AnnouncementActivity extends BaseActivity {
	private TextView title;
	private ListView mListView;
	private List<Announcement> announcements;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is shared; only its tv_title and listview views are used here.
		setContentView(R.layout.activity_myinformation);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("公告中心");
		mListView = (ListView) findViewById(R.id.listview);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position matches the list because the titles were built from announcements
				// in the same order.
				Announcement a = announcements.get(position);
				// A null button listener makes the confirm button only dismiss the dialog.
				new AlertDialog.Builder(AnnouncementActivity.this).setTitle(a.getTitle())
						.setMessage(a.getContent()).setPositiveButton("确定", null).show();
			}
		});
		Handler handler = new Handler() {
			@Override
			@SuppressWarnings("unchecked")
			public void handleMessage(android.os.Message msg) {
				// A remote-server error shows the server's own message; any other failure shows
				// the local error text.
				if (msg.obj instanceof ServerFailureReture) {
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					Toast.makeText(AnnouncementActivity.this,
							sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER ? sfr.getRemoteErrMsg() : sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
					return;
				}
				// Until this reply arrives the list has no adapter, so there are no rows to tap.
				announcements = (List<Announcement>) msg.obj;
				List<String> titles = new ArrayList<String>();
				for (Announcement a : announcements) {
					titles.add(a.getTitle());
				}
				mListView.setAdapter(new ArrayAdapter<String>(AnnouncementActivity.this,
						android.R.layout.simple_list_item_1, titles));
			}
		};
		new MultiObjectDao(Announcement.class, new TypeToken<List<Announcement>>() {
		}.getType(), "annStatus='已发' order by issueDate desc").request(0, handler);
	}
}
