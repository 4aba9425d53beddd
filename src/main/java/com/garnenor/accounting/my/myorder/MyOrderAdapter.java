/*
 * Binds a list of service order items to rows of the order list, one row per item, showing the
 * enterprise name, the customer's login name as the phone, the contact person, the service
 * address, the validity period and the status. Rows reuse their inflated views through a
 * ViewHolder kept in the view tag. Each row wires three click targets that read the item again
 * from the shared list by the captured position: one opens the voucher screen with the enterprise,
 * one places a call to the customer's login name, and one opens the enterprise detail screen with
 * the whole order item. loadData turns failure results delivered with what code 0 into toasts.
 */
package com.garnenor.accounting.my.myorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.AccountingEnterprise;
import com.sp.myaccount.entity.domain.ServiceOrderItem;

import java.util.List;

/**
 * 我的订单Adapter
 */
public class MyOrderAdapter extends BaseAdapter {
	/**
	 * Backing list handed in by the activity. getCount treats null as empty, while getItem and the
	 * click handlers index it directly.
	 */
	private List<ServiceOrderItem> data;
	Context context;
	/**
	 * Overwritten by every getView call with the enterprise of the row being bound, so it holds
	 * the last bound row's enterprise; the click handlers fetch their own from data instead.
	 */
	private AccountingEnterprise accountingEnterprise;
	private Handler handler;

	/**
	 * The list activity serves as the context used to inflate rows and to start other activities
	 * from them.
	 */
	public MyOrderAdapter(MyOrderListActivity myOrderListActivity, List<ServiceOrderItem> data) {
		super();
		this.data = data;
		context = myOrderListActivity;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows rather than an exception.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder viewHolder;
		final ServiceOrderItem serviceOrderItem = (ServiceOrderItem) getItem(position);
		accountingEnterprise = serviceOrderItem.getAccEnterprise();
		// A new Handler is built for each bound row and stored in the shared field, replacing the
		// previous one; its messages are routed to loadData.
		handler = new Handler() {

			public void handleMessage(android.os.Message msg) {

				loadData(msg);
			}

		};

		// Child views are looked up only when the list offers no recycled row; otherwise the
		// holder stored in the tag is reused.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.my_order_list_view, null);
			viewHolder = new ViewHolder();
			viewHolder.lookVoucher = view.findViewById(R.id.look_voucher_layout);
			viewHolder.companyImage = (ImageView) view.findViewById(R.id.order_image_company);
			viewHolder.chatLog = view.findViewById(R.id.chat_log_layout);
			viewHolder.companyName = (TextView) view.findViewById(R.id.order_company_name);
			viewHolder.beginTime = (TextView) view.findViewById(R.id.order_begin_time);
			viewHolder.companyPhone = (TextView) view.findViewById(R.id.company_phone);
			viewHolder.companyPerson = (TextView) view.findViewById(R.id.company_person);
			viewHolder.companyAddress = (TextView) view.findViewById(R.id.company_address);
			viewHolder.orderStatus = (TextView) view.findViewById(R.id.order_stauts);
			viewHolder.companyLog = view.findViewById(R.id.order_image_company_layout);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		if (serviceOrderItem.getValidFor() != null) {
			viewHolder.beginTime.setText(serviceOrderItem.getValidFor().toString());
		}
		if (accountingEnterprise.getName() != null) {
			viewHolder.companyName.setText(accountingEnterprise.getName());
		}
		if (accountingEnterprise.getCustomer() != null) {
			// The phone column shows the customer's login name, the same value the call handler
			// below dials.
			viewHolder.companyPhone.setText(accountingEnterprise.getCustomer().getLoginName());
		}
		if (accountingEnterprise.getContactPerson() != null) {
			viewHolder.companyPerson.setText(accountingEnterprise.getContactPerson());
		}
		if (accountingEnterprise.getServicePlace().getAddress() != null) {
			viewHolder.companyAddress.setText(accountingEnterprise.getServicePlace().getAddress());
		}
		if (serviceOrderItem != null) {
			if (serviceOrderItem.getStatus() != null) {
				viewHolder.orderStatus.setText(serviceOrderItem.getStatus().toString());
			}
		}
		
		/**
		 * 查看凭证，跳转到凭证照片列表界面
		 */
		viewHolder.lookVoucher.setOnClickListener(new View.OnClickListener() {
			// The position is copied into the listener so the click resolves the item from data at
			// click time.
			int index = position;

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(context, LookVoucherActivity.class);
				AccountingEnterprise accountingEnterprise = data.get(index).getAccEnterprise();
				in.putExtra("accountingEnterprise", accountingEnterprise);
				context.startActivity(in);
			}
		});
		/**
		 * 拨打企业电话
		 */
		viewHolder.chatLog.setOnClickListener(new View.OnClickListener() {
			int index = position;

			@Override
			public void onClick(View arg0) {
				AccountingEnterprise accountingEnterprise = data.get(index).getAccEnterprise();

				// Builds a tel: URI from the customer's login name and starts a direct call, which
				// needs the call-phone permission at runtime.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + accountingEnterprise.getCustomer().getLoginName()));
				context.startActivity(intent);
			}
		});
		viewHolder.companyLog.setOnClickListener(new View.OnClickListener() {
			int index = position;

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(context, EnterpriseInformActivity.class);
				// The whole order item goes into the intent as an extra, so ServiceOrderItem must
				// be Serializable or Parcelable for putExtra to accept it.
				intent.putExtra("serviceOrderItem", data.get(index));
				
				context.startActivity(intent);
			}
		});
		return view;
	}

	/**
	 * Caches a row's child views so findViewById runs once per inflated row.
	 */
	public class ViewHolder {
		ImageView companyImage;
		TextView companyName;
		TextView companyPhone;
		TextView companyPerson;
		TextView companyAddress;
		TextView beginTime;
		TextView endTime;
		ImageView showVoucher;
		View chatLog;
		ImageView showChat;
		TextView orderStatus;
		View lookVoucher;
		View companyLog;
	}

	/**
	 * Acts only on what code 0 carrying a ServerFailureReture: a remote server error shows the
	 * server's message, any other code shows the local error message, and every other message is
	 * ignored.
	 */
	public void loadData(Message msg) {
		if (msg.what == 0) {

			if (msg.obj instanceof ServerFailureReture) {
				ServerFailureReture sfr = (ServerFailureReture) msg.obj;
				if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
					Toast.makeText(context, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

}
