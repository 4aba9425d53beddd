/*
 * Shows POI search results as rows of name and address, and passes a tapped result back to
 * LocationMapActivity through addressOnclick. Each getView call inflates a fresh row and fills it
 * from the PoiInfo at that position. It also records that row's holder in vs, keyed by position.
 */
package com.garnenor.accounting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.HashMap;
import java.util.List;

public class MyAddressAdapterSerach extends BaseAdapter {

	private LocationMapActivity mainActivity;
	private List<PoiInfo> data;
	int isCheckNumber;
	private HashMap<Integer, ViewHolder> vs;

	public MyAddressAdapterSerach(LocationMapActivity mainActivity, List<PoiInfo> poiInfos) {
		this.mainActivity = mainActivity;
		
		this.data = poiInfos;
		this.isCheckNumber = 0;
		this.vs = new HashMap<Integer, ViewHolder>();
	}

	@Override
	public int getCount() {
		// A null result list counts as zero rows, so the adapter can be built before any search
		// has run.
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		final PoiInfo poiInfo = (PoiInfo) getItem(position);
		// The passed-in convertView is ignored, so every call inflates a new row layout.
		convertView = LayoutInflater.from(mainActivity).inflate(R.layout.address_list_view_serach, null);

		ViewHolder viewHolder = new ViewHolder();

		viewHolder.addressName = (TextView) convertView.findViewById(R.id.address_name_serach);
		viewHolder.addressAddress = (TextView) convertView.findViewById(R.id.address_address_serach);

		viewHolder.layout = convertView.findViewById(R.id.layout_2_serach);
		
		

		viewHolder.addressName.setText(poiInfo.name);
		viewHolder.addressAddress.setText(poiInfo.address);

		viewHolder.layout.setOnClickListener(new View.OnClickListener() {
			// The captured index is looked up in data only when the row is tapped, so the click
			// reports whatever PoiInfo sits at that index at that moment.
			int i = position;

			@Override
			public void onClick(View v) {
				// 把点击的地址交给地图页面处理
				mainActivity.addressOnclick(data.get(i));
			}
		});

		// A later call for the same position replaces the holder stored earlier.
		vs.put(position, viewHolder);
		return convertView;
	}

	public class ViewHolder {
		TextView addressName;
		TextView addressAddress;
		ImageView isCheck;
		View layout;
	}
}
