package com.garnenor.accounting.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture helpers for the receipt photos.
 */
public class ImageTools {

	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		// createScaledBitmap throws for a width or height of 0 or less, so those become 1 pixel.
		return Bitmap.createScaledBitmap(bitmap, Math.max(width, 1), Math.max(height, 1), true);
	}

	/**
	 * Writes the picture as a JPEG named photoName into the folder path, making the folder first.
	 */
	public static void savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
		File dir = new File(path);
		// If the folder cannot be made, FileOutputStream throws below. The error is only printed;
		// the caller is not told.
		dir.mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(new File(dir, photoName));
			// Quality 100 keeps the most detail at the largest file size.
			photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
