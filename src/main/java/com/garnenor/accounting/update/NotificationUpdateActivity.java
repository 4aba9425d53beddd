/*
 * Starts downloading the new apk as soon as it is created, and shows the state both in a TextView
 * and in an ongoing notification with an indeterminate bar. The download's reply goes to the
 * Handler, which clears the app's download flag and turns the notification into a finished one. On
 * success it also starts the package installer. The screen closes either way.
 */
package com.garnenor.accounting.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.garnenor.accounting.R;
import com.garnenor.mobile.utility.FileDownload;
import com.garnenor.mobile.utility.FileUtils;
import com.garnenor.mobile.utility.UpdateManager;

import java.io.File;

/**
 * 下载新版本: fetches the new apk from the server into the app's folder, tells its progress and end
 * in a notification, then hands the file to the package installer.
 */
@SuppressLint("HandlerLeak")
public class NotificationUpdateActivity extends Activity {
	/**
	 * Every state uses this one id, so each showNotification call replaces the previous
	 * notification instead of adding another.
	 */
	public static final int NOTIFICATION_ID = 1;

	private NotificationManager notificationManager;
	private TextView status;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			((MyApp) getApplication()).setDownload(false);
			if (msg.obj instanceof File) {
				showNotification("下载完成，点击安装", 100, false);
				// The installer gets the path the download was asked to write to, built from the
				// same FileUtils paths and file name, not the File carried in the message.
				File apk = new File(FileUtils.getSDPATH() + FileUtils.getBasePath() + UpdateManager.APP_ACCOUNTING);
				Intent install = new Intent(Intent.ACTION_VIEW);
				install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
				install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(install);
			} else {
				showNotification("下载失败，请稍后重试", 0, false);
			}
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_update);
		status = (TextView) findViewById(R.id.update_status);
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		showNotification("正在下载新版本…", 0, true);
		new FileDownload("apk", UpdateManager.APP_ACCOUNTING, FileUtils.getBasePath()).asyncDownloadByGet(0, handler);
	}

	private void showNotification(String text, int progress, boolean downloading) {
		status.setText(text);
		// While downloading, the bar is indeterminate with max 0 and the notification cannot be
		// swiped away. Afterwards max is 100, so progress 100 shows a full bar and 0 an empty one,
		// and the notification can be dismissed.
		Notification notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(getString(R.string.app_name)).setContentText(text)
				.setProgress(downloading ? 0 : 100, progress, downloading).setOngoing(downloading).build();
		notificationManager.notify(NOTIFICATION_ID, notification);
	}
}
