/*
 * Shows the app name and the installed version name read from the package manager.
 */
package com.garnenor.accounting.my;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;

/**
 * 关于: the app's name and version.
 */
public class AboutActivity extends BaseActivity {
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("关于");
		((TextView) findViewById(R.id.about_name)).setText(R.string.app_name);
		try {
			// Asking for the app's own package should always succeed; if it fails, the version
			// text keeps its layout default.
			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			((TextView) findViewById(R.id.about_version)).setText("版本 " + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
