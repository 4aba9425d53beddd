/*
 * List adapter for place results (PoiInfo) in LocationMapActivity that marks one row as selected.
 * Each getView inflates a fresh row, stores its holder in vs by position and shows the mark if the
 * row matches isCheckNumber. Tapping a row shows its mark, hides the marks of other stored rows,
 * moves the selection and tells the activity to update the map for that place.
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

public class MyAddressAdapter extends BaseAdapter {
	private List<PoiInfo> data;
	private LocationMapActivity mainActivity;
	/**
	 * Holders keyed by position so a click can reach other rows' marks; a position's entry is
	 * replaced each time its row is rebuilt.
	 */
	private HashMap<Integer, ViewHolder> vs;
	/**
	 * Position of the selected row; it starts at 0, so the first result is marked before any tap.
	 */
	int isCheckNumber;

	public MyAddressAdapter(LocationMapActivity mainActivity,
			List<PoiInfo> data2) {
		this.mainActivity = mainActivity;
		this.data = data2;
		isCheckNumber=0;
		vs = new HashMap<Integer, ViewHolder>();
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
		final int i = position;
		PoiInfo poiInfo = (PoiInfo) getItem(position);
		View view = LayoutInflater.from(mainActivity).inflate(
				R.layout.address_list_view, null);
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.addressName = (TextView) view
				.findViewById(R.id.address_name);
		viewHolder.addressAddress = (TextView) view
				.findViewById(R.id.address_address);
		viewHolder.isCheck = (ImageView) view.findViewById(R.id.address_is_check);
		viewHolder.layout=view.findViewById(R.id.layout_2);
		viewHolder.addressName.setText(poiInfo.name);
		viewHolder.addressAddress.setText(poiInfo.address);
		if(isCheckNumber==position){
			viewHolder.isCheck.setVisibility(View.VISIBLE);
		}
		// Walks positions 0 up to vs.size()-1, showing the tapped row's mark, hiding the others
		// that have a stored holder, and recording the tapped position.
		viewHolder.layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 只显示被点击项的选中标记
				for(int j=0;j<vs.size();j++){
					if(j==i){
						vs.get(j).isCheck.setVisibility(View.VISIBLE);
						isCheckNumber=i;
					}else{
						if(vs.get(j)!=null)
							vs.get(j).isCheck.setVisibility(View.GONE);
						
					}
				}
				mainActivity.updateMapStatus(data.get(i));
			}
		});
		// Recorded after the listener is set, so later clicks on any row can reach this holder.
		vs.put(position, viewHolder);

		return view;
	}

	public class ViewHolder {
		TextView addressName;
		TextView addressAddress;
		ImageView isCheck;
		View layout;
	}
}
