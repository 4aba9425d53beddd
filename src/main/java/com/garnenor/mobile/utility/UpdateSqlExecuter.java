/*
 * Sends an SQL statement to the server as an asynchronous form POST and reports the result through
 * the inherited onSuccess or onFailure, passing along the caller's what code and Handler. execute
 * builds UTF-8 request parameters and takes the shared client, and the anonymous response handler
 * sorts each reply into success or one of the error codes.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

// 执行update语句
public class UpdateSqlExecuter extends MobileServer {

	public void execute(String sql, final int what, final Handler callback)
	{
		final RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", 17);
		params.put("sql", sql);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			// onSuccess和onFailure只会生效一个
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				// A failure that carries a body is reported as a remote server error; a null or
				// empty body counts as a network error.
				if(responseBody != null && responseBody.length > 0)
				{
					UpdateSqlExecuter.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, responseBody);
				}
				else
				{
					UpdateSqlExecuter.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, responseBody);
				}
			}

			// onSuccess和onFailure只会生效一个
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// Src stays empty for a null or empty body, so a 200 with no body still reports
				// success with an empty string.
				String Src = "";
				if(responseBody != null && responseBody.length > 0)
				{
			        try {
						Src = new String(responseBody, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
			            
						UpdateSqlExecuter.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, responseBody);
						// Returning here keeps a decode failure from also being reported as a
						// success or a server error.
						return;
					}
				}
				if(statusCode == 200) // 成功
				{
					UpdateSqlExecuter.this.onSuccess(what, callback, Src);
				}
				else
				{
					UpdateSqlExecuter.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, responseBody);
				}
			}
		};
		// The post is asynchronous, so execute returns before either callback runs.
		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}
}
