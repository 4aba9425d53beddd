/*
 * Sends one object to the server to be saved and hands the server's reply, parsed back into the
 * same class, to the caller's Handler. The object is serialized with the exclusion-configured Gson
 * and posted under command 12 with its id and class name. The asynchronous response goes to the
 * inherited onFailure or onSuccess helpers with the caller's what code.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class SaveDao extends MobileServer {

	/**
	 * Stays 0 when the value-only constructor is used, and 0 is then sent as the id.
	 */
	private long id = 0;
	private Object value = null;
	
	public SaveDao(long id, Object value) {
		this.id       = id;
		this.value    = value;
	}

	public SaveDao(Object value) {
		this.value = value;
	}
	
	public void save(final int what, final Handler callback) {

		Gson         gson        = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
		final String commitStr   = gson.toJson(value);

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding);
		params.put("cmd", 12);
		params.put("id", id);
		// The runtime class name is sent, so a subclass instance is reported under the subclass's
		// name.
		params.put("entity", value.getClass().getName());
		params.put("value", commitStr);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				// A failure that still carries a body counts as the server rejecting the request;
				// an empty one counts as a network problem.
				if (content != null && content.length > 0) {
					SaveDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					SaveDao.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {

				Object object = null;
				if (content != null && content.length > 0) {
					try {
						String retSrc = new String(content, "UTF-8");
						System.out.println(retSrc);

						Gson gson = MyCommGsonFactory.getGson();
						object = gson.fromJson(retSrc, value.getClass());
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						SaveDao.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
						return;
					} catch (JsonSyntaxException e) {
						// 不是该实体的JSON，按-4失败返回
						e.printStackTrace();
					}
				}

				// An empty body and JSON that does not match the class both leave object null and
				// end here; the status code itself is not checked.
				if (object == null) {
					SaveDao.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
				} else {
					SaveDao.this.onSuccess(what, callback, object);
				}
			}

		};

		client.post(MyCommAsyncHttpClient.URL, params, handler);

	}

}
