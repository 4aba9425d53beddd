/*
 * Builds a multipart POST from the form fields and the queued local paths, sends it on the shared
 * client, and turns the answer into one of the MobileServer callbacks. addLocalFile returns this,
 * so calls chain before asyncUpload. A failure with a body counts as a server error and one
 * without as a network error. A successful body is parsed with the shared Gson into a Map.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * Uploads local files to the server's UploadService, which stores them under upload/<dir>/. The
 * server's answer (a Map, "file": the stored path) goes to the Handler.
 */
public class FileUpload extends MobileServer {

	public static final String URL = MyCommAsyncHttpClient.HOST + "/MyAccountServer/UploadService";

	private List<String> localFiles = new ArrayList<String>();

	public FileUpload addLocalFile(String path) {
		localFiles.add(path);
		return this;
	}

	public void asyncUpload(int what, String dir, Handler callback) {
		Map<String, String> fields = new HashMap<String, String>();
		fields.put("dir", dir);
		asyncUpload(what, fields, callback);
	}

	public void asyncUpload(final int what, Map<String, String> fields, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		for (Map.Entry<String, String> field : fields.entrySet()) {
			params.put(field.getKey(), field.getValue());
		}
		try {
			for (int i = 0; i < localFiles.size(); i++) {
				// Parts are named file0, file1 and so on, in queue order. A path with no file
				// makes RequestParams throw FileNotFoundException; nothing is sent then, and the
				// callback gets ERR_NETWORK with status 0.
				params.put("file" + i, new File(localFiles.get(i)));
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			onFailure(ERR_NETWORK, what, callback, 0, null, null);
			return;
		}

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();

		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {
				// A non-empty body means the server answered, so getRemoteErrMsg can show its
				// text. An empty or missing body is treated as a network failure.
				if (content != null && content.length > 0) {
					FileUpload.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else {
					FileUpload.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {
				Map<String, Object> result = null;
				try {
					// A null body is read as empty text, which Gson parses to null, so it ends as
					// ERR_RET_PARSE_OBJECT.
					String retSrc = new String(content == null ? new byte[0] : content, "UTF-8");
					result = MyCommGsonFactory.getGson().fromJson(retSrc,
							new TypeToken<Map<String, Object>>() {
							}.getType());
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					FileUpload.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers, content);
					return;
				} catch (JsonParseException e) {
					// Malformed JSON is only logged here. result stays null, and the check below
					// reports ERR_RET_PARSE_OBJECT.
					e.printStackTrace();
				}
				if (result == null) {
					FileUpload.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
				} else {
					FileUpload.this.onSuccess(what, callback, result);
				}
			}

		};

		client.post(URL, params, handler);
	}
}
