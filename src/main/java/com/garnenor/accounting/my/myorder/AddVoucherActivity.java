/*
 * Lets the user attach receipt photos for an accounting enterprise and upload them: one camera
 * shot, or a list of image paths passed in the intent. Each file is shown in the list view and
 * sent through FileUpload with the form fields dir, enterprise, cyclenum, source and type. The
 * camera path runs CameraMethod, then onActivityResult, then deal_Camera, which shrinks the shot,
 * saves it under a timestamped name and uploads it with message code 0. Paths from the intent are
 * uploaded in onResume. Every file but the last is tagged with code 1, and the last with the code
 * kept in lastUploadWhat. The handler built in initHandler reads these codes to report failures
 * and close the progress dialog.
 */
package com.garnenor.accounting.my.myorder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.common.MyAccountServerFileDir;
import com.garnenor.accounting.util.ImageTools;
import com.garnenor.accounting.util.photo.ImgFileListActivity;
import com.garnenor.mobile.utility.FileDownload;
import com.garnenor.mobile.utility.FileUpload;
import com.garnenor.mobile.utility.FileUtils;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.sp.myaccount.entity.domain.AccountingEnterprise;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressLint({ "UseSparseArrays", "HandlerLeak" })
public class AddVoucherActivity extends BaseActivity {

	/* 用来标识请求照相功能的activity */
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
	/* 用来标识请求gallery的activity */
	private static final int PHOTO_REQUEST_GALLERY = 2;
	/* 用来标识剪切的activit */
	private static final int PHOTO_REQUEST_CUT = 3;

	// Shrink factor. deal_Camera divides the decoded width and height by it, and deal_Photo uses
	// it as the sample size, so a 4000 by 3000 gallery image decodes at 1000 by 750.
	private static final int SCALE = 4;// 照片缩小比例
	Handler handler;
	ProgressDialog progressDialog;
	private ImageView imageview, imageview2;

