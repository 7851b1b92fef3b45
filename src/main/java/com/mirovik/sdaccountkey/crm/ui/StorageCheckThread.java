/*
 * Checks for a storage card and reports the result to the Handler it was given. With a card it
 * sends what 1 carrying a File for faceImage.jpg at the root of external storage. Without one it
 * sends what 2 with no object. The thread only builds the File and does not create or write it.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.util.AppHelper;

import java.io.File;

final class StorageCheckThread extends Thread {
    final CRM_OnLineService service;
    final Handler handler;

    StorageCheckThread(CRM_OnLineService cRM_OnLineService, Handler handler) {
        this.service = cRM_OnLineService;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (AppHelper.hasSdCard()) {
            File file = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/faceImage.jpg").toString());
            Message message = new Message();
            message.what = 1;
            message.obj = file;
            this.handler.sendMessage(message);
            return;
        }
        Message message2 = new Message();
        message2.what = 2;
        this.handler.sendMessage(message2);
    }
}
