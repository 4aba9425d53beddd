/*
 * Fetches a single entity of a given class from the server under command 11, selected either by id
 * or by a where clause. Optional force names are joined into a comma-separated parameter. A reply
 * counts only when its body is non-empty, its "value" header names exactly the requested class,
 * and the body parses as that class. The object then goes to onSuccess; otherwise an error code
 * goes to onFailure.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class SingleObjectDao extends MobileServer {

	private String[]        forces = null;
	/**
	 * Starts at 0, which request reads as "no id", so an instance built with the where constructor
	 * selects by where.
	 */
	private Long            id     = 0L;
	private String          where  = null;
	private Class<?>        clazz  = null;

	public SingleObjectDao(Class<?> clazz, Long id) {
		this.clazz = clazz;
		this.id    = id;
	}

	public SingleObjectDao(Class<?> clazz, String where) {
		this.clazz = clazz;
		this.where = where;
	}
	
	public void request(final int what, final Handler callback) {

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding);
		params.put("cmd", 11);
		// A non-zero id wins; the where clause is sent only when id is 0.
		if (id != 0) {
			params.put("id", id);
		} else {
			params.put("where", where);
		}
		params.put("entity", clazz.getName());

		if (forces != null) {
			String forcesStr = "";
			// Example: forces {"a","b"} becomes "a,b"; an empty array sends an empty string, while
			// null sends no force parameter at all.
			for (int i = 0; i < forces.length; i++) {
				if (i > 0) forcesStr += ",";
				forcesStr += forces[i];
			}
			params.put("force", forcesStr);
		}

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				if (content != null && content.length > 0) {
					SingleObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					SingleObjectDao.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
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
						SingleObjectDao.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
						return;
					}
				}

				if (retSrc.length() == 0) {
					SingleObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					// The server names the returned entity class in the "value" header
					String value = null;
					if (headers.length > 0) {
						for (Header h : headers) {
							if (h.getName().compareTo("value") == 0) {
								value = h.getValue();
								break;
							}
						}
					}

					// A missing header, or a class name that differs in any character such as a
					// subclass name, is reported as a remote server error before any parsing.
					if (value == null || value.compareTo(clazz.getName()) != 0) {
						SingleObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
					} else {
						Object object = null;
						Gson gson = MyCommGsonFactory.getGson();
						try {
							object = gson.fromJson(retSrc, clazz);
						} catch (JsonParseException e) {
							e.printStackTrace();
						}

						if (object == null) {
							SingleObjectDao.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
						} else {
							SingleObjectDao.this.onSuccess(what, callback, object);
						}
					}
				}
			}

		};

		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}

	public String[] getForces() {
		return forces;
	}

	/**
	 * Returns this so it can be chained, and must be called before request to take effect.
	 */
	public SingleObjectDao setForces(String[] forces) {
		this.forces = forces;
		return this;
	}

}
