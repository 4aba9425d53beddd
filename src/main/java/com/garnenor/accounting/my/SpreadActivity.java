/*
 * Shows an invitation text with the app's download address. share sends the text shown on screen
 * as plain text through the system share chooser.
 */
package com.garnenor.accounting.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.mobile.utility.FileDownload;
import com.garnenor.mobile.utility.UpdateManager;

/**
 * 推广: an invitation with the app's download address, shared through the apps the phone offers.
 */
public class SpreadActivity extends BaseActivity {
	private TextView title;
	private TextView spreadText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spread);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("推广");
		spreadText = (TextView) findViewById(R.id.spread_text);
		spreadText.setText("我在用" + getString(R.string.app_name) + "承接财税代理任务，邀请你一起来！下载地址："
				+ FileDownload.URL + "/apk/" + UpdateManager.APP_ACCOUNTING);
	}

	public void share(View view) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, spreadText.getText().toString());
		// A chooser is shown each time, with the title 分享到, instead of going straight to a default
		// app.
		startActivity(Intent.createChooser(send, "分享到"));
	}
}
