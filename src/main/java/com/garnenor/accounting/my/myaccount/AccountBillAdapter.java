/*
 * Binds settlement-bill rows to list rows, reusing views through a ViewHolder stored as the view
 * tag. Each row is a map keyed by upper-case column names.
 */
package com.garnenor.accounting.my.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.accounting.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountBillAdapter extends BaseAdapter {

	private List<Map<String, Object>> data;
	Context context;

	public AccountBillAdapter(AccountBillActivity context,
			List<Map<String, Object>> data) {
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

	@SuppressLint({ "ResourceAsColor", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		@SuppressWarnings("unchecked")
		HashMap<String, Object> bill = (HashMap<String, Object>) getItem(position);
		ViewHolder viewHolder;
		// A recycled convertView already carries its ViewHolder, so only new rows are inflated and
		// have their views looked up.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.account_bill_list_view, null);
			viewHolder = new ViewHolder();
			viewHolder.accountCompanyName = (TextView) convertView
					.findViewById(R.id.account_bill_company_name);
			viewHolder.accountTime = (TextView) convertView
					.findViewById(R.id.account_bill_time);
			viewHolder.logStatus = (TextView) convertView
					.findViewById(R.id.account_bill_status);
			viewHolder.money = (TextView) convertView
					.findViewById(R.id.account_bill_cost);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// ITEM_TYPE is turned into text by string concatenation, so a missing value shows as
		// "null". CREATE_DATE and STATUS are dereferenced directly and must be present.
		viewHolder.accountCompanyName.setText("" + bill.get("ITEM_TYPE"));
		viewHolder.accountTime.setText(bill.get("CREATE_DATE").toString());
		viewHolder.logStatus.setText(bill.get("STATUS").toString());
		// CHARGE_AMOUNT is in cents and must parse as a long, so 250 shows as 2.5元. A missing
		// value becomes the text "null" and throws NumberFormatException.
		Long num = Long.valueOf("" + bill.get("CHARGE_AMOUNT"));
		Double yuan = num / 100.0;
		viewHolder.money.setText(yuan+"元");
		return convertView;
	}

	public class ViewHolder {
		TextView accountCompanyName;
		TextView logStatus;
		TextView accountTime;
		TextView money;
		TextView moneyType;
		View layout;
	}

}
