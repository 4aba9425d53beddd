/*
 * Sends money and score-product operations for one account to the server's account service, and
 * reports each outcome through an Android Handler. Each public method builds UTF-8 form
 * parameters: a numeric cmd taken from the REQUEST_ constants, the account id, and the fields that
 * operation needs. It then posts them asynchronously through the shared client from
 * MyCommAsyncHttpClient. The response handler decodes the body as UTF-8 and parses it with Gson
 * into an Account. It then routes the result to the inherited onSuccess or onFailure, together
 * with the caller's what code and Handler. The methods return before the request completes, so
 * results arrive only through that Handler.
 */
package com.garnenor.mobile.utility;

import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.ScoreProduct;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class AccountManager extends MobileServer{
	/**
	 * Set once in the constructor and sent as the id parameter by every method here.
	 */
	private long accountId;
	/**
	 * Values for the cmd form parameter that selects the server operation.
	 */
	public static final int REQUEST_BUY_SCORE_PRODUCT = 7;
	public static final int REQUEST_UNFREEZE = 6;
	public static final int REQUEST_FREEZE = 5;
	public static final int REQUEST_SETTLE = 4;
	public static final int REQUEST_PAY = 3;
	public static final int REQUEST_WITHDRAW = 2;
	public static final int REQUEST_DEPSOIT = 1;
	
	public AccountManager(long accountId){
		this.accountId = accountId;
	}

	/** 
	 * 实现服务器端充值  
	 * 返回Accont对象 
	 */ 
	public void depsoit(Money charge,String comment, final int what, final Handler callback){
		RequestParams params = new RequestParams();
		// Form values are encoded as UTF-8 so that non-ASCII comments reach the server intact.
		params.setContentEncoding("UTF-8");
		params.put("cmd", REQUEST_DEPSOIT);
		
		params.put("id", accountId);
		// The amount is read after the charge's units are set to 分, so it is sent in that unit. A
		// null charge throws here, before any request is sent.
		params.put("amount", charge.setUnits("分").getAmount());
		
		// A null comment leaves the parameter out entirely rather than sending an empty value.
		if(comment != null){
			params.put("comment", comment);
		}
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(){
			
			@Override
			public void onSuccess(int status, Header[] h,byte[] result){
				// Error codes passed to onFailure: -1 means failed with no body, -2 means an empty
				// or error body, -3 means undecodable bytes, -4 means the JSON gave no object.
				String retSrc = "";
				// A null or zero-length body leaves retSrc empty, and the next check reports that
				// as a server error even though the HTTP call succeeded.
				if(result != null && result.length > 0){
					try {
						retSrc = new String(result,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						// Returning here keeps the empty-body and parse checks from also reporting
						// a failure for the same response.
						AccountManager.this.onFailure(ERR_RET_DECODE, what, callback, status, h, result);
						return;
					}
				}
				if(retSrc.length() == 0){
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
					return;
				}
				
				Account account = null;
				Gson gson = MyCommGsonFactory.getGson();
				// The body is the server's Account entity.
				try {
					// A JsonParseException is only printed; account stays null and is reported
					// below as ERR_RET_PARSE_OBJECT.
					account = gson.fromJson(retSrc, Account.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
				if(account == null)
				{
					AccountManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, status, h, result);
				} else {
					// The parsed Account goes to MobileServer.onSuccess with the caller's what
					// code and Handler.
					AccountManager.this.onSuccess(what, callback, account);
				}
			}

			@Override
			public void onFailure(int status, Header[] h,byte[] result, Throwable t) {
				// Failures are split by whether the server sent a body. For example, a 500 status
				// with an error page gives ERR_REMOTE_SERVER, while a timeout with no response
				// gives ERR_NETWORK.
				if(result != null && result.length > 0){
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
				}else{
					AccountManager.this.onFailure(ERR_NETWORK, what, callback, status, h, result);
				}
			}
			
		};
		// Returns at once; the outcome is delivered later through the response handler above.
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/AccountService", params,handler);
	}

	/** 
	 * 实现服务器端提款  
	 * 返回Accont对象 
	 */ 
	public void withdraw(Money charge,String comment,String bank,String bankAccountName,String bankAccountNo,final int what, final Handler callback){
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", REQUEST_WITHDRAW);
		
		params.put("id", accountId);
		// Besides the fields depsoit sends, withdraw also sends the bank, account holder name and
		// account number as plain form fields.
		params.put("bank", bank);
		params.put("bankAccountName", bankAccountName);
		params.put("bankAccountNo", bankAccountNo);
		params.put("amount", charge.setUnits("分").getAmount());
		
		if(comment != null){
			params.put("comment", comment);
		}
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(){
			
			@Override
			public void onSuccess(int status, Header[] h,byte[] result){
				// Decoding, Account parsing and error routing follow the same steps as depsoit.
				String retSrc = "";
				if(result != null && result.length > 0){
					try {
						retSrc = new String(result,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						AccountManager.this.onFailure(ERR_RET_DECODE, what, callback, status, h, result);
						return;
					}
				}
				if(retSrc.length() == 0){
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
					return;
				}
				
				Account account = null;
				Gson gson = MyCommGsonFactory.getGson();
				try {
					account = gson.fromJson(retSrc, Account.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
				if(account == null)
				{
					AccountManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, status, h, result);
				} else {
					AccountManager.this.onSuccess(what, callback, account);
				}
			}

			@Override
			public void onFailure(int status, Header[] h,byte[] result, Throwable t) {
				if(result != null && result.length > 0){
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
				}else{
					AccountManager.this.onFailure(ERR_NETWORK, what, callback, status, h, result);
				}
			}
			
		};
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/AccountService", params,handler);
	}

	/**
	 * Sends the same id, amount and optional comment as depsoit, but with cmd REQUEST_PAY; the
	 * reply is parsed as an Account in the same way.
	 */
	public void pay(Money charge,String comment,final int what, final Handler callback){
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", REQUEST_PAY);
		
		params.put("id", accountId);
		params.put("amount", charge.setUnits("分").getAmount());
		if(comment != null){
			params.put("comment", comment);
		}
		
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
						AccountManager.this.onFailure(ERR_RET_DECODE, what, callback, status, h, result);
						return;
					}
				}
				if(retSrc.length() == 0){
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
					return;
				}
				
				Account account = null;
				Gson gson = MyCommGsonFactory.getGson();
				try {
					account = gson.fromJson(retSrc, Account.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
				if(account == null)
				{
					AccountManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, status, h, result);
				} else {
					AccountManager.this.onSuccess(what, callback, account);
				}
			}

			@Override
			public void onFailure(int status, Header[] h,byte[] result, Throwable t) {
				if(result != null && result.length > 0){
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
				}else{
					AccountManager.this.onFailure(ERR_NETWORK, what, callback, status, h, result);
				}
			}
			
		};
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/AccountService", params,handler);
	}
	
	/** 
	 * 实现服务器端购买积分产品  
	 * 返回Accont对象 
	 */ 
	public void buyScoreProduct(ScoreProduct scoreProduct,Accountant accountant,final int what, final Handler callback){
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", REQUEST_BUY_SCORE_PRODUCT);
		
		params.put("id", accountId);
		// The request objects are serialized with a Gson built from EXCLUDE_LIST, while the reply
		// is parsed with the default Gson from getGson().
		Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
		String scoreProductStr = gson.toJson(scoreProduct);
		String accountantStr = gson.toJson(accountant);
		
		// The product and accountant travel as JSON text inside form fields; no amount or comment
		// is sent for this command.
		params.put("scoreProduct", scoreProductStr);
		params.put("accountant", accountantStr);
				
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
						AccountManager.this.onFailure(ERR_RET_DECODE, what, callback, status, h, result);
						return;
					}
				}
				if(retSrc.length() == 0){
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
					return;
				}
				
				Account account = null;
				Gson gson = MyCommGsonFactory.getGson();
				try {
					account = gson.fromJson(retSrc, Account.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
				if(account == null)
				{
					AccountManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, status, h, result);
				} else {
					AccountManager.this.onSuccess(what, callback, account);
				}
			}

			@Override
			public void onFailure(int status, Header[] h,byte[] result, Throwable t) {
				if(result != null && result.length > 0){
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, status, h, result);
				}else{
					AccountManager.this.onFailure(ERR_NETWORK, what, callback, status, h, result);
				}
			}
			
		};
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/AccountService", params,handler);
	}
}
