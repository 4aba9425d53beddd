/*
 * Asks the server about one of two named APKs for a given version number and hands the answer to
 * the caller's Handler. A successful non-empty reply is sent straight to the Handler as a Message,
 * bypassing the inherited onSuccess. That Message has arg1 0, arg2 from the "support" header, and
 * obj holding the body text. Empty replies and transport errors go through onFailure.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class UpdateManager extends MobileServer {

	public static final String APP_ACCOUNTING  = "Accounting.apk";
	public static final String APP_ENTERPRISE  = "Enterprise.apk";

	/**
	 * Both wrappers only choose the APK name sent under "apk".
	 */
	public void updateAccountingApk(int version, final int what, final Handler callback) {
		updateApk(APP_ACCOUNTING, version, what, callback);
	}

	public void updateEnterpriseApk(int version, final int what, final Handler callback) {
		updateApk(APP_ENTERPRISE, version, what, callback);
	}

	public void updateApk(String apk, int version, final int what, final Handler callback) {

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding);
		params.put("apk", apk);
		params.put("version", version);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				if (content != null && content.length > 0) {
					UpdateManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					UpdateManager.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {

				String retSrc = "";
				if (content != null && content.length > 0) {
					try {
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						UpdateManager.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
						return;
					}
				}

				// The "support" header is passed to the callback as arg2
				String support = "0";
				// There is no break, so if the header appears more than once the last value wins;
				// without the header arg2 is 0.
				if (headers.length > 0) {
					for (Header h : headers) {
						if (h.getName().compareTo("support") == 0) {
							support = h.getValue();
						}
					}
				}

				if (retSrc.length() == 0) {
					UpdateManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					// With no Handler a successful reply is dropped.
					if (callback != null) {
						Message msg = new Message();
						msg.arg1 = 0;
						// The header value must be a decimal integer to become arg2.
						msg.arg2 = Integer.valueOf(support);
						msg.what = what;
						msg.obj = retSrc;
						callback.sendMessage(msg);
					}
				}
			}

		};

		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/UpdateService", params, handler);

	}
}
