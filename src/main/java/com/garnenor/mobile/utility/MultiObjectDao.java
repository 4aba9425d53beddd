/*
 * Holds an entity class, the Type to parse the answer into and a condition, and request posts them
 * to the mobile service as cmd 14 on the shared client. The client's callback maps the answer onto
 * the MobileServer onSuccess or onFailure calls with the given what code and Handler. request
 * builds fresh parameters on every call, so one object can be requested again.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.Header;

/**
 * Asks the server (cmd 14) for the entities that match an HQL condition, or for the result of a
 * whole HQL query ("select ..." / "from ..."); the List parsed to the given Type goes to the
 * Handler.
 */
public class MultiObjectDao extends MobileServer {

	private Class<?> clazz;
	private Type type;
	private String where;

	public MultiObjectDao(Class<?> clazz, Type type, String where) {
		this.clazz = clazz;
		this.type = type;
		this.where = where;
	}

	public void request(final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", 14);
		// Sent as the fully qualified name, for example
		// com.sp.myaccount.entity.domain.WorkOrderItem.
		params.put("entity", clazz.getName());
		params.put("where", where);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {
				if (content != null && content.length > 0) {
					MultiObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					MultiObjectDao.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {
				// An empty or missing body stays the empty string. Gson parses that to null, so it
				// is reported as ERR_RET_PARSE_OBJECT rather than as an empty list; an answer of
				// [] does give an empty list.
				String retSrc = "";
				if (content != null && content.length > 0) {
					try {
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						MultiObjectDao.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
						return;
					}
				}

				List<?> list = null;
				try {
					// The Type carries the element class, for example List<WorkOrderItem> from a
					// TypeToken, so the elements come back as entities rather than as maps.
					list = MyCommGsonFactory.getGson().fromJson(retSrc, type);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
				if (list == null) {
					MultiObjectDao.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
				} else {
					MultiObjectDao.this.onSuccess(what, callback, list);
				}
			}

		};

		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}

}
