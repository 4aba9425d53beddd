/*
 * Keeps the app's files under the external storage root. Every relative path here is appended to
 * SDPATH, so the folder constants end in "/" and callers join names onto them. createSdDirs builds
 * the MyAccount folder tree, parent first, and the write, copy and delete helpers work on files
 * there. Each bitmap getter looks for a cached JPEG named from an id. When that file is missing,
 * most of them start a FileDownload into the matching folder and return null, so callers must ask
 * again later.
 */
package com.garnenor.mobile.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils  {
	public static final String CRASH_LOG_PATH = "MyAccount/log/";

	private static final String USR_PHOTO_PATH = "MyAccount/usr/";
	private static final String TMP_PHOTO_PATH = "MyAccount/tmp/";
	private static final String AD_PHOTO_PATH = "MyAccount/ad/";
	private static final String RECEIPT_PATH = "MyAccount/receipt/";

	private static final String BASE_PATH = "MyAccount/";

	/**
	 * Read once when the class loads; the trailing "/" lets relative paths such as "MyAccount/ad/"
	 * be appended directly.
	 */
	private static String SDPATH = Environment.getExternalStorageDirectory()
			+ "/";

	public static String getSDPATH() {
		return SDPATH;
	}

	public static String getBasePath() {
		return BASE_PATH;
	}

	public static String getReceiptPath() {
		return RECEIPT_PATH;
	}

	public static String getAdPhotoPath() {
		return AD_PHOTO_PATH;
	}

	/**
	 * 在SD卡上创建文件
	 * 
	 * @throws IOException
	 */
	public static File creatSDFile(String fileName) throws IOException {
		// createNewFile returns false rather than failing when the file already exists, so an
		// existing file is handed back unchanged; a missing parent folder makes it throw
		// IOException.
		File file = new File(SDPATH + fileName);
		file.createNewFile();
		return file;
	}

	/**
	 * 在SD卡上创建目录
	 * 
	 * @param dirName
	 */
	public static File creatSDDir(String dirName) {
		File dir = new File(SDPATH + dirName);
		// mkdir creates one level only and its result is ignored, so a missing parent leaves the
		// folder uncreated with no error.
		dir.mkdir();
		return dir;
	}

	/**
	 * 将一个InputStream里面的数据写入到SD卡中
	 */
	public static File write2SDFromInput(String path, String fileName,
			InputStream input) {
		File file = null;
		OutputStream output = null;
		try {
			// The folder is made before the file because createNewFile fails when the parent is
			// missing.
			creatSDDir(path);
			// path must end in "/" since it is joined by plain concatenation, e.g.
			// "MyAccount/tmp/" + "a.jpg".
			file = creatSDFile(path + fileName);
			output = new FileOutputStream(file);
			byte buffer[] = new byte[4 * 1024];
			int temp = 0;
			// read returns -1 only at end of stream, and each pass writes just the temp bytes
			// filled, so a last read of 1000 bytes writes 1000, not 4096. Only the output is
			// closed; the input stream stays with the caller.
			temp = input.read(buffer);
			while (temp != -1) {
				output.write(buffer, 0, temp);
				temp = input.read(buffer);
			}
			output.flush();
		} catch (Exception e) {
			e.printStackTrace();
			// 写入失败，不返回不完整的文件
			file = null;
		} finally {
			try {
				output.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return file;
	}

	/**
	 * Order matters: mkdir makes a single level, so MyAccount/ must exist before its ad, receipt,
	 * tmp, usr and log subfolders. The first check uses an empty name, which resolves to SDPATH
	 * itself.
	 */
	public static void createSdDirs() throws IOException {
		if (!isFileExist("")) {
			createSDDir("");
		}
		if (!isFileExist(getBasePath())) {
			createSDDir(getBasePath());
		}
		if (!isFileExist(getAdPhotoPath())) {
			createSDDir(getAdPhotoPath());
		}
		if (!isFileExist(getReceiptPath())) {
			createSDDir(getReceiptPath());
		}
		if (!isFileExist(getTmpPhotoPath())) {
			createSDDir(getTmpPhotoPath());
		}
		if (!isFileExist(getUsrPhotoPath())) {
			createSDDir(getUsrPhotoPath());
		}
		if (!isFileExist(CRASH_LOG_PATH)) {
			createSDDir(CRASH_LOG_PATH);
		}

	}

	public static File createSDDir(String dirName) throws IOException {
		File dir = new File(SDPATH + dirName);
		// Nothing is made unless external storage is mounted read-write, and the File is returned
		// either way, so it does not tell the caller whether the folder now exists.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			System.out
					.println("createSDDir:" + dir.getAbsolutePath());
			System.out.println("createSDDir:" + dir.mkdir());
		}
		return dir;
	}

	public static boolean isFileExist(String fileName) {
		File file = new File(SDPATH + fileName);
		return file.exists();
	}

	public static void delFile(String fileName) {
		File file = new File(SDPATH + fileName);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Takes a full path, not one relative to SDPATH. Children are removed first because
	 * File.delete fails on a folder that is not empty; then the emptied folder itself goes.
	 */
	public static void deleteDir(String path) {
		File dir = new File(path);
		if (dir == null || !dir.exists() || !dir.isDirectory())
			return;

		for (File file : dir.listFiles()) {
			if (file.isFile())
				file.delete();
			else if (file.isDirectory())
				deleteDir(file.getPath()); // 递规的方式删除文件夹
		}
		dir.delete();// 删除目录本身
	}

	/**
	 *功能：删除指定目录下的所有文件，目录本身保留
	 *@param oldPath
	 */
	public static void deleteDirFile(File oldPath) {
		// Recurses into subfolders but deletes only plain files, so the whole folder tree stays in
		// place with its files gone.
		if (oldPath.isDirectory()) {
			System.out.println(oldPath
					+ "是文件夹--");
			File[] files = oldPath.listFiles();// 取得当前目录下所有文件和文件夹
			for (File file : files) {
				deleteDirFile(file);// 对每个文件和文件夹进行删除
			}
		} else {// 如果是文件
			oldPath.delete();
		}
	}

	// 判断文件是否存在
	public static boolean fileIsExists(String path) {
		// Takes a full path; a null path makes the File constructor throw NullPointerException,
		// which is caught and reported as false.
		try {
			File f = new File(path);
			if (!f.exists()) {
				return false;
			}

		} catch (Exception e) {
			return false;
		}

		return true;
	}


	public static String getTmpPhotoPath() {
		return TMP_PHOTO_PATH;
	}

	// 拷贝文件夹
	public static int copy(String fromFile, String toFile) {

		// Both arguments are full paths, and toFile must end in "/" because child names are
		// appended to it; recursive calls add that slash for subfolders. Returns -1 only when the
		// source is missing, otherwise 0 once the loop ends, whatever CopySdcardFile returned for
		// each file.
		File root = new File(fromFile);
		if (!root.exists()) {
			return -1;
		}
		File[] currentFiles;
		currentFiles = root.listFiles();
		File targetDir = new File(toFile);
		if (!targetDir.exists()) {
			// mkdirs also creates missing parents, so a deep target such as .../a/b/ is made in
			// one call.
			targetDir.mkdirs();
		}

		for (int i = 0; i < currentFiles.length; i++) {
			if (currentFiles[i].isDirectory()) {
				copy(currentFiles[i].getPath() + "/", toFile
						+ currentFiles[i].getName() + "/");
			} else {
				CopySdcardFile(currentFiles[i].getPath(), toFile
						+ currentFiles[i].getName());
			}
		}
		return 0;
	}

	// 拷贝文件

	public static int CopySdcardFile(String fromFile, String toFile) {

		// Opening the output truncates any existing target. Returns 0 when the copy finishes and
		// -1 for any exception, such as a missing source.
		try {
			InputStream fosfrom = new FileInputStream(fromFile);

			OutputStream fosto = new FileOutputStream(toFile);

			byte bt[] = new byte[1024];

			int c;

			while ((c = fosfrom.read(bt)) > 0) {

				fosto.write(bt, 0, c);

			}

			fosfrom.close();

			fosto.close();

			return 0;

		} catch (Exception ex) {
		}
		return -1;

	}

	public static void asyncCopySdcardFile(final int what, final Handler handler,
			final String fromFile, final String toFile) {
		// Runs the same copy on an AsyncTask background thread. handler gets msg.what set to the
		// caller's what, and msg.obj is the target path String on success or the caught Exception
		// on failure, so the receiver tells them apart by the type of obj.
		AsyncTask task = new AsyncTask<Object, Object, Object>() {

			@Override
			protected Object doInBackground(Object... params) {
				try {
					InputStream fosfrom = new FileInputStream(fromFile);
					OutputStream fosto = new FileOutputStream(toFile);
					byte bt[] = new byte[1024];
					int c;
					while ((c = fosfrom.read(bt)) > 0) {

						fosto.write(bt, 0, c);

					}
					fosfrom.close();
					fosto.close();

					Message msg = new Message();
					msg.what = what;
					msg.obj = toFile;
					handler.sendMessage(msg);

				} catch (Exception ex) {
					Message msg = new Message();
					msg.what = what;
					msg.obj = ex;
					handler.sendMessage(msg);
					return -1;
				}
				return 0;
			}
		};
		task.execute();

	}

	public static String getUsrPhotoPath() {
		return USR_PHOTO_PATH;
	}

	private static void asyncDownloadUsrAvatar(String dir,long partyRoleId) {
		// Saved as head-<partyRoleId>.JPEG in the usr folder, the name getAvatarBitmap reads; id
		// 42 gives head-42.JPEG.
		FileDownload fd = new FileDownload(dir, "head-" + partyRoleId + ".JPEG",
				getUsrPhotoPath());
		fd.asyncDownloadByGet(0, null);
	}

	public static Bitmap getAvatarBitmap(String dir,long partyRoleId) {
		Bitmap bm = null;
		String path = getSDPATH() + getUsrPhotoPath();
		String name = path + "head-" + partyRoleId + ".JPEG";
		File f = new File(name);
		if (f.exists()) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// inSampleSize 4 decodes at a quarter of each side, so an 800x600 image becomes
			// 200x150, and RGB_565 keeps that at 2 bytes per pixel, 60,000 bytes.
			opts.inTempStorage = new byte[100 * 1024];
			opts.inPreferredConfig = Bitmap.Config.RGB_565;
			opts.inSampleSize = 4;
			bm = BitmapFactory.decodeFile(name, opts);
		} else {
			// Null is returned now; a later call finds the file and decodes it.
			asyncDownloadUsrAvatar(dir,partyRoleId);
		}
		return bm;
	}

	public static void asyncDownloadAdPic(String url, long adId, int what, Handler handler) {
		FileDownload fd = new FileDownload(url, "ad-" + adId
				+ ".JPEG", FileUtils.getAdPhotoPath());
		// url goes both to the constructor and to asyncDownloadByPost, and what and handler are
		// passed on unchanged.
		fd.asyncDownloadByPost(url, what, handler);
	}
	public static String getAdPicLocalName(long adId){
		String path = getSDPATH() + FileUtils.getAdPhotoPath();
		// adId 7 gives SDPATH + "MyAccount/ad/ad-7.JPEG", the same name asyncDownloadAdPic saves
		// under.
		String name = path + "ad-" + adId  + ".JPEG";
		return name;
	}
	public static Bitmap getAdPicBitmap(File file) {
		Bitmap bm = null;
		if (file.exists()) {
			BitmapFactory.Options option = new BitmapFactory.Options();
			// inSampleSize 1 decodes at full size, unlike the avatar's quarter size.
			option.inSampleSize = 1;
			bm = BitmapFactory.decodeFile(file.getAbsolutePath(), option);
		} 
		return bm;
	}
	public static Bitmap getAdPicBitmap(String url,long adId,int what,Handler handler) {
		Bitmap bm = null;
		// A null or blank url returns null at once, without looking at the cache.
		if(url!=null&&url.trim().length()>0){
			String name = getAdPicLocalName(adId);
			File f = new File(name);
			if (f.exists()) {
				BitmapFactory.Options option = new BitmapFactory.Options();
				option.inSampleSize = 1;
				bm = BitmapFactory.decodeFile(name, option);
			} else {
				asyncDownloadAdPic(url, adId, what, handler);
			}
		}
		return bm;
	}
	public static Bitmap getAdPicBitmap(String url,long adId,int what) {
		Bitmap bm = null;
		// Reads only the cache: a missing file returns null and starts no download.
		if(url!=null&&url.trim().length()>0){
			String name = getAdPicLocalName(adId);
			File f = new File(name);
			if (f.exists()) {
				BitmapFactory.Options option = new BitmapFactory.Options();
				option.inSampleSize = 1;
				bm = BitmapFactory.decodeFile(name, option);
			}
		}
		return bm;
	}

	private static void asyncDownloadReceipt(String dir, String pictureName,Handler handler) {
		if (!isFileExist(getReceiptPath() + pictureName)) {
			FileDownload fd = new FileDownload(dir, pictureName,
					getReceiptPath());
			fd.asyncDownloadByGet(0, null);
			// The empty message (what 0) is sent as soon as asyncDownloadByGet returns.
			if(handler!=null){
				Message msg = new Message();
				handler.sendMessage(msg);
			}
		}
	}

	public static Bitmap getReceiptBitmap(String dir, String pictureName,Handler handler) {
		Bitmap bm = null;
		// pictureName is a bare file name inside the receipt folder; null or blank returns null
		// and starts no download.
		if(pictureName!=null&&pictureName.trim().length()>0){
			String path = getSDPATH() + getReceiptPath();
			String name = path + pictureName;
			File f = new File(name);
			if (f.exists()) {
				BitmapFactory.Options option = new BitmapFactory.Options();
				option.inSampleSize = 1;
				bm = BitmapFactory.decodeFile(name, option);
			} else {
				asyncDownloadReceipt(dir, pictureName,handler);
			}
		}
		return bm;
	}

}
