/*
 * Worker thread that decodes the image file at path, passes it through BitmapUtils.rotate, saves
 * the result over the same path, frees both bitmaps and then posts UiRunnable to the activity's UI
 * thread.
 */
package com.mirovik.sdaccountkey.activity.photo;

import android.graphics.Bitmap;

import com.quararex.whq.android.util.BitmapUtils;

import java.io.File;

final class CompressThread extends Thread {
	final ImagePicker owner;

	final String path;
	
	final File file;

	CompressThread(ImagePicker owner, String path, File file) {
		this.owner = owner;
		this.path = path;
		this.file = file;
	}

	@Override
	public final void run() {
		Bitmap src = BitmapUtils.decode(path);
		Bitmap rotate = BitmapUtils.rotate(src);
		BitmapUtils.save(rotate, path);
		// Failures while freeing are ignored; the file has already been written by this point.
		try {
			src.recycle();
		} catch (Exception exp) {
		}
		try {
			rotate.recycle();
		} catch (Exception exp) {
		}
		owner.activity.runOnUiThread(new UiRunnable(this));
	}
}
