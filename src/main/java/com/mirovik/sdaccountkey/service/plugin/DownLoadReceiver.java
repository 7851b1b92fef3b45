/*
 * Starts plugin installation when a download finishes: it reads the DownloadStatus from the
 * "DOWNLOAD_STATUS" extra and calls PluginExternalInstall.install only when its code is 0; any
 * other code is ignored.
 */
package com.mirovik.sdaccountkey.service.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quararex.mcommon.notification.download.DownloadStatus;

/**
 * @ClassName: DownLoadReceiver
 * @Description: 接收下载广播的Receiver
 */
public class DownLoadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        DownloadStatus downloadStatus = (DownloadStatus) bundle.get("DOWNLOAD_STATUS");
        if(downloadStatus.getCode() == 0){
            PluginExternalInstall.install();
        }
    }
}
