/*
 * Loads the knowledge entries, sorted by name, once each time the fragment builds its view. It
 * lists their names. Tapping a row opens that entry's URL in whatever app handles a view intent.
 */
package com.garnenor.accounting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.google.gson.reflect.TypeToken;
import com.sp.myaccount.entity.domain.Knowledge;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习: the knowledge list; a tap opens the entry's page.
 */
@SuppressLint("HandlerLeak")
public class StudyFragment extends Fragment {
	private ListView listView;
	private List<Knowledge> knowledges;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_study, container, false);
		listView = (ListView) view.findViewById(R.id.study_list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The position indexes knowledges directly, which works because the adapter's
				// names are built from the same list in the same order.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(knowledges.get(position).getUrl())));
			}
		});
		// Built anew in each onCreateView, so every recreated view gets its own request and reply.
		Handler handler = new Handler() {
			@Override
			@SuppressWarnings("unchecked")
			public void handleMessage(android.os.Message msg) {
				// The reply can arrive after the fragment has left its activity; without a context
				// there is nothing to toast or adapt, so the message is dropped.
				if (getActivity() == null) {
					return;
				}
				if (msg.obj instanceof ServerFailureReture) {
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					Toast.makeText(getActivity(), sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER ? sfr.getRemoteErrMsg() : sfr.getErrMsg(),
							Toast.LENGTH_SHORT).show();
					return;
				}
				// knowledges is assigned only on success, so list taps always index the list the
				// rows came from.
				knowledges = (List<Knowledge>) msg.obj;
				List<String> names = new ArrayList<String>();
				for (Knowledge k : knowledges) {
					names.add(k.getName());
				}
				listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
			}
		};
		new MultiObjectDao(Knowledge.class, new TypeToken<List<Knowledge>>() {
		}.getType(), "id>0 order by name").request(0, handler);
		return view;
	}
}
