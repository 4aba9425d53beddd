/*
 * Asks the server to delete one entity, identified by its id and class name, and reports the reply
 * through an Android Handler. Any successful HTTP response is passed on as the decoded body
 * string. Failures are split into server and network errors by whether a response body came back.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class DeleteDao extends MobileServer {
	private long id;
	/**
	 * Only this class's fully qualified name is sent, as the entity parameter.
	 */
	private Class clazz;
	public DeleteDao(long id,Class clazz){
		this.id = id;
		this.clazz = clazz;
	}

	public void delete(final int what, final Handler callback){
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", 15);
		params.put("id", id);
		params.put("entity", clazz.getName());
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(){
			
			@Override
			public void onSuccess(int status, Header[] h,byte[] result){
				String retSrc = "";
				if(result != null && result.length > 0){
					try {
						retSrc = new String(result,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						// A decode error is only printed, and execution continues with an empty
						// retSrc.
						e.printStackTrace();
					}
				}
				// Every HTTP success reaches onSuccess, carrying the raw body text, which may be
				// empty.
				DeleteDao.this.onSuccess(what, callback, retSrc);
			}
			
			@Override
			public void onFailure(int status, Header[] h,byte[] result, Throwable t) {
				if(result != null && result.length > 0){
					DeleteDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
				}else{
					DeleteDao.this.onFailure(ERR_NETWORK, what, callback, status, h, result);
				}
			}
			
		};
		// Posts to MyCommAsyncHttpClient.URL rather than to a named service path.
		client.post(MyCommAsyncHttpClient.URL, params,handler);
	}
}
