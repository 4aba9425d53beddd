/*
 * Sends text messages in two ways: straight from the device through the platform SmsManager, or by
 * asking the server to send them under command 18. The device path with a Handler registers one
 * sent-status and one delivered-status receiver per instance. These report through the Handler
 * until unRegisterReceiver removes them, so that call must come before the activity goes away. The
 * server path passes the reply text to onSuccess.
 */
package com.garnenor.mobile.utility;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class ShortMessageSender extends MobileServer {

	/**
	 * Kept so each receiver is registered at most once per instance and can be unregistered later;
	 * null means not registered.
	 */
	private BroadcastReceiver brSent      = null;
	private BroadcastReceiver brDelivered = null;

	/**
	 * When the platform reports the message as sent, the sent intent relaunches the given
	 * activity's own class. No delivery report is requested, and true is returned without checking
	 * the outcome.
	 */
	public boolean send(Activity activity, String dest, String sms) {
		PendingIntent sentPI      = PendingIntent.getActivity(activity, 0,
				new Intent(activity, activity.getClass()), 0);

		// Fully qualified: this package has its own SmsManager class
		android.telephony.SmsManager sm = android.telephony.SmsManager.getDefault();
		sm.sendTextMessage(dest, null, sms, sentPI, null);

		return true;
	}
	
	public boolean send(Activity activity, String dest, String sms, final Handler handler) {
		String SENT      = "sms_sent";
		String DELIVERED = "sms_delivered";

		PendingIntent sentPI      = PendingIntent.getBroadcast(activity, 0,
				new Intent(SENT), 0);

		PendingIntent deliveredPI = PendingIntent.getBroadcast(activity, 0,
				new Intent(DELIVERED), 0);
		
		// Registration happens only on the first call, so the Handler captured then keeps
		// receiving results for later sends until the receivers are unregistered.
		if (brSent == null) {
			brSent = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {

					Message msg = new Message();
					// obj carries the result code the platform set for this broadcast; what is 0
					// for the sent report and 1 for the delivered report.
					msg.obj = getResultCode();
					msg.what = 0;
					handler.sendMessage(msg);
				}
			};
			activity.registerReceiver(brSent, new IntentFilter(SENT));
		}

		if (brDelivered == null) {
			brDelivered = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {

					Message msg = new Message();
					msg.obj = getResultCode();
					msg.what = 1;
					handler.sendMessage(msg);
				}
			};
			activity.registerReceiver(brDelivered, new IntentFilter(DELIVERED));
		}

		android.telephony.SmsManager sm = android.telephony.SmsManager.getDefault();
		sm.sendTextMessage(dest, null, sms, sentPI, deliveredPI);
		
		return true;
	}
	
	/**
	 * Must be given the activity the receivers were registered on; nulling the fields lets the
	 * next send register fresh receivers.
	 */
	public void unRegisterReceiver(Activity activity) {
		if (brSent != null) {
			activity.unregisterReceiver(brSent);
			brSent = null;
		}

		if (brDelivered != null) {
			activity.unregisterReceiver(brDelivered);
			brDelivered = null;
		}
	}

	public void send(String mobile, String sms, final int what, final Handler callback) {

		RequestParams params = new RequestParams();
		String encoding = "UTF-8";
		params.setContentEncoding(encoding);
		params.put("cmd", 18);
		params.put("mobile", mobile);
		params.put("shortMessage", sms);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {

				if (content != null && content.length > 0) {
					ShortMessageSender.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					ShortMessageSender.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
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
						ShortMessageSender.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
						return;
					}
				}

				if (statusCode != 200) {
					ShortMessageSender.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					// The raw reply text is passed on unchanged and may be empty.
					ShortMessageSender.this.onSuccess(what, callback, retSrc);
				}
			}

		};

		client.post(MyCommAsyncHttpClient.URL, params, handler);

	}

}
