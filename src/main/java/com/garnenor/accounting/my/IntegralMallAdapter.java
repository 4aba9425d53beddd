/*
 * Binds a list of ScoreProduct items to the rows of the points-mall list. Each row shows a name, a
 * required score, a quantity counter and an image that Universal Image Loader fetches from the
 * server host. The plus and minus buttons update both the row's number text and the product's
 * quantity in the shared data list, and they find the row view in the views list by position.
 * Tapping the image opens MallContent with the product attached. Tapping button2 sends a purchase
 * through AccountManager, and the reply reaches the handler, which shows the result and on success
 * calls the activity's onResume to reload.
 */
package com.garnenor.accounting.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garnenor.accounting.R;
import com.garnenor.accounting.common.Global;
import com.garnenor.mobile.utility.AccountManager;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.ScoreProduct;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntegralMallAdapter extends BaseAdapter {
	/**
	 * The list object passed in by the caller; quantity changes made by the buttons are written
	 * into its elements.
	 */
	private ArrayList<ScoreProduct> data;

	private IntegralMallActivity activity;

	/**
	 * One slot per product, filled with null in the constructor so that getView can call
	 * set(position, ...) without an index error; the click listeners read each row back from here
	 * by position.
	 */
	private List<View> views;
	/**
	 * Holders keyed by position as a decimal string, e.g. position 3 is stored under "3".
	 */
	HashMap<String, ViewHolder> viewHolders;

	//  Accountant 对象
	private Accountant accountant;
	private Handler handler;
	private Handler handler2;
	// 颜色组
	private int[] colors = { 0xf8f3f6f8, 0xf8ffffff };
	public IntegralMallAdapter(IntegralMallActivity integralMallActivity, ArrayList<ScoreProduct> scoreProducts) {
		super();

		this.data = scoreProducts;
		this.activity = integralMallActivity;
		// Read once at construction; button2 uses its account id and passes it on to
		// buyScoreProduct.
		accountant = Global.readAccountant(activity);

		this.views = new ArrayList<View>(scoreProducts.size());
		this.viewHolders = new HashMap<String, IntegralMallAdapter.ViewHolder>();
		for (int i = 0; i < scoreProducts.size(); i++) {
			views.add(null);
		}
		// Initializes the ImageLoader singleton with default settings before any getView call
		// reaches displayImage.
		ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(activity);
		ImageLoader.getInstance().init(configuration);

		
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ScoreProduct myGoods = (ScoreProduct) getItem(position);
		// Purchase replies arrive with what == 0; a ServerFailureReture object means the exchange
		// failed, and any other object is treated as success.
		handler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				if (msg.what == 0) {

					if (msg.obj instanceof ServerFailureReture) {
						Toast toast = Toast.makeText(activity, "兑换失败", Toast.LENGTH_SHORT);
						toast.show();
					} else {
						Toast toast = Toast.makeText(activity, "兑换成功", Toast.LENGTH_SHORT);
						toast.show();
						// 刷新界面
						activity.onResume();


					}
				}
			}
		};
		ViewHolder viewHolder;
		// 列表项控件复用，提高效率
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.integral_mall_list_view, null);
			// Records the inflated row so the plus and minus listeners can find its number view by
			// position later.
			views.set(position, convertView);
			viewHolder = new ViewHolder();
			viewHolder.goodsName = (TextView) convertView.findViewById(R.id.integral_goods_name);
			viewHolder.goodsIntegral = (TextView) convertView.findViewById(R.id.integral_need);
			viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.goods_image);
			viewHolder.addbtn = (ImageView) convertView.findViewById(R.id.add_btn);
			viewHolder.lessbtn = (ImageView) convertView.findViewById(R.id.less_btn);
			viewHolder.goodsNumber = (TextView) convertView.findViewById(R.id.integral_number);
			viewHolder.button2 = (Button) convertView.findViewById(R.id.button2);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			// A recycled row is stored under the position it now shows.
			views.set(position, convertView);
		}
		viewHolders.put(position + "", viewHolder);
		// RGB_565 uses 2 bytes per pixel, and inSampleSize 4 decodes at a quarter of each side, so
		// a 400x400 image is decoded as 100x100.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inTempStorage = new byte[100 * 1024];
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		opts.inSampleSize = 4;
		String imageUrl = MyCommAsyncHttpClient.HOST + "/MyAccountServer/" + myGoods.getPicture();
		// The launcher icon is shown while loading and when the fetch fails; results are cached in
		// memory and on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher).decodingOptions(opts).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		ImageLoader.getInstance().displayImage(imageUrl, viewHolder.goodsImage, options);

		viewHolder.goodsName.setText(myGoods.getName());
		// Score and quantity are numbers, so appending "" turns them into text for setText.
		viewHolder.goodsIntegral.setText(myGoods.getScore() + "");
		viewHolder.goodsNumber.setText(myGoods.getQuantity() + "");
		viewHolder.addbtn.setOnClickListener(new View.OnClickListener() {
			CharSequence number;
			// Captures the position at bind time so the click acts on that product.
			int j =position;
			// 数量添加
			@Override
			public void onClick(View view) {

				// Reads the current count from the shown text rather than from the product, then
				// writes count + 1 to both; e.g. "2" becomes "3" and the quantity becomes 3.
				TextView goodsNumber = (TextView) views.get(j).findViewById(R.id.integral_number);
				number = goodsNumber.getText();
				// Integer.valueOf throws NumberFormatException if the text is not a plain integer.
				Integer i = Integer.valueOf(number.toString());
				goodsNumber.setText((i + 1) + "");
				data.get(j).setQuantity(i + 1);
				
			}
		});

		viewHolder.lessbtn.setOnClickListener(new View.OnClickListener() {
			CharSequence number;
			int j =position;
			// 数量减少
			@Override
			public void onClick(View view) {

				TextView goodsNumber = (TextView) views.get(j).findViewById(R.id.integral_number);

				number = goodsNumber.getText();
				Integer i = Integer.valueOf(number.toString());
				// Stops at zero, so this button never takes the count below 0; e.g. "1" becomes
				// "0", and a further tap does nothing.
				if (i > 0) {
					goodsNumber.setText((i - 1) + "");
					data.get(j).setQuantity(i - 1);
				}
			}
		});

		viewHolder.goodsImage.setOnClickListener(new View.OnClickListener() {
			int j =position;
			@Override
			public void onClick(View arg0) {
				// The product is read from data at click time, so it carries any quantity change
				// made by the buttons.
				ScoreProduct scoreProduct = data.get(j);
				Intent in = new Intent(activity, MallContent.class);
				in.putExtra("scoreProduct", scoreProduct);
				activity.startActivity(in);
			}
		});

		viewHolder.button2.setOnClickListener(new View.OnClickListener() {
			int j =position;
			@Override
			public void onClick(View arg0) {
				ScoreProduct c = data.get(j);
				// Sends the purchase for the product at j; the reply is delivered to the handler
				// field that getView assigned.
				new AccountManager(accountant.getAccount().getId()).buyScoreProduct(c, accountant, 0, handler);
			}
		});

		return convertView;
	}

	public class ViewHolder {

		ImageView goodsImage;
		TextView goodsName;
		TextView goodsIntegral;
		TextView goodsNumber;
		TextView remainNumber;
		Button button2;
		ImageView addbtn;
		ImageView lessbtn;
	}

	/**
	 * Decodes the file at the given path into a Bitmap; returns null when the file is not found or
	 * decodeStream cannot decode it.
	 */
	public static Bitmap getLoacalBitmap(String url) {
		Bitmap bitmap = null;
		try {
			FileInputStream fis = new FileInputStream(url);
			bitmap = BitmapFactory.decodeStream(fis); // 把流转化为Bitmap图片

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

}
