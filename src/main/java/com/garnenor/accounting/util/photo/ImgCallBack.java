/*
 * Declares a callback that receives an ImageView together with a Bitmap.
 */
package com.garnenor.accounting.util.photo;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片回调接口类
 */

public interface ImgCallBack {

	 void resultImgCall(ImageView imgView, Bitmap imgPath);

}
