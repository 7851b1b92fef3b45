/*
 * Acts on the storage-check result on the handler's looper. A what of 1 with a File starts the
 * clip activity on that file's Uri. A what of 2 shows a long toast saying no storage card was
 * found and the photo cannot be stored.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class PhotoCaptureHandler extends Handler {

    private final TXZPersonalInfoEditActivity activity;

    PhotoCaptureHandler(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // A what of 1 with a null obj, or any other code, is ignored.
        if (message.what == 1 && message.obj != null) {
            Uri uri = Uri.fromFile((File) message.obj);
            activity.startClipActivity(uri);
        } else if (message.what == 2) {
            Toast toast = Toast.makeText(activity, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
