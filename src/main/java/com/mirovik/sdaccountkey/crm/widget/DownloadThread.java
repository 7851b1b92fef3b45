/*
 * Thread that loads one bitmap through ImageLoader2.loadBitmap and hands it to the loader's
 * imageHandler, which sets it on the loader's ImageView.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.os.Message;

final class DownloadThread extends Thread{
	final ImageLoader2 loader;
	final String url;
	
	DownloadThread(ImageLoader2 imageloader2, String url)
	{
		super();
		this.loader = imageloader2;
		this.url = url;
	}
	@Override
	public final void run()
	{
		// Obtained from imageHandler, so sending it runs that handler on its own thread; a null
		// bitmap is ignored there.
		Message msg = loader.imageHandler.obtainMessage();
		// The -1 goes to progressHandler before the blocking load, and PlaceholderHandler ignores
		// it.
		loader.progressHandler.sendEmptyMessage(-1);
		msg.obj = ImageLoader2.loadBitmap(loader.context, url);
        loader.imageHandler.sendMessage(msg);
	}
	
}
