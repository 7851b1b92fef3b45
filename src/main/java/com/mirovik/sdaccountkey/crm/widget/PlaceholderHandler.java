/*
 * Handler that ImageLoader2 uses as progressHandler; it ignores every message, so DownloadThread's
 * -1 signal has no visible effect.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.os.Handler;
import android.os.Message;

final class PlaceholderHandler extends Handler
{
    final ImageLoader2 owner;

    PlaceholderHandler(ImageLoader2 imageloader2)
    {
        super();
        owner = imageloader2;
    }

    @Override
    public final void handleMessage(Message message)
    {
    }
}
