/*
 * Puts a Bitmap from message.obj onto the owning ImageLoader2's imageView; a null obj, as from a
 * failed load, leaves the image unchanged.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ImageSetHandler extends Handler
{
	final ImageLoader2 owner;

	ImageSetHandler(ImageLoader2 imageloader2)
	{
		super();
		owner = imageloader2;
	}

	@Override
	public final void handleMessage(Message message)
	{
		if (message.obj != null)
			owner.imageView.setImageBitmap((Bitmap)message.obj);
	}
}
