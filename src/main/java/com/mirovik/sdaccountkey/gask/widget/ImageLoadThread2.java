/*
 * Background thread that produces one bitmap for ImageZoomDialog and posts it to the given
 * Handler. It tries three sources in order: a bundled placeholder when the URL is empty or ends
 * with portrait.gif, then a cached file in the dialog's files directory, then a download that is
 * also written to that cache. Each later source is tried only while the bitmap is still null.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.BitmapFileStore;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.gask.util.UrlFileNamer;

import java.io.File;
import java.io.IOException;

final class ImageLoadThread2 extends Thread {
	private final Handler mThreadHandler;
	private final String mImageUrl;
	private final ImageZoomDialog mSimpleClz;;

	ImageLoadThread2(ImageZoomDialog simpleClz, String _imgUrl, Handler _handler) {
		this.mSimpleClz = simpleClz;
		this.mImageUrl = _imgUrl;
		this.mThreadHandler = _handler;
	}

	@Override
	public final void run() {

		Message msg = new Message();
		Bitmap bitmap = null;
		// Computed once, so the same name serves both the cache lookup and the save after a
		// download.
		String localFileName = UrlFileNamer.getFileName(this.mImageUrl);
		try {
			if (StringUtils.isEmpty(this.mImageUrl)
					|| this.mImageUrl.endsWith("portrait.gif")) {
				// The placeholder is returned unscaled, unlike the cached and downloaded bitmaps.
				Resources res = this.mSimpleClz.imageView.getResources();
				bitmap = BitmapFactory.decodeResource(res,
						R.drawable.portrait_gender);
			}

			// 先尝试读取本地缓存的图片
			if (bitmap == null) {
				String filePathName = this.mSimpleClz.getFilesDir()
						+ File.separator + localFileName;
				if (new File(filePathName).exists()) {
					bitmap = BitmapFileStore.load(this.mSimpleClz.imageView.getContext(),
							localFileName);
					if (bitmap != null) {
						bitmap = BitmapFileStore.scale(this.mSimpleClz, bitmap);
					}
				}
			}

			if (bitmap == null) {
				bitmap = AccountHelper.downloadBitmap(this.mImageUrl);

				if (bitmap != null) {
					// A failed cache write is only logged; the downloaded bitmap is still scaled
					// and delivered.
					try {
						BitmapFileStore.save(this.mSimpleClz.imageView.getContext(),
								localFileName, bitmap);
					} catch (IOException e) {
						e.printStackTrace();
					}

					bitmap = BitmapFileStore.scale(this.mSimpleClz, bitmap);

				}
			}

			// what 1 is sent even when every source failed, so the receiver may get a null bitmap;
			// what -1 carries the exception instead.
			msg.what = 1;
			msg.obj = bitmap;
		} catch (Exception ex) {
			ex.printStackTrace();
			msg.what = -1;
			msg.obj = ex;
		}

		this.mThreadHandler.sendMessage(msg);
	}
}
