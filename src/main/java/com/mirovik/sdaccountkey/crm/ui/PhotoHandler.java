/*
 * Acts on the messages StorageCheckThread sends. what 1 with a File starts clipping that picture
 * through its file Uri. what 2 shows a long toast about the missing storage card. Other messages
 * are ignored.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class PhotoHandler extends Handler {
    final CRM_OnLineService service;

    PhotoHandler(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void handleMessage(Message message) {
        if (1 == message.what && message.obj != null) {
            service.startClipPicture(Uri.fromFile((File) message.obj));
        } else if (2 == message.what) {
            Toast.makeText(this.service, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
        }
    }
}
