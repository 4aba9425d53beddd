/*
 * Downloads one server file on an AsyncTask background thread and saves it locally through
 * FileUtils. When done, it posts a Message carrying the caller's what code. There are two request
 * styles: GET puts dir and filename in the URL path, and POST puts them in the query string.
 * Either style replaces any existing local file. The chained setters change fields that the
 * background task reads when it runs, so a download uses whatever values are set at that moment.
 */
package com.garnenor.mobile.utility;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class FileDownload {
	private String dir;
	private String filename;
	/**
	 * A local directory prefix joined directly to filename, so it needs a trailing separator. For
	 * example, "/sdcard/app/" plus "a.jpg" gives "/sdcard/app/a.jpg".
	 */
	private String path = "";
	public static final String URL = MyCommAsyncHttpClient.HOST
			+ "/MyAccountServer/DownloadService";
	/**
	 * Query parameter names that post uses to carry dir and filename.
	 */
	private static String PARA_FILE = "filename";
	private static String PARA_DIR = "dir";
	
	public FileDownload(String dir, String filename,String path){
		this.filename = filename;
		this.dir = dir;
		this.path = path;
	}
	
	public FileDownload setPath(String path){
		this.path = path;
		return this;
	}
	
	public FileDownload setFilename(String filename){
		this.filename = filename;
		return this;
	}
	
	public FileDownload setDir(String dir){
		this.dir = dir;
		return this;
	}
	
    public void asyncDownloadByGet(final int what, final Handler handler){
    	// Uses the class's DownloadService URL as the base.
    	asyncDownloadByGet(URL,what, handler);
    }
    
    public void asyncDownloadByGet(final String url,final int what, final Handler handler){
    	AsyncTask task = new AsyncTask(){

			@Override
			protected Object doInBackground(Object... arg0) {
				InputStream input = null;
				Map<String,String> params = new HashMap<String,String>();
				params.put(PARA_FILE,filename);
				params.put(PARA_DIR, dir);

				try {
					// The URL is built as url/dir/filename, so "…/DownloadService" with dir "img"
					// and file "a.jpg" requests "…/DownloadService/img/a.jpg".
					input = FileDownload.this.get(url+"/"+dir+"/"+filename);
					save2sdcard(input);
					if(handler!=null){
						Message msg = new Message();
						msg.what = what;
						// The message's File is built from the same path and filename that
						// save2sdcard writes to.
						msg.obj = new File(path+filename);
						handler.sendMessage(msg);
					}
				} catch (IOException e) {
					e.printStackTrace();
					if(handler!=null){
						Message msg = new Message();
						msg.what = what;
						// On an IOException, obj carries the exception instead of a File, with the
						// same what code.
						msg.obj = e;
						handler.sendMessage(msg);
					}
				}
				
				return null;
			}
    		
    	};
    	task.execute();
    }
    
    
    
    public void asyncDownloadByPost(final int what, final Handler handler){
    	asyncDownloadByPost(URL, what, handler);
    }
    
    public void asyncDownloadByPost(final String url,final int what, final Handler handler){
    	AsyncTask task = new AsyncTask(){

			@Override
			protected Object doInBackground(Object... arg0) {
				InputStream input = null;
				Map<String,String> params = new HashMap<String,String>();
				params.put(PARA_FILE,filename);
				params.put(PARA_DIR, dir);
				int ret;

				try {
					// The params map is passed along, but post reads dir and filename from the
					// fields to build its query string.
					input = post(url,params);
					ret = save2sdcard(input);
					if(handler!=null){
						Message msg = new Message();
						msg.what = what;
						// A nonzero ret (-1 when writing failed) is sent as an Integer, so
						// receivers must check whether obj is a File, an Integer or an
						// IOException.
						if(ret!=0)
							msg.obj = ret;
						else{
							msg.obj = new File(path+filename);
						}
						handler.sendMessage(msg);
					}
				} catch (IOException e) {
					e.printStackTrace();
					if(handler!=null){
						Message msg = new Message();
						msg.what = what;
						msg.obj = e;
						handler.sendMessage(msg);
					}
				}
				
				return null;
			}
    		
    	};
    	task.execute();
    }
    
    private int save2sdcard(InputStream input) {
		// Deleting the old file first ensures the saved file contains only the new download.
		if (FileUtils.isFileExist(path+filename)) {
			FileUtils.delFile(path+filename);
		}
		File resultFile = FileUtils.write2SDFromInput(path,filename, input);
		// Returns 0 on success and -1 when write2SDFromInput returns null.
		return resultFile==null?-1:0;
	}
	
    private InputStream post(String actionUrl,Map<String,String> params) throws IOException {
		InputStream is = null;
		
		try {
			// Values are appended as they are, without URL encoding. For example, dir "img" and
			// file "a.jpg" give "…?dir=img&filename=a.jpg".
			String temp = actionUrl+"?"+PARA_DIR+"="+dir+"&"+PARA_FILE+"="+filename;
			URL url = new URL(temp);
			HttpURLConnection conn;
			
			conn = (HttpURLConnection) url.openConnection();
			// The connection waits at most 5000 ms for data before a read times out with an
			// IOException.
			conn.setReadTimeout(5000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			
			is = conn.getInputStream();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// A malformed URL is only printed, and null is returned instead of throwing.
		return is;
	}
    
    private InputStream get(String actionUrl) throws IOException {
		InputStream is = null;
		
		try {
			URL url = new URL(actionUrl);
			HttpURLConnection conn;
			
			conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(5000);
			conn.setUseCaches(false);
			conn.setRequestMethod("GET");
			
			is = conn.getInputStream();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// Connection IOExceptions propagate to doInBackground, which reports them to the Handler.
		return is;
	}

}
