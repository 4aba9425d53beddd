/*
 * Issues accounting tasks to candidate accountants and accepts issued tasks. Both post to the same
 * task service endpoint and are told apart only by the cmd value. An issue reply is parsed as an
 * AccountingTask and an accept reply as a ServiceOrderItem, and each parsed object goes to the
 * inherited onSuccess. Empty bodies, parse failures and transport errors go to onFailure with
 * distinct error codes.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.ServiceOrderItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.Header;

public class TaskManager extends MobileServer {

	/**
	 * Sent as the cmd parameter, the only thing that separates issue requests from accept requests
	 * at the shared endpoint.
	 */
	public static final int REQUEST_ISSUE_TASK   = 1;
	public static final int REQUEST_ACCEPT_TASK  = 2;
	
	/**
	 * Uses service id 1 when the caller names no service.
	 */
	public void issueTask(long enterpriseId, List<Accountant> candidates, int startNumOfCycle, final int what, final Handler callback) {
		issueTask(1, enterpriseId, candidates, startNumOfCycle, what, callback);
	}

	public void issueTask(long serviceId, long enterpriseId, List<Accountant> candidates, int startNumOfCycle, final int what, final Handler callback) {

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding);
		params.put("cmd", REQUEST_ISSUE_TASK);
		// The enterprise id travels under the generic "id" key.
		params.put("id", enterpriseId);
		String candidatesStr = "";
		// Candidates are sent as their party role ids joined by commas, so ids 7 and 9 become
		// "7,9"; an empty list sends an empty string.
		for(int i = 0; i < candidates.size(); i++) {
			if (i > 0) candidatesStr += ",";
			candidatesStr += candidates.get(i).getPartyRoleId();
		}
		params.put("candidates", candidatesStr);
		params.put("service", serviceId);
		params.put("start", startNumOfCycle);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				// A failure with a body counts as a server-side rejection; without one it counts
				// as a network error.
				if (content != null && content.length > 0) {
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					TaskManager.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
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
						TaskManager.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
						return;
					}
				}

				// Any success-range reply with a body is parsed here; unlike acceptTask, the exact
				// status is not checked.
				if (retSrc.length() == 0) {
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					AccountingTask task = null;
					Gson gson = MyCommGsonFactory.getGson();
					try {
						// A JSON syntax error leaves task null, which is reported as a parse
						// failure instead of being thrown.
						task = gson.fromJson(retSrc, AccountingTask.class);
					} catch (JsonParseException e) {
						e.printStackTrace();
					}

					if (task == null) {
						TaskManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
					} else {
						TaskManager.this.onSuccess(what, callback, task);
					}
				}
			}

		};

		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/TaskService", params, handler);

	}
	
	/**
	 * Accepts the task for one accountant; only an exact 200 reply whose body parses as a
	 * ServiceOrderItem counts as success.
	 */
	public void acceptTask(long taskId, long accountantId, final int what, final Handler callback) {

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding);
		params.put("cmd", REQUEST_ACCEPT_TASK);
		params.put("task", taskId);
		params.put("accountant", accountantId);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				if (content != null && content.length > 0) {
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					TaskManager.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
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
						TaskManager.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
						return;
					}
				}

				// The empty-body check comes before the status check, so an empty 200 and a
				// non-200 reply with a body both end as a remote server error.
				if (retSrc.length() == 0) {
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else if (statusCode != 200) {
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					ServiceOrderItem orderItem = null;
					Gson gson = MyCommGsonFactory.getGson();
					try {
						orderItem = gson.fromJson(retSrc, ServiceOrderItem.class);
					} catch (JsonParseException e) {
						e.printStackTrace();
					}

					if (orderItem == null) {
						TaskManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
					} else {
						TaskManager.this.onSuccess(what, callback, orderItem);
					}
				}
			}

		};

		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/TaskService", params, handler);

	}
	
}
