/*
 * Sends command 19 with no other fields and reports the outcome to a Handler through the
 * MobileServer callbacks. On success the caller gets the decoded body text. A failure carries
 * ERR_REMOTE_SERVER when the server sent a body and ERR_NETWORK when it did not; a body that
 * cannot be decoded gives ERR_RET_DECODE.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class Logout extends MobileServer {

	public void logout(final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", 19);
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler arh = new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {
				// A body on failure means the server replied; no body is treated as a network
				// error.
				if (content != null && content.length > 0) {
					Logout.this.onFailure(ERR_REMOTE_SERVER,
							what, callback, statusCode, headers, content);
				} else {
					Logout.this.onFailure(ERR_NETWORK, what,
							callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content) {
				String retSrc = "";
				if (content != null && content.length > 0) {
					try {
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						Logout.this.onFailure(ERR_RET_DECODE, what, callback, statusCode,
								headers, content);
						return;
					}
				}
				// Only status 200 counts as success; any other code that reaches onSuccess, such
				// as 204, is reported as ERR_REMOTE_SERVER.
				if (statusCode != 200) {
					Logout.this.onFailure(ERR_REMOTE_SERVER, what,
							callback, statusCode, headers, content);
				} else {
					Logout.this.onSuccess(what, callback, retSrc);
				}
			}
		};
		client.post(MyCommAsyncHttpClient.URL, params, arh);
	}
}
