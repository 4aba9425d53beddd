/*
 * Backs a grid of receipt pictures. The data rows set how many cells there are, while urls gives
 * each cell's picture by the same position, so urls needs at least as many entries as data.
 * Pictures are loaded by Universal Image Loader, which shows one drawable while loading and
 * another on failure, and caches them in memory and on disk.
 */
package com.garnenor.accounting.my.myorder;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnenor.accounting.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;
import java.util.Map;

/**
 * 凭证照片: one grid cell per receipt of the cycle, its picture loaded from its url.
 */
public class VoucherListAdapter extends BaseAdapter {
	private VoucherListActivity context;
	private List<Map<String, Object>> data;
	private List<String> urls;
	private DisplayImageOptions options;

	public VoucherListAdapter(VoucherListActivity voucherListActivity, List<Map<String, Object>> data, List<String> urls) {
		this.context = voucherListActivity;
		this.data = data;
		this.urls = urls;
		// Sets up the loader singleton with default configuration before getView ever calls
		// displayImage.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
		// RGB_565 takes two bytes a pixel against four for ARGB_8888, which halves the memory of
		// each cached picture.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imageloading)
				.showImageOnFail(R.drawable.not_load_image).cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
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
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.voucher_list_item, null);
		}
		ImageView image = (ImageView) view.findViewById(R.id.voucher_list_image);
		ImageLoader.getInstance().displayImage(urls.get(position), image, options);
		return view;
	}
}
