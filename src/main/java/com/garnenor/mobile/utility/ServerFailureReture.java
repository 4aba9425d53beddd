package com.garnenor.mobile.utility;

import java.nio.charset.StandardCharsets;

import org.apache.http.Header;

/**
 * What a failed server call hands to its Handler: the MobileServer.ERR_* code and its text, and
 * the HTTP status, headers and body of the answer.
 */
public class ServerFailureReture {
	private int errCode;
	private String errMsg;
	private int statusCode;
	private Header[] headers;
	private byte[] content;

	public int getErrCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setHeaders(Header[] headers) {
		this.headers = headers;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	/**
	 * The server's own error text (the body of its answer), or errMsg when it sent none.
	 */
	public String getRemoteErrMsg() {
		// Since an empty body falls back to errMsg, this can be called for any error code.
		if (content == null || content.length == 0) {
			return errMsg;
		}
		// The body is always read as UTF-8, whatever charset the response names.
		return new String(content, StandardCharsets.UTF_8);
	}
}
