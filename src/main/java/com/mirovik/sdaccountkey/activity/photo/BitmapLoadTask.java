/*
 * Background task that decodes the image behind a content URI, writes it as a file at the given
 * path, frees the bitmap and hands that file to the callback. Any exception is logged and the
 * callback is then not called.
 */
package com.mirovik.sdaccountkey.activity.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.quararex.whq.android.util.BitmapUtils;

import java.io.File;

final class BitmapLoadTask implements Runnable {
	final ImagePicker owner;
	
	final Activity activity;

	final Uri uri;

	final String path;
	
	final PhotoCallback callback;

	BitmapLoadTask(ImagePicker owner, Activity activity, Uri uri, String path,
			PhotoCallback callback) {
		this.owner = owner;
		this.activity = activity;
		this.uri = uri;
		this.path = path;
		this.callback = callback;
	}

	@Override
	public final void run() {
		try {
			Bitmap bmp = MediaStore.Images.Media.getBitmap(
					activity.getContentResolver(), uri);
			if (bmp != null) {
				BitmapUtils.save(bmp, path);
				bmp.recycle();
				// This runs on the worker thread, so the callback is invoked off the UI thread.
				callback.onFileReady(new File(path));
			}
		} catch (Exception exp) {
			Log.e(ImagePicker.TAG, "get bitmap exception: ", exp);
		}
	}
}
