/*
 * Sends an SQL string to the server under command 20 and delivers the reply to the caller's
 * Handler as a parsed JSONObject. Transport failures and non-200 replies go through the inherited
 * onFailure with an error code. A 200 reply goes through onSuccess with whatever parseJson
 * returns.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SelectSqlExecuter extends MobileServer {

	/**
	 * Returns null instead of throwing when the text is not valid JSON; an empty string also
	 * yields null, since the tokenizer reports end of input.
	 */
	private JSONObject parseJson(String str) {
		JSONTokener jsonParser = new JSONTokener(str);
		JSONObject jsonResult = null;
		
		try {
			jsonResult = (JSONObject) jsonParser.nextValue();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonResult;
	}

	public void execute(final String sql, final int what, final Handler callback) {

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding);
		params.put("cmd", 20);
		params.put("sql", sql);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				if (content != null && content.length > 0) {
					SelectSqlExecuter.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					SelectSqlExecuter.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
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
						SelectSqlExecuter.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
						return;
					}
				}

				// Only 200 counts; other success-range codes are reported as a remote server error
				// even when the body is readable.
				if (statusCode != 200) {
					SelectSqlExecuter.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					// The parsed result may be null, so the Handler must cope with a success
					// message that carries no object.
					SelectSqlExecuter.this.onSuccess(what, callback, parseJson(retSrc));
				}
			}

		};

		client.post(MyCommAsyncHttpClient.URL, params, handler);

	}

}
