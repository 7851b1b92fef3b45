/*
 * Loads a picked photo file as a downsampled bitmap and passes it to MineHomeFragment.updateAvatar
 * for the holder's fragment. A null file does nothing.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.common.PhotoSelectedCallback;

import java.io.File;

final class FileLoadedCallback implements PhotoSelectedCallback {
	final HomeGalleryClickListener holder;
	
	FileLoadedCallback(HomeGalleryClickListener holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onPhotoSelected(File file) {
		if (file != null) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// The first pass only fills opts with the image size and allocates no pixels, so
			// calculateSampleSize can choose a shrink factor.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
			opts.inSampleSize = MineHomeFragment.calculateSampleSize(opts);
			opts.inJustDecodeBounds = false;
			try {
				Bitmap photoBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
				MineHomeFragment.updateAvatar(holder.fragment, photoBitmap);
			} catch (OutOfMemoryError e) {
				Log.e(MineHomeFragment.TAG, "OutOfMemoryError:" + e);
			}
		}
	}
}
