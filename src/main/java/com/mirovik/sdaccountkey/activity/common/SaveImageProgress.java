package com.mirovik.sdaccountkey.activity.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** Shows the picture SaveImageThread loaded, fitted to the screen in place of the loading view; else the tip. */
final class SaveImageProgress extends Handler {
    final ImageZoomDialog dialog;
    final String failTip;

    SaveImageProgress(ImageZoomDialog dialog, String failTip) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
        this.failTip = failTip;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof Bitmap)) {
            Toast.makeText(dialog, failTip, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.bitmap = (Bitmap) msg.obj;
        dialog.imageView.setImageBitmap(dialog.bitmap);
        dialog.fitImageToScreen();
        dialog.clampZoom();
        dialog.imageView.setImageMatrix(dialog.matrix);
        dialog.imageSwitcher.showNext();
    }
}
