/*
 * Loads about.jsp from the server host into a WebView and shows it under the title "须知".
 */
package com.garnenor.accounting.my;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;

public class MustKnowActivity extends BaseActivity {

	private TextView title;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_must_know);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("须知");
		//加载html页面
		webView = (WebView) findViewById(R.id.web_view);
		webView.loadUrl(MyCommAsyncHttpClient.HOST + "/MyAccountServer/accounting/about.jsp");
	}

}
