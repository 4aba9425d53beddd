/*
 * Shows the detail page for one ScoreProduct, which arrives as the "scoreProduct" serializable
 * extra sent by IntegralMallAdapter's image click. Each field is set only when it is non-null, so
 * a missing value leaves the layout's default text. The picture is loaded from the server host
 * through Universal Image Loader with the same decode and cache options as the list rows. goBack
 * closes the page.
 */
package com.garnenor.accounting.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.sp.myaccount.entity.domain.ScoreProduct;

public class MallContent extends BaseActivity {
	private ImageView goodsImage;
	private TextView title;
	private TextView goodsTime;
	private TextView goodsName;
	private TextView goodsContent;
	private ScoreProduct scoreProduct;
	private Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ImageLoader must be initialized before the displayImage call further down.
		ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
		ImageLoader.getInstance().init(configuration);
		setContentView(R.layout.activity_mall_content);
		goodsTime = (TextView) findViewById(R.id.goods_time);
		goodsName = (TextView) findViewById(R.id.goods_name);
		goodsContent = (TextView) findViewById(R.id.goods_content);
		goodsImage = (ImageView) findViewById(R.id.goods_image);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("商品介绍");
		scoreProduct = (ScoreProduct) getIntent().getSerializableExtra("scoreProduct");
		// Without the extra, nothing beyond the title is filled in.
		if (scoreProduct != null) {
			if (scoreProduct.getName() != null) {
				goodsName.setText(scoreProduct.getName());
			}
			if (scoreProduct.getUrl() != null) {
				// The product's url text is what fills the content view.
				goodsContent.setText(scoreProduct.getUrl());
			}
			if (scoreProduct.getValidFor() != null) {
				// Shown through the validFor object's toString.
				goodsTime.setText(scoreProduct.getValidFor().toString());
			}
			if (scoreProduct.getPicture() != null) {
				String name = scoreProduct.getPicture();
				// inSampleSize 4 decodes at a quarter of each side, and RGB_565 uses 2 bytes per
				// pixel, which keeps the bitmap small.
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inTempStorage = new byte[100 * 1024];
				opts.inPreferredConfig = Bitmap.Config.RGB_565;
				opts.inSampleSize = 4;
				String imageUrl = MyCommAsyncHttpClient.HOST + "/MyAccountServer/" + name;
				DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher).decodingOptions(opts).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
				ImageLoader.getInstance().displayImage(imageUrl, goodsImage, options);
			}
		}

	}

	@Override
	public void goBack(View view) {
		finish();
	}
}
