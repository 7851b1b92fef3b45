package com.mirovik.sdaccountkey.gask.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/** Shows the loaded picture in place of the progress (what 1), or the error text and closes the dialog. */
final class ImageLoadHandler extends Handler {
    private final ImageDialog dialog;
    private final String errorText;

    ImageLoadHandler(ImageDialog dialog, String errorText) {
        this.dialog = dialog;
        this.errorText = errorText;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            dialog.imageView.setImageBitmap((Bitmap) msg.obj);
            dialog.switcher.showNext();
        } else {
            Toast.makeText(dialog, errorText, Toast.LENGTH_SHORT).show();
            dialog.finish();
        }
    }
}
