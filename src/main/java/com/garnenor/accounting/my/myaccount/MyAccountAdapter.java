/*
 * Binds per-month total rows, which are maps with MONTH and money keys, to reused list rows with
 * alternating background colours. Tapping a row opens AccountBillActivity for that month with its
 * total.
 */
package com.garnenor.accounting.my.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.accounting.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public class MyAccountAdapter extends BaseAdapter {

	private List<Map<String, Object>> data;
	Context context;
	/**
	 * The two background colours, used in turn by row position.
	 */
	private int[] colors = new int[] { 0xf8f3f6f8, 0xf8ffffff };

	public MyAccountAdapter(MyAccountActivity context,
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

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		@SuppressWarnings("unchecked")
		final HashMap<String, Object> myAccount = (HashMap<String, Object>) getItem(position);
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.my_account_list_view, null);

			viewHolder = new ViewHolder();
			viewHolder.accountNumber = (TextView) convertView
					.findViewById(R.id.account_number_text);
			viewHolder.accountTime = (TextView) convertView
					.findViewById(R.id.account_time_text);
			viewHolder.layout = convertView
					.findViewById(R.id.account_list_view_layout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.accountTime.setText(myAccount.get("MONTH") + "");
		// money is in cents and must parse as a long, so 9900 shows as +99.0元. A missing value
		// parses as "null" and throws NumberFormatException.
		Long num = Long.valueOf("" + myAccount.get("money"));
		Double yuan = num / 100.0;
		viewHolder.accountNumber.setText("+" + yuan+"元");
		// Even positions take the first colour and odd positions the second; for example, position
		// 5 gives 5 % 2 = 1.
		int colorPos = position % colors.length;
		convertView.setBackgroundColor(colors[colorPos]);
		// A new listener is set on every bind, so a recycled row opens the month it now shows
		// rather than the one it was first created for.
		viewHolder.layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent in = new Intent(context, AccountBillActivity.class);
				// Both values are passed as strings. AccountBillActivity filters bills by the
				// month and converts the money back from cents.
				in.putExtra("month", myAccount.get("MONTH") + "");
				in.putExtra("money", myAccount.get("money") + "");
				context.startActivity(in);
			}
		});
		return convertView;
	}

	public class ViewHolder {
		TextView accountNumber;
		TextView accountTime;
		View layout;

	}

}
