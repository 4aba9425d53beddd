/*
 * Base for the request classes, turning a finished request into one Message for the caller's
 * Handler. arg1 holds ERR_NONE or a negative ERR_* code, and what echoes the caller's id. obj
 * carries the result, or on failure a ServerFailureReture with code, message text, status, headers
 * and body.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import org.apache.http.Header;

public class MobileServer {
	public static final int ERR_NONE = 0;
	public static final int ERR_REMOTE_SERVER = -2;
	public static final int ERR_NETWORK = -1;
	public static final int ERR_RET_DECODE = -3;
	public static final int ERR_RET_PARSE_OBJECT = -4;

	/**
	 * Indexed by the negated error code, so the order must match the ERR_* values: 0 success, 1
	 * network, 2 remote server, 3 decode, 4 parse.
	 */
	private String[] errMsg = new String[] { "操作成功", "网络不稳定，请稍后重试", "远程服务器操作发生了内部错误",
			"返回的内容转码utf8失败", "返回的内容格式错误" };

	/*
	 * errCode: MobileServer.ERR_* 中的负值错误码；
	 * what 为用户定义的独特整数值；callback 回调处理器。
	 */
	protected void onFailure(int errCode, int what, Handler callback,
			int statusCode, Header[] headers, byte[] content) {
		ServerFailureReture obj = new ServerFailureReture();
		obj.setErrCode(errCode);
		// ERR_RET_PARSE_OBJECT (-4) reads errMsg[4]; errCode must lie between -4 and 0 or the
		// index falls outside the array.
		obj.setErrMsg(errMsg[errCode * (-1)]);
		obj.setStatusCode(statusCode);
		obj.setHeaders(headers);
		obj.setContent(content);
		// With a null callback the failure object is built and then dropped; nothing is sent.
		if (callback != null) {
			Message msg = new Message();
			msg.arg1 = errCode;
			msg.what = what;
			msg.obj = obj;
			callback.sendMessage(msg);
		}
	}

	protected void onSuccess(int what, Handler callback, Object object) {
		if (callback != null) {
			Message msg = new Message();
			msg.arg1 = MobileServer.ERR_NONE;
			msg.what = what;
			msg.obj = object;
			callback.sendMessage(msg);
		}
	}

}
