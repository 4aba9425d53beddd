/*
 * A fragment that shows an accountant's open tasks, their quota and finished count, and a switch
 * for accepting tasks. onResume reloads the accountant from Global storage and queries the
 * finished count with code 1. When accepting, it also loads the open tasks offered to this
 * accountant with code 0. All replies come back to one Handler that branches on msg.what. Tapping
 * the switch flips acceptTask and saves the accountant with code 3; that reply stores the returned
 * accountant locally and reruns onResume. Each branch shows a toast on ServerFailureReture, using
 * the remote message when the error code is ERR_REMOTE_SERVER.
 */
package com.garnenor.accounting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.util.JsonToMap;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyTaskActivity extends Fragment {
	private ListView mListView;
	private View view;
	private TextView taskAllNumber;
	private TextView taskFinish;
	private TextView taskNotFinish;
	private ImageView taskNoAllOff;
	private Handler handler;
	List<AccountingTask> accountingTasks;

	/**
	 * Mirrors accountant.getAcceptTask(). It is set in onResume only when an accountant is stored,
	 * and flipped by the switch.
	 */
	private Boolean acceptTask;
	private Accountant accountant;

	private ProgressBar progressBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_mytask, container, false);

		mListView = (ListView) view.findViewById(R.id.listview);
		taskAllNumber = (TextView) view.findViewById(R.id.my_task_all_number);
		taskFinish = (TextView) view.findViewById(R.id.my_task_finish);
		taskNotFinish = (TextView) view.findViewById(R.id.my_task_not_finish);
		progressBar = (ProgressBar) view.findViewById(R.id.progress);
		accountingTasks = new ArrayList<AccountingTask>();
		taskNoAllOff = (ImageView) view.findViewById(R.id.task_no_off);
		// Created with the no-argument constructor inside onCreateView, so it is bound to the main
		// thread's looper and handleMessage can update views directly.
		handler = new Handler() {
			@SuppressWarnings("unchecked")
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(getActivity(), sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(getActivity(), sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						// The old list is cleared, then the field is pointed at the list from the
						// reply, and a new adapter is built around that list.
						accountingTasks.clear();
						accountingTasks = (List<AccountingTask>) msg.obj;
						mListView.setAdapter(new MyTaskAdapter(getActivity(), accountingTasks, MyTaskActivity.this));
					}
				} else if (msg.what == 1) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(getActivity(), sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(getActivity(), sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						JSONObject j = (JSONObject) msg.obj;
						// Reads the CNT column from the first row of the count query's result. The
						// cast below assumes the parsed value is an Integer.
						Object finishNumber = ((Map) JsonToMap.getList(j.optJSONArray("rows")).get(0)).get("CNT");
						taskFinish.setText(finishNumber.toString());
						// With a quota of 10 and a CNT of 4, this shows 6 as not finished and sets
						// the progress to 4.0 / 10 * 100 = 40.
						taskNotFinish.setText((accountant.getQuota() - (Integer) finishNumber) + "");
						Double progress = ((Integer) finishNumber).doubleValue() / accountant.getQuota() * 100;
						progressBar.setProgress(progress.intValue());
					}
				} else if (msg.what == 2) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(getActivity(), sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(getActivity(), sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						// A successful reply with code 2 only reloads everything.
						onResume();
					}
				} else if (msg.what == 3) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(getActivity(), sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(getActivity(), sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						// The image follows the already-flipped local flag. The returned
						// accountant is then saved locally so that onResume's readAccountant sees
						// the new setting.
						setImage(acceptTask);
						accountant = (Accountant) msg.obj;
						Global.fileSaveAccount(accountant, getActivity());
						onResume();
					}
				}
			};
		};
		taskNoAllOff.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The flag is flipped locally before the save, and the list is emptied at once
				// when switching off: a null-data adapter reports zero rows.
				acceptTask = !acceptTask;
				accountant.setAcceptTask(acceptTask);
				if (!acceptTask) {
					mListView.setAdapter(new MyTaskAdapter(getActivity(), null, MyTaskActivity.this));
				}
				new SaveDao(accountant).save(3, handler);
			}
		});
		return view;
	}

	public void setImage(Boolean acceptTask) {
		if (acceptTask) {
			taskNoAllOff.setBackgroundResource(R.drawable.task_on);
		} else {
			taskNoAllOff.setBackgroundResource(R.drawable.task_off);
		}
	}

	/**
	 * Also called directly from the handler and from MyTaskAdapter to refresh the screen; each
	 * call runs super.onResume() again.
	 */
	public void onResume() {
		super.onResume();
		accountant = Global.readAccountant(getActivity());
		if (accountant != null) {
			// A null getAcceptTask() is treated as not accepting.
			acceptTask = Boolean.TRUE.equals(accountant.getAcceptTask());
		}
		setImage(acceptTask);
		if (accountant != null) {

			// Object query for distinct tasks that have no accepter, have the given status, and
			// list this accountant among their candidates. The party-role id is concatenated into
			// the string.
			String sql = "select distinct aa from AccountingTask as aa, Accountant as bb where aa.accepter is null and "
					+ "aa.status='已发布' and bb in elements(aa.candidates) and bb="
					+ accountant.getPartyRoleId();
			taskAllNumber.setText(accountant.getQuota() + "");

			// Table-level count of tasks this accountant has accepted with the given status,
			// aliased CNT for the code-1 branch.
			String sql2 = "SELECT COUNT(*)  as CNT FROM accountingtask aa WHERE aa.accepter="
					+ accountant.getPartyRoleId() + " AND  aa.status='已承接'";
			new SelectSqlExecuter().execute(sql2, 1, handler);

			// 是否接单，如果是则显示，如果不是则不显示
			if (acceptTask) {
				// The TypeToken supplies the generic List<AccountingTask> type for the reply. Code
				// 0 routes the result to the branch that installs the adapter.
				new MultiObjectDao(AccountingTask.class, new TypeToken<List<AccountingTask>>() {
				}.getType(), sql).request(0, handler);
			}

		}
	}
}
