/*
 * Fetches an image from a URL on the calling thread, decodes it into a Bitmap and saves it to
 * imagePath through BitmapUtil. An empty URL returns at once, and malformed-URL or I/O failures
 * are only printed.
 */
package com.cyderia.lib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageDownloader {

	public static void download(String urlString, String imagePath) {
		if (TextUtils.isEmpty(urlString))
			return;
		URL url;
		try {
			url = new URL(urlString);
			InputStream in = url.openStream();
			// decodeStream returns null for data it cannot decode, and that result is handed to
			// BitmapUtil.save unchanged.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			BitmapUtil.save(bitmap, imagePath);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
