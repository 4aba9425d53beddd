/*
 * Asks the server's location service for accountants near an enterprise, capped at maxResult. The
 * reply is returned as a parsed list through an Android Handler. The request is posted
 * asynchronously through the shared client. The response handler decodes the body as UTF-8, parses
 * it with the stored List<Accountant> type, and routes the result to the inherited onSuccess or
 * onFailure.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.myaccount.entity.domain.Accountant;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.Header;

public class AdjacentDao extends MobileServer {

	/**
	 * TypeToken keeps the generic List<Accountant> type that erasure would otherwise lose, so Gson
	 * builds Accountant elements instead of generic maps.
	 */
	private Type type;

	public AdjacentDao() {
		type = new TypeToken<List<Accountant>>(){}.getType();
	}
	/**
	 * 请求企业附近的会计列表
	 */
	public void request(long enterpriseId, int maxResult, final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", 13);
		params.put("entity", Accountant.class.getName());
		// The ids are sent as decimal strings built by string concatenation.
		params.put("enterprise", ""+enterpriseId);
		params.put("maxResult", ""+maxResult);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(){
			
			@Override
			public void onSuccess(int status, Header[] h,byte[] result){
				String retSrc = "";
				if(result != null && result.length > 0){
					try {
						retSrc = new String(result,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						AdjacentDao.this.onFailure(ERR_RET_DECODE, what, callback, status, h, result);
						return;
					}
				}
				if(retSrc.length() == 0){
					AdjacentDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
					return;
				}
				
				List<Accountant> adjacents = null;
				Gson gson = MyCommGsonFactory.getGson();
				try {
					adjacents = gson.fromJson(retSrc, type);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
				// Only a null result counts as a parse failure. A JSON [] yields an empty list,
				// which goes to onSuccess.
				if(adjacents == null)
				{
					AdjacentDao.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, status, h, result);
				} else {
					AdjacentDao.this.onSuccess(what, callback, adjacents);
				}
			}

			@Override
			public void onFailure(int status, Header[] h,byte[] result, Throwable t) {
				if(result != null && result.length > 0){
					AdjacentDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
				}else{
					AdjacentDao.this.onFailure(ERR_NETWORK, what, callback, status, h, result);
				}
			}
			
		};
		
		// Posts to the LocationService path, not the AccountService path used by AccountManager.
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/LocationService", params,handler);
	}

}
