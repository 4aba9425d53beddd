/*
 * Row adapter for the task list in MyTaskActivity. Each row shows the task's enterprise name, main
 * business and service address, plus the task's other text. Tapping a row shows a progress dialog
 * and asks TaskManager to accept that task for the stored accountant with code 3. The code-3 reply
 * dismisses the dialog, shows an alert with the server's text or a success message, and refreshes
 * the fragment through onResume. The handler also chains codes 2 and 1: a returned ServiceOrder is
 * attached to serviceOrderItem, which is then saved.
 */
package com.garnenor.accounting;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.common.Global;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.TaskManager;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingEnterprise;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.ServiceOrder;
import com.sp.myaccount.entity.domain.ServiceOrderItem;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

public class MyTaskAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private MyTaskActivity myTaskActivity;
	Context context;
	private List<AccountingTask> data;
	/**
	 * accountingTask, handler and accountant are overwritten on every getView call, so they hold
	 * the values from the most recently bound row.
	 */
	private AccountingTask accountingTask;
	private Handler handler;
	private Accountant accountant;
	private ServiceOrderItem serviceOrderItem;
	private HashMap<Integer, Boolean> isCanRenew = new HashMap<Integer, Boolean>();
	ProgressDialog progressDialog;

	public MyTaskAdapter(Context context, List<AccountingTask> data, MyTaskActivity myTaskActivity) {
		// One dialog per adapter. It cannot be cancelled, so it stays up until the code-3 branch
		// dismisses it.
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("承接任务");
		progressDialog.setMessage("正在处理");
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(false);
		this.data = data;
		this.context = context;
		this.myTaskActivity = myTaskActivity;
	}

	public int getCount() {
		// MyTaskActivity passes a null list to show an empty list; a null list counts as zero
		// rows.
		return data == null ? 0 : data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		accountingTask = (AccountingTask) getItem(position);
		// The accountant is read again from storage, through the fragment's activity, each time a
		// row is bound.
		accountant = Global.readAccountant(myTaskActivity.getActivity());
		handler = new Handler() {
			public void handleMessage(Message msg) {
				// For code 0, only a failure is handled: a toast, then a refresh.
				if (msg.what == 0) {
					if (msg.obj instanceof ServerFailureReture) {
						Toast toast = Toast.makeText(context, "承接任务失败！", Toast.LENGTH_SHORT);
						toast.show();
						myTaskActivity.onResume();
					}
				}
				if (msg.what == 1) {
					if (msg.obj instanceof ServerFailureReture) {
						Toast toast = Toast.makeText(context, "生成订单失败！", Toast.LENGTH_SHORT);
						toast.show();
					} else {
						Toast toast = Toast.makeText(context, "生成订单成功！", Toast.LENGTH_SHORT);
						toast.show();
						myTaskActivity.onResume();
					}
				}
				if (msg.what == 2) {
					if (msg.obj instanceof ServerFailureReture) {
						Toast toast = Toast.makeText(context, "生成订单失败！", Toast.LENGTH_SHORT);
						toast.show();
					} else {
						// The returned ServiceOrder is attached to the item, and the item is saved
						// with code 1. On success, code 1 shows a toast and refreshes.
						serviceOrderItem.setServiceOrder((ServiceOrder) msg.obj);
						new SaveDao(serviceOrderItem).save(1, handler);
					}
				}
				if (msg.what == 3) {
					if (msg.obj instanceof ServerFailureReture) {
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						String message = "接受任务失败！";
						// When the failure carries content bytes, they are decoded as UTF-8 and
						// shown. If there are none, or decoding fails, the default text stays.
						if (sfr.getContent() != null) {
							try {
								message = new String(sfr.getContent(), "utf-8");
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
						progressDialog.dismiss();
						new AlertDialog.Builder(context).setTitle("任务").setMessage(message)
								.setPositiveButton("确定", null).show();
						myTaskActivity.onResume();
					} else {
						progressDialog.dismiss();
						new AlertDialog.Builder(context).setTitle("任务").setMessage("接受任务成功！！")
								.setPositiveButton("确定", null).show();
						myTaskActivity.onResume();
					}
				}
			};
		};
		// A row is inflated only when nothing is being recycled. The holder is kept in the view's
		// tag so recycled rows skip the findViewById calls.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_mytask_listview_item, null);

			holder.taskModel = (TextView) convertView.findViewById(R.id.task_model);
			holder.mImageView = (ImageView) convertView.findViewById(R.id.imageview);
			holder.companyName = (TextView) convertView.findViewById(R.id.task_company_name);
			holder.companyType = (TextView) convertView.findViewById(R.id.task_company_type);
			holder.companyAddress = (TextView) convertView.findViewById(R.id.task_company_address);
			holder.layout = convertView.findViewById(R.id.layout_task_click);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each field is set only when its value and every object on its path are non-null.
		AccountingEnterprise enterprise = accountingTask.getForEnterprise();
		if (enterprise != null) {
			if (enterprise.getName() != null) {
				holder.companyName.setText(enterprise.getName());
			}
			if (enterprise.getMainBusiness() != null) {
				holder.companyType.setText(enterprise.getMainBusiness());
			}
			if (enterprise.getServicePlace() != null && enterprise.getServicePlace().getAddress() != null) {
				holder.companyAddress.setText(enterprise.getServicePlace().getAddress());
			}
		}
		if (accountingTask.getOther() != null) {
			holder.taskModel.setText(accountingTask.getOther());
		}
		holder.layout.setOnClickListener(new View.OnClickListener() {
			// The task is chosen by the captured index when the row is tapped. The handler and
			// accountant fields are also read at tap time, not at bind time.
			int i = position;

			public void onClick(View v) {
				progressDialog.show();
				AccountingTask accountantTask = data.get(i);
				new TaskManager().acceptTask(accountantTask.getId(), accountant.getPartyRoleId(), 3, handler);
			}
		});
		return convertView;
	}

	/**
	 * Holds one row's views and is stored as the row's tag.
	 */
	static class ViewHolder {
		private TextView taskModel;
		private ImageView mImageView;
		private TextView companyName;
		private TextView companyType;
		private TextView companyAddress;
		private View layout;

	}
}
