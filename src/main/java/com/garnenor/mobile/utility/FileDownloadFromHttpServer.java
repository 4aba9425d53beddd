/*
 * Fetches a file by GET from url/serverDir/filename on an AsyncTask background thread and stores
 * it under localPath. It then posts a Message to the Handler carrying the caller's what code, with
 * either the target File or the IOException. The setters mutate the fields that the background
 * task reads when it runs.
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

public class FileDownloadFromHttpServer {
	/**
	 * Joined directly to filename when saving, so it should end with a separator.
	 */
	private String localPath = "";
	private String filename;
	private String dir;
	
	public FileDownloadFromHttpServer(String serverDir,String filename,String localPath){
		this.filename = filename;
		this.dir = serverDir;
		this.localPath = localPath;
	}
	
	public FileDownloadFromHttpServer setPath(String path){
		this.localPath = path;
		return this;
	}
	
	public FileDownloadFromHttpServer setFilename(String filename){
		this.filename = filename;
		return this;
	}
	
	public FileDownloadFromHttpServer setDir(String serverDir){
		this.dir = serverDir;
		return this;
	}

    public void asyncDownload(final String url,final int what, final Handler handler){
    	AsyncTask task = new AsyncTask(){

			@Override
			protected Object doInBackground(Object... arg0) {
				InputStream input = null;
				try {
					String temp = url+"/"+dir+"/"+filename;
					input = FileDownloadFromHttpServer.this.get(temp);
					// This path does not check save2sdcard's return value; the message below
					// carries the target File either way.
					save2sdcard(input);
					if(handler!=null){
						Message msg = new Message();
						msg.what = what;
						msg.obj = new File(localPath+filename);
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
		// Any existing file at the target is deleted first, so the download replaces it.
		if (FileUtils.isFileExist(localPath+filename)) {
			FileUtils.delFile(localPath+filename);
		}
		File resultFile = FileUtils.write2SDFromInput(localPath,filename, input);
		// Returns 0 when FileUtils produced a file, and -1 otherwise.
		return resultFile==null?-1:0;
	}
	
    
    private InputStream get(String actionUrl) throws IOException {
		InputStream is = null;
		
		try {
			URL url = new URL(actionUrl);
			HttpURLConnection conn;
			
			conn = (HttpURLConnection) url.openConnection();
			// A read that stalls for more than 5000 ms raises an IOException, which the task
			// reports to the Handler.
			conn.setReadTimeout(5000);
			conn.setUseCaches(false);
			conn.setRequestMethod("GET");
			
			is = conn.getInputStream();
		} catch (MalformedURLException e) {
			// A malformed URL is only printed, and null is returned rather than an exception.
			e.printStackTrace();
		}
		return is;
	}

}