	// Upload state: 1 after a camera shot, 2 when files wait for onResume to upload them, and 0
	// once onResume has queued them, so a later resume does not send them again.
	int ischeck;
	// Message code of the last file queued in onResume; the handler treats a message with this
	// code as the end of the batch.
	private Integer lastUploadWhat;
	// 有文件上传失败
	private boolean uploadFailed;
	private Map<Integer, String> MapString = new HashMap<Integer, String>();
	// Maps a list index to a local image path. onCreate fills it in listfile order so onResume can
	// look up file i by index; deal_Photo also stores the gallery path under key 1.
	private Map<Integer, String> MapPhotoString = new HashMap<Integer, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_voucher);
		// initView must run first because the list view it finds gets the adapter below.
		// initHandler creates the dialog and handler that onResume needs when it runs right after
		// onCreate.
		initView();
		initHandler();
		getIntent();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.getStringArrayList("files") != null) {
			// Marks the passed files as pending, so the onResume that follows onCreate uploads
			// them.
			ischeck = 2;
			listfile = bundle.getStringArrayList("files");
			listView.setVisibility(View.VISIBLE);
			UploadDocumentAdapter arryAdapter = new UploadDocumentAdapter(
					AddVoucherActivity.this, listfile);
			listView.setAdapter(arryAdapter);
			for (int i = 0; i < listfile.size(); i++)
				MapPhotoString.put(i, listfile.get(i));
		}

	}

	@Override
	public void goBack(View view) {
		finish();
	}

	ListView listView;
	ArrayList<String> listfile = new ArrayList<String>();
	ArrayList<String> listfile_camera = new ArrayList<String>();

	public void initView() {
		listView = (ListView) findViewById(R.id.listView1);
		imageview = (ImageView) findViewById(R.id.voucher_photo);
		imageview2 = (ImageView) findViewById(R.id.voucher_sample);

	}

	/**
	 * 拍照获取图片
	 * 
	 */
	public void CameraMethod() {
		// 拍照获取图片
		File file_photo = new File("/sdcard/" + FileUtils.getTmpPhotoPath());
		if (!file_photo.exists()) {
			file_photo.mkdirs();
		}

		Uri imageUri = Uri
				.fromFile(new File("/sdcard/" + FileUtils.getTmpPhotoPath(), "temp.jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full-size picture to this file instead of returning it in the
		// result intent, and deal_Camera later reads it from the same path.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);

	}

	/**
	 * 从相册中获取图片
	 */
	public void PhotoMethod() {
		chise();
	}

	/**
	 * 从相册中获取图片
	 */
	public void chise() {
		// onResume uploads only while listfile holds paths, and this empties it before the picker
		// screen opens.
		listfile.clear();
		Intent intent2 = new Intent();
		intent2.setClass(this, ImgFileListActivity.class);
		startActivityForResult(intent2, PHOTO_REQUEST_GALLERY);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed pick returns here, so nothing is decoded or uploaded.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case PHOTO_REQUEST_TAKEPHOTO:

			deal_Camera(data);

			break;

		case PHOTO_REQUEST_GALLERY:
			deal_Photo(data);
			ischeck = 2;
			break;

		case PHOTO_REQUEST_CUT:
			if (data != null) {
				sentPicToNext(data);
			}
			break;
		}
	}

	/**
	 * 调取系统相机功能的方法
	 * 
	 */
	// 调取照相功能 只能上传一个文件到服务器上
	public void deal_Camera(Intent data) {

		// Only the newest shot is listed and uploaded; earlier camera entries are dropped.
		listfile_camera.clear();
		// 调用相机拍照功能.
		ischeck = 1;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Decodes at half size in 16-bit RGB_565 with a 100 KB scratch buffer. With SCALE 4, a
		// 4000 by 3000 shot decodes at 2000 by 1500 and ends at 500 by 375.
		opts.inTempStorage = new byte[100 * 1024];
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		opts.inSampleSize = 2;
		String imagePath = "/sdcard/" + FileUtils.getTmpPhotoPath();

		String imageName = "temp.jpg";
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath + imageName, opts);
		// 压缩图片
		Bitmap newBitmap = ImageTools.zoomBitmap(bitmap,
				bitmap.getWidth() / SCALE, bitmap.getHeight() / SCALE);
		// The full decode is no longer needed once the scaled copy exists, and it must not be used
		// after this.
		bitmap.recycle();

		String photoFileName = getPhotoFileName();
		ImageTools.savePhotoToSDCard(newBitmap, imagePath, photoFileName);

		listfile_camera.add(imagePath + photoFileName);
		MapString.put(1, photoFileName);
		listView.setVisibility(View.VISIBLE);
		UploadDocumentAdapter arryAdapter = new UploadDocumentAdapter(
				AddVoucherActivity.this, listfile_camera);
		listView.setAdapter(arryAdapter);

		// 打开上传进度窗口
		progressDialog.show();
		
		Map<String, String> map = new HashMap<String, String>();
		FileUpload fu = new FileUpload();
		fu.addLocalFile(imagePath+MapString.get(1));
		AccountingEnterprise accountingEnterprise = Global
				.readAccountingEnterprise(this);
		// The cycle number comes from Global.title, or else from the key title in the titleadd
		// preferences. It must parse as an integer for Integer.valueOf below.
		String title =Global.title;
		if(title==null){
			SharedPreferences sp=this.getSharedPreferences("titleadd", MODE_PRIVATE);
			title=sp.getString("title", null);
		}
		map.put("dir", MyAccountServerFileDir.getEnterpriseDir(
				accountingEnterprise,Integer.valueOf(title)));
		map.put("enterprise",accountingEnterprise.getPartyId() + "");
		map.put("cyclenum",title);
		map.put("source", "mobile");
		map.put("type", "receipt");
		// Code 0 marks the single camera upload; the handler closes the dialog on its reply.
		fu.asyncUpload(0, map, handler);
	}

	public void deal_Photo(Intent data) {

		// 获得图片的uri
		Uri uri = data.getData();

		// Resolves the picked content URI through the media store; the DATA column gives the file
		// path that is stored and decoded.
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		cursor.moveToFirst();
		cursor.getString(0);
		// 图片的地址
		String imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
		// 图片的名字
		cursor.getString(2);
		cursor.getString(3);

		MapPhotoString.put(1, imgPath);
		cursor.close();

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		options.inSampleSize = SCALE; // 照片缩小比例
		Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
		imageview.setImageBitmap(bitmap);
		ischeck = 2;
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Runs after onCreate and after each return from another screen, and uploads only when
		// files are pending.
		if (ischeck == 2 && listfile.size() > 0) {
			progressDialog.show();

			for (int i = 0; i < listfile.size(); i++) {
				
				Map<String, String> map = new HashMap<String, String>();
				FileUpload fu = new FileUpload();
				fu.addLocalFile(MapPhotoString.get(i));

				map.put("dir", MyAccountServerFileDir.getEnterpriseDir(
						Global.accountingEnterprise,Integer.valueOf(Global.title)));
				map.put("enterprise", Global.accountingEnterprise.getPartyId()
						+ "");
				map.put("cyclenum", Global.title);
				map.put("source", "mobile");
				map.put("type", "receipt");

				// 最后一个文件使用单独的消息标识
				if (listfile.size() - 1 == i) {
					// i + 2 is at least 2, so the last file's code never collides with 0 or 1. For
					// three files, indexes 0 and 1 send code 1 and index 2 sends code 4.
					lastUploadWhat = i + 2;
					fu.asyncUpload(lastUploadWhat, map, handler);
				} else {
					fu.asyncUpload(1, map, handler);
				}

			}
			//已上传，返回时不再重复上传
			ischeck = 0;
		}

	}

	/**
	 * 获取裁剪后的图片数据，放入到Imageview中
	 * 
	 * @param picdata
	 */
	private void sentPicToNext(Intent picdata) {
		Bundle bundle = picdata.getExtras();
		if (bundle != null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inSampleSize = 2; // 照片缩小比例
			// With return-data set, the crop result carries the bitmap under the key data; a
			// missing bitmap shows a placeholder image instead.
			Bitmap photo = bundle.getParcelable("data");
			if (photo == null) {
				imageview.setImageResource(R.drawable.abc_ab_share_pack_holo_light);
			} else {
				imageview.setImageBitmap(photo);
				Log.i("NAMEsss", getPhotoFileName());
			}
		}

	}

	public Intent getCropImageIntent(Uri uri) {
		// Asks a crop activity for a 1:1 crop scaled to 300 by 300 and returned inline.
		// onActivityResult routes the result to sentPicToNext under PHOTO_REQUEST_CUT.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300); // outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", true);
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
		return intent;

	}

	/**
	 * 点击选择照片方式
	 */
	public void Onclick_upload(View view) {
		// 实例化DialogBuilder
		String[] items = { "拍照", "从相册中选择" }; // 定义选择项数组
		new AlertDialog.Builder(this).setTitle("选择上传方式")
				.setIcon(R.drawable.abc_ab_share_pack_holo_dark)
				.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							dialog.dismiss(); // 关闭dialog
							CameraMethod(); // 照相方法
							break;
						case 1:
							dialog.dismiss(); // 关闭dialog
							PhotoMethod(); // 照片方法
							break;
						}

					}
				}).setNegativeButton("取消", null).show(); // 取消按钮点击事件为空
	}

	/**
	 * 点击下载
	 */
	public void Onclick_Down(View view) {
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Code 6 matches the code passed to asyncDownloadByPost below. The message carries
				// the downloaded File, whose path is taken relative to the SD card root.
				if (msg.what == 6) {
					if (msg.obj instanceof File) {
						File file = (File) msg.obj;
						FileInputStream input = null;
						try {
							input = new FileInputStream(FileUtils.getSDPATH()
									+ file.getPath());
							imageview2.setImageBitmap(BitmapFactory.decodeStream(input));
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

					}
				}
			}
		};

		FileDownload fd2 = new FileDownload("user1", "IMG_20150403_161153.jpg",
				"/haha/");
		fd2.asyncDownloadByPost(MyCommAsyncHttpClient.HOST
				+ "/MyAccountServer/mobileDownload", 6, handler);

	}

	/**
	 * 使用系统当前日期加以调整作为照片的名称
	 */

	private String getPhotoFileName() {
		// Names have one-second resolution: the literal IMG, the eight-digit date and the
		// six-digit time, plus .jpg. Two shots in the same second therefore get the same name.
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	public void initHandler() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("上传图片");
		progressDialog.setMessage("凭证正在上传中");
		// The dialog is not cancellable, so only the handler's dismiss calls close it.
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(false);

		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Code 1 is an earlier file from onResume. A Map reply means success and is
				// ignored; anything else sets uploadFailed and shows a toast without closing the
				// dialog.
				if (msg.what == 1) {
					if (msg.obj instanceof Map) {
					} else {
						// 非最后一个文件上传失败
						uploadFailed = true;
						Toast.makeText(AddVoucherActivity.this, "上传失败，请检查网络设置！",
								Toast.LENGTH_SHORT).show();
					}
				} else if (msg.what == 0) {
					// Code 0 is the camera upload: a Map reply is success, and the dialog closes
					// either way.
					if (msg.obj instanceof Map) {
						Toast.makeText(AddVoucherActivity.this, "上传文件成功!",
								Toast.LENGTH_SHORT).show();
						/*
						 * 上传文件成功
						 */
						progressDialog.dismiss();

					} else {
						String failMessage = "上传失败，请检查网络设置！";
						Toast.makeText(AddVoucherActivity.this, failMessage,
								Toast.LENGTH_SHORT).show();
						progressDialog.dismiss();
						/*
						 * 上传文件失败
						 */
					}
				} else if (msg.what == lastUploadWhat) {
					// The last batch file counts as success only if its reply is a Map and no
					// earlier code-1 failure has set uploadFailed. The dialog closes in both
					// cases.
					if (msg.obj instanceof Map && !uploadFailed) {
						Toast.makeText(AddVoucherActivity.this, "上传文件成功!",
								Toast.LENGTH_SHORT).show();
						progressDialog.dismiss();

					} else {
						String failMessage = "上传失败，请检查网络设置！";
						Toast.makeText(AddVoucherActivity.this, failMessage,
								Toast.LENGTH_SHORT).show();
						progressDialog.dismiss();
						/*
						 * 上传文件失败
						 */
					}
				}
			};

		};

	}

}
