/*
 * Requests and verifies a phone verification code through two server endpoints, reporting each
 * outcome to the caller's Handler as a plain Message. It does not use the shared error codes of
 * the other helpers. Instead, arg1 tells whether a successful reply had a body or whether the
 * request failed. arg2 carries the body read as an integer, or a fixed fallback number.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class SmsManager {

	public void requestCode(String number, String requestType, final int what, final Handler callback) {

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding); 
		params.put("phone", number);
		params.put("appType", 1);
		params.put("requestType", requestType);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content) {
				Integer code = null;

				// arg1 is 200 when the reply has a body and 201 when it is empty.
				if (content != null && content.length > 0) {
					code = 200;
				} else {
					code = 201;
				}

				// Without a Handler the reply is dropped.
				if (callback != null) {
					Message msg = new Message();
					msg.arg1 = code;
					msg.what = what;
					// Used as arg2 when the body is empty; otherwise the body itself must be a
					// decimal integer, for example "1" becomes arg2 1.
					String codeStr = "205";
					if (content != null && content.length > 0) {
						try {
							codeStr = new String(content, "utf-8");
						} catch (UnsupportedEncodingException e) {
						}
					}

					msg.arg2 = Integer.valueOf(codeStr);
					callback.sendMessage(msg);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				// Every failure yields arg1 203 and arg2 206, whatever the status or body.
				Integer code = 203;
				Message msg = new Message();
				msg.arg1 = code;
				msg.what = what;
				String codeStr = "206";

				msg.arg2 = Integer.valueOf(codeStr);
				callback.sendMessage(msg);
			}

		};

		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/requestCode", params, handler);
	}

	public void verifyCode(String number, String code, String requestType, final int what, final Handler callback) {

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding); 
		params.put("phone", number);
		params.put("appType", 1);
		params.put("authCode", code);
		params.put("requestType", requestType);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content) {
				Integer code = null;

				if (content != null && content.length > 0) {
					code = 200;
				} else {
					code = 201;
				}

				if (callback != null) {
					Message msg = new Message();
					msg.arg1 = code;
					msg.what = what;
					// Same scheme as requestCode, except that the empty-body fallback is 203 and a
					// failure reports arg2 204.
					String codeStr = "203";
					if (content != null && content.length > 0) {
						try {
							codeStr = new String(content, "utf-8");
						} catch (UnsupportedEncodingException e) {
						}
					}

					msg.arg2 = Integer.valueOf(codeStr);
					callback.sendMessage(msg);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				Integer code = 203;
				Message msg = new Message();
				msg.arg1 = code;
				msg.what = what;
				String codeStr = "204";

				msg.arg2 = Integer.valueOf(codeStr);
				callback.sendMessage(msg);
			}

		};

		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/verifyRequestCode", params, handler);
	}

}
