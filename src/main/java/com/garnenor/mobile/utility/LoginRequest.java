/*
 * Posts a login command carrying user name, password and client origin, then turns the reply into
 * an object sent to the caller's Handler. The "value" response header picks how the body is read:
 * "Accountant" and "Customer" bodies are parsed from JSON by the shared Gson. Any other value
 * passes the body text through. A reply without that header is reported as a remote server error,
 * and a JSON body that does not parse is reported as ERR_RET_PARSE_OBJECT.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.Customer;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class LoginRequest extends MobileServer {
	public final static String FEOM_MOBILE_ENTERPRISE="手机企业端";
	public final static String FEOM_MOBILE_ACCOUNTING="手机财务端";

	private String username;
	private String password;
	private String from;

	public LoginRequest(String username, String password,String from) {
		this.username = username;
		this.password = password;
		this.from = from;
	}

	public void login(final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		// Command code 1, with the three fields sent as UTF-8 form parameters.
		params.put("cmd", 1);
		params.put("username", username);
		params.put("password", password);
		params.put("from", from);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler arh = new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {
				// A reply body marks an error from the server; no body is reported as a network
				// error.
				if (content != null && content.length > 0) {
					LoginRequest.this.onFailure(
							ERR_REMOTE_SERVER, what,
							callback, statusCode, headers, content);
				} else {
					LoginRequest.this.onFailure(
							ERR_NETWORK, what,
							callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content) {
				String retSrc = "";
				if (content != null && content.length > 0) {
					try {
						// An empty body leaves retSrc as "", and that is what reaches Gson or the
						// caller.
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						LoginRequest.this.onFailure(ERR_RET_DECODE, what, callback,
								statusCode, headers, content);
						return;
					}
				}

				String value = null;
				if (headers.length > 0) {
					for (Header header : headers) {
						// The first header named exactly "value" decides how the body is read.
						if (header.getName().compareTo("value") == 0) {
							value = header.getValue();
							break;
						}
					}
				}
				if (value == null) {
					LoginRequest.this.onFailure(ERR_REMOTE_SERVER,
							what, callback, statusCode, headers, content);
				} else {
					// Starts as the raw text, so a value other than Accountant or Customer is
					// delivered as that String.
					Object obj = retSrc;
					if (value != null) {
						if (value.compareTo("Accountant") == 0) {
							Gson gson = MyCommGsonFactory.getGson();
							try {
								obj = gson.fromJson(retSrc, Accountant.class);
							} catch (JsonParseException e) {
								e.printStackTrace();
								obj = null;
							}
						} else if (value.compareTo("Customer") == 0) {
							Gson gson = MyCommGsonFactory.getGson();
							try {
								obj = gson.fromJson(retSrc, Customer.class);
							} catch (JsonParseException e) {
								e.printStackTrace();
								obj = null;
							}
						}
					}
					// Gson returns null for an empty body, so an Accountant or Customer response
					// with no content, or with malformed JSON, ends as error -4.
					if (obj == null) {
						LoginRequest.this.onFailure(ERR_RET_PARSE_OBJECT,
								what, callback, statusCode, headers, content);
					} else {
						LoginRequest.this.onSuccess(what, callback, obj);
					}
				}
			}
		};
		client.post(MyCommAsyncHttpClient.URL, params, arh);
	}

}
