package com.mirovik.sdaccountkey.gask.widget;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nornetia.gameplus.chat.ui.util.ImageGetFromHttp;
import com.quararex.mcommon.network.Http;

/**
 * Downloads the dialog's picture and hands it to the dialog's handler (what 1 with the bitmap, what 0 when it
 * could not be had). While the setting mcommon.http.server names a server that stands in for the real hosts,
 * "scheme://host/path" is fetched from "<server>/host/path".
 */
final class ImageLoadThread extends Thread {
    private final ImageDialog dialog;
    private final String url;

    ImageLoadThread(ImageDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        if (url != null && url.contains("://")) {
            bitmap = ImageGetFromHttp.downloadBitmap(Http.address(url));
        }
        Handler handler = dialog.handler;
        if (handler != null)
            handler.obtainMessage(bitmap != null ? 1 : 0, bitmap).sendToTarget();
    }
}
