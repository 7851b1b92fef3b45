/*
 * Checks on a background thread whether external storage is present, then reports back through the
 * given Handler. A what of 1 carries a File for faceImage.jpg in the external storage root; a what
 * of 2 means no storage. These are the codes PhotoCaptureHandler reads.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.util.AppHelper;

import java.io.File;

final class StorageCheckThread2 extends Thread {

    private final TXZPersonalInfoEditActivity activity;
    private final Handler handler;

    StorageCheckThread2(TXZPersonalInfoEditActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (AppHelper.hasExternalStorage()) {
            // The path is the same on every run, so each capture overwrites the previous
            // faceImage.jpg.
            File file = new File(Environment.getExternalStorageDirectory() + "/faceImage.jpg");
            Message message = new Message();
            message.what = 1;
            message.obj = file;
            // Sending through the Handler moves the follow-up work onto that handler's looper
            // rather than running it on this thread.
            handler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = 2;
            // No obj is set on this message; the what code alone signals missing storage.
            handler.sendMessage(message);
        }
    }
}
