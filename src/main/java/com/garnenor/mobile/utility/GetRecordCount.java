/*
 * Asks the server for the number of records of one entity class, optionally filtered by a where
 * string, and reports the result to a Handler through the MobileServer callbacks. The count
 * arrives in a response header named "value"; the body text is kept only as the message.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class GetRecordCount extends MobileServer {
	private String where;
	private Class clazz;

	/**
	 * 请求指定实体的记录数目
	 * 
	 * @param clazz
	 */
	public GetRecordCount(Class clazz) {
		this.clazz = clazz;
	}

	public GetRecordCount(Class clazz, String where) {
		this.clazz = clazz;
		this.where = where;
	}

	public void request(final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", 16);
		// The fully qualified class name is sent, e.g. a class Foo in package a.b goes as
		// "a.b.Foo".
		params.put("entity", clazz.getName());
		if (where != null) {
			params.put("where", where);
		}
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler arh = new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {
				// A body on failure means the server answered with an error; no body is reported
				// as a network error.
				if (content != null && content.length > 0) {
					GetRecordCount.this.onFailure(ERR_REMOTE_SERVER, what, callback,
							statusCode, headers, content);
				}else{
					GetRecordCount.this.onFailure(ERR_NETWORK, what, callback,
							statusCode, headers, content);
				}
			}

			// value:记录数目
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content) {
				String retSrc = "";
				if (content != null && content.length > 0) {
					try {
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						GetRecordCount.this.onFailure(ERR_RET_DECODE, what, callback,
								statusCode, headers, content);
						return;
					}
				}
				String value = null;
				// Header names are matched exactly and case-sensitively, and the first "value"
				// header wins.
				if (headers.length > 0) {
					for (Header header : headers) {
						if (header.getName().compareTo("value") == 0) {
							value = header.getValue();
							break;
						}
					}
				}
				Long longValue = null;
				try {
					// Long.parseLong throws NumberFormatException for null as well, so a missing
					// header and a non-numeric one both end as ERR_RET_PARSE_OBJECT; a header
					// "value: 42" gives count 42.
					longValue = Long.parseLong(value);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				if (longValue == null) {
					GetRecordCount.this.onFailure(ERR_RET_PARSE_OBJECT, what,
							callback, statusCode, headers, content);
				} else {
					RecordCountReturn ret = new RecordCountReturn();
					ret.setClazz(clazz);
					ret.setCount(longValue);
					ret.setMessage(retSrc);
					GetRecordCount.this.onSuccess(what, callback, ret);
				}
			}
		};
		client.post(MyCommAsyncHttpClient.URL, params, arh);
	}
}
