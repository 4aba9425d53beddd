/*
 * Binds voucher summary rows to list rows that show the cycle and a thumbnail loaded from the
 * server. Each row is a map holding a cycle number under NUM_OF_CYCLE and an image path under
 * file. The constructor initialises the shared ImageLoader singleton, which getView then uses to
 * fetch, downsample and cache each image asynchronously. Tapping a thumbnail opens the voucher
 * list for that cycle and for the enterprise passed in at construction.
 */
package com.garnenor.accounting.my.myorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garnenor.accounting.R;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.sp.myaccount.entity.domain.AccountingEnterprise;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 凭证集合Adapter
 */
public class VoucherAdapter extends BaseAdapter {
	private List<Map<String, Object>> data;
	Context context;
	/**
	 * Records the holder last bound at each position, keyed by the position as a string; entries
	 * are added and never removed.
	 */
	HashMap<String, ViewHolder> maps;
	private Handler handler;
	private AccountingEnterprise accountingEnterprise;

	private int[] colors = new int[] { 0xf8f3f6f8, 0xf8ffffff };

	public VoucherAdapter(LookVoucherActivity lookVoucherActivity, List<Map<String, Object>> data,
			AccountingEnterprise enterprise) {
		this.data = data;
		context = lookVoucherActivity;
		accountingEnterprise = enterprise;
		maps = new HashMap<String, ViewHolder>();

		ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
		// Initialising here configures the singleton before the first displayImage call in
		// getView.
		ImageLoader.getInstance().init(config);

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

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder viewHolder;
		final Map<String, Object> myAccount = (Map<String, Object>) getItem(position);
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.look_voucher_list_view, null);
			viewHolder = new ViewHolder();
			viewHolder.voucherTime = (TextView) view.findViewById(R.id.look_voucher_datetime);
			viewHolder.voucherImage = (ImageView) view.findViewById(R.id.voucher_image);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		maps.put(position + "", viewHolder);
		viewHolder.voucherTime.setText("" + myAccount.get("NUM_OF_CYCLE"));
		// Concatenating with an empty string turns a missing value into the text "null", which is
		// why the check below compares against both "null" and the empty string.
		String str = "" + myAccount.get("file");
		/**
		 * 选取所需转换的图片，加载到ImageView上
		 */

		if (!"null".equals(str) && !"".equals(str)) {

			BitmapFactory.Options opts = new BitmapFactory.Options();
			// A 100 KB scratch buffer for decoding; RGB_565 uses 2 bytes per pixel instead of 4.
			opts.inTempStorage = new byte[100 * 1024];
			opts.inPreferredConfig = Bitmap.Config.RGB_565;
			/**
			 * 采样率为4，宽高缩小为原来的1/4
			 */
			opts.inSampleSize = 4;
			// The stored path is appended to the host and server root, so a file value of a/b.jpg
			// becomes HOST + "/MyAccountServer/a/b.jpg".
			String imageUrl = MyCommAsyncHttpClient.HOST + "/MyAccountServer/" + myAccount.get("file");
			// Shows a placeholder while loading and a fallback image on failure, and caches the
			// image in memory and on disk so rows scrolled back into view reload without a network
			// fetch.
			DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imageloading)
					.showImageOnFail(R.drawable.not_load_image).decodingOptions(opts).cacheInMemory(true)
					.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
			ImageLoader.getInstance().displayImage(imageUrl, viewHolder.voucherImage, options);
		} else {
			// 复用的行不留其他周期的凭证
			ImageLoader.getInstance().cancelDisplayTask(viewHolder.voucherImage);
			viewHolder.voucherImage.setImageResource(R.drawable.imageloading);
		}
		viewHolder.voucherImage.setOnClickListener(new View.OnClickListener() {
			// The index is captured so the click re-reads the row from data; the cast below
			// requires each row to be a HashMap.
			int index = position;

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(context, VoucherListActivity.class);
				HashMap<String, Object> map = (HashMap<String, Object>) data.get(index);
				String title = "" + map.get("NUM_OF_CYCLE");
				in.putExtra("title", title);
				in.putExtra("accountingEnterprise", accountingEnterprise);
				context.startActivity(in);
			}
		});
		return view;
	}

	public class ViewHolder {
		TextView voucherTime;
		ImageView voucherImage;
		ImageView addVoucherImage;
		TextView accountNumber;
		View layout;
	}

	public Bitmap getBitMap(File file) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Decodes a whole local file at full size; a missing file is logged and yields null.
	 */
	public static Bitmap getLoacalBitmap(String url) {
		try {
			FileInputStream fis = new FileInputStream(url);
			Bitmap bitmap = BitmapFactory.decodeStream(fis);
			return bitmap;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
