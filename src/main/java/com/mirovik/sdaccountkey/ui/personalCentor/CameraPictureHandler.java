package com.mirovik.sdaccountkey.ui.personalCentor;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

/**
 * Takes StorageCheckThread's answer after the camera returned: what 1 carries the taken picture's file, which goes
 * to the clip screen; what 2 means there is no storage card.
 */
final class CameraPictureHandler extends Handler {
    final TXZPersonalCenterActivity activity;

    CameraPictureHandler(TXZPersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj != null) {
            activity.startClipPicture(Uri.fromFile((File) msg.obj));
        } else if (msg.what == 2) {
            Toast.makeText(activity, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
        }
    }
}
