/*
 * BaseAdapter over a list of Notification objects that inflates one of two row layouts: a tag
 * layout with a date view at position 0, and an item layout with company, message and button views
 * at every other position. The holders are attached as tags, but getView fills no text, so rows
 * show only what the layouts define.
 */
package com.garnenor.accounting.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garnenor.accounting.R;
import com.sp.myaccount.entity.commentities.businessinteraction.Notification;

import java.util.List;

public class MyInforMationAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context context;
	private List<Notification> data;

	/**
	 * The first parameter is not stored; only the inflater, context and list are kept.
	 */
	public MyInforMationAdapter(MyInforMationAdapter adapter, Context context, List<Notification> notices) {
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
		this.data = notices;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView is returned unchanged, so a row keeps the layout chosen for the
		// position where it was first inflated.
		if (convertView == null) {
			ViewHolder h = new ViewHolder();

			if (position == 0) {
				convertView = mInflater.inflate(R.layout.layout_myinformation_listview_tag, null);
				h.tv_datetime = (TextView) convertView.findViewById(R.id.tv_datetime);
			} else {
				convertView = mInflater.inflate(R.layout.layout_myinformation_listview_item, null);
				h.tv_company = (TextView) convertView.findViewById(R.id.tv_company);
				h.tv_massage = (TextView) convertView.findViewById(R.id.tv_massage);
				h.ib_information = (ImageButton) convertView.findViewById(R.id.ib_information);
			}
			convertView.setTag(h);
		}

		return convertView;
	}

	class ViewHolder {
		private TextView tv_company;
		private ImageButton ib_information;
		private TextView tv_massage;
		private TextView tv_datetime;
	}

}
