/*
 * Shows a WorkOrderItemActivity's work-order items as list rows and lets the user mark an item as
 * 完成, then saves it through SaveDao. Each getView call builds a new Handler into the shared
 * handler field. Every save reply goes to that handler, which shows a toast on a
 * ServerFailureReture and then calls the activity's onResume to reload. When the confirmed item is
 * the last one in the list, its parent WorkOrder may be closed and saved first, before the item
 * itself.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.WorkOrder;
import com.sp.myaccount.entity.domain.WorkOrderItem;
import com.sp.myaccount.entity.domain.WorkOrderItemStatus;
import com.sp.myaccount.entity.domain.WorkOrderStatus;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class WorkOrderItemAdapter extends BaseAdapter {

	/**
	 * Held by reference. The confirm dialog reads it again by position when the user confirms, so
	 * it sees the list's contents at that moment.
	 */
	private List<WorkOrderItem> data;
	WorkOrderItemActivity context;
	private Handler handler;
	
	

	public WorkOrderItemAdapter(WorkOrderItemActivity context,
			List<WorkOrderItem> data) {
		this.data = data;
		this.context = context;
	}

	@Override
	public int getCount() {
		return (data == null) ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final WorkOrderItem workOrderItem = (WorkOrderItem) getItem(position);
		// A new Handler replaces the field each time a row is bound. Clicks read the field when
		// the user confirms, so saves report to the most recently created one, which behaves the
		// same for every row.
		handler = new Handler(){

			@Override
			public void handleMessage(Message msg) {
				
				super.handleMessage(msg);
				
				// Both branches end in onResume, so the list reloads after a failed save as well
				// as after a successful one. A failure also shows a toast first.
				if(msg.obj instanceof ServerFailureReture){
		       		Toast toast =  Toast.makeText(context, "网络不稳定，请稍后重试", Toast.LENGTH_SHORT);
		       		toast.show();
		       		context.onResume();
		    	}else{
		    		context.onResume();
		    	}
			}
			
		};
		ViewHolder holder = new ViewHolder();
		// A fresh row is inflated on every call and convertView is ignored, so the ViewHolder set
		// as the tag is never read back.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.workorderitem_list_view, null);
		holder.endTime = (TextView) convertView.findViewById(R.id.workorder_endtime);
		holder.itemName = (TextView) convertView.findViewById(R.id.workorder_itemname);
		holder.itemStatus = (TextView) convertView.findViewById(R.id.workorder_itemstatus);
		holder.endTimeyes = (TextView) convertView.findViewById(R.id.workorder_endtimeyes);
		holder.finishWorkOrderItem = convertView.findViewById(R.id.finish_workorderitem);
		convertView.setTag(holder);
		// getValidFor() and its end date must be non-null, or binding throws NullPointerException.
		holder.endTime.setText(workOrderItem.getValidFor().getEndDateTime().toString());
		if(workOrderItem.getCompleteDate() != null){
			holder.endTimeyes.setText(workOrderItem.getCompleteDate().toString());
		}else {
			holder.endTimeyes.setText("暂无时间");
		}
		holder.itemName.setText(workOrderItem.getName());
		holder.itemStatus.setText( workOrderItem.getStatus().toString());
		// Hides the finish button and three separator views, so the row shows only the two times,
		// the name and the status.
		convertView.findViewById(R.id.finish_workorderitem).setVisibility(View.GONE);
		convertView.findViewById(R.id.layout_line).setVisibility(View.GONE);
		convertView.findViewById(R.id.TextView09).setVisibility(View.GONE);
		convertView.findViewById(R.id.layout_line_2).setVisibility(View.GONE);
		holder.finishWorkOrderItem.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View arg0) {
				final int i = position;
				new AlertDialog.Builder(context)
				.setTitle("提示")
				.setIconAttribute(android.R.attr.alertDialogIcon)
				.setMessage("您确定已做完该项目吗？")
				.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Looks the item up by its captured position in the shared
										// list rather than using the row's bound item.
										WorkOrderItem workOrderItem = data.get(i);
										workOrderItem.setStatus(WorkOrderItemStatus.完成);
										// Only the last position closes the parent order. With
										// three items, confirming position 2 does, while positions
										// 0 and 1 do not. The order changes only when its status
										// text is 已派发 or 已超期.
										if(i == data.size() - 1){
											WorkOrder workOrder = workOrderItem.getWorkOrder();
											if("已派发".equals(workOrder.getStatus().toString()) || "已超期".equals(workOrder.getStatus().toString())){
												workOrder.setStatus(WorkOrderStatus.已完成);
												workOrder.setCompleteDate(new Timestamp(new Date().getTime()));
												SaveDao saveDao = new SaveDao(workOrder);
												// The order is saved with code 1 and the item with
												// code 0. The handler ignores the code, so when both
												// saves run, two replies arrive and onResume runs
												// twice.
												saveDao.save(1, handler);
											}
										}
										// The item's completion date is set after the order save
										// has been started, so the two requests are issued in that
										// order.
										workOrderItem.setCompleteDate(new Timestamp(new Date().getTime()));
										SaveDao saveDao = new SaveDao(workOrderItem);
										saveDao.save(0, handler);
									}
								}).setNegativeButton("取消", null).create().show();
				
			}
		});
		return convertView;
	}

	static class ViewHolder {
		private TextView endTime;
		private TextView itemName;
		private TextView itemStatus;
		private TextView endTimeyes;
		private View finishWorkOrderItem;
	}

}
