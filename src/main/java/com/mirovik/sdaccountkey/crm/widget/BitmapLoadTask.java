/*
 * Loads one bitmap off the main thread from a URL string. It first checks MessageView's shared
 * imagesCache, and otherwise loads through ImageLoader2.loadBitmap and caches the result. Either
 * way it then posts what=0 to the view's mHandler. Any exception is printed, and whatever bitmap
 * was set so far (possibly null) is returned.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Message;

final class BitmapLoadTask extends AsyncTask {
	final MessageView view;

	BitmapLoadTask(MessageView paramMessageView) {
		super();
		this.view = paramMessageView;
	}

	private Bitmap loadBitmap(String[] paramArrayOfString) {
		Bitmap localBitmap = null;
		try {
			String str = paramArrayOfString[0];
			if (MessageView.imagesCache.get(str) == null) {
				localBitmap = ImageLoader2.loadBitmap(this.view.context, str);
				MessageView.imagesCache.put(str, localBitmap);
			} else {
				localBitmap = (Bitmap) MessageView.imagesCache.get(str);
			}
			Message localMessage = new Message();
			localMessage.what = 0;
			this.view.mHandler.sendMessage(localMessage);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return localBitmap;
	}

	@Override
	protected final Object doInBackground(Object[] paramArrayOfObject) {
		// Only the first element of the argument array is read; any further URLs are ignored.
		return loadBitmap((String[]) paramArrayOfObject);
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}
}
