/*
 * Receives the intents sent by the notification buttons and runs the matching DownloadManager
 * action for the url and file name in their extras. An intent that is null or lacks either value
 * is ignored.
 */
package com.mirovik.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 *    描述: 下载服务
 */
public class DownloadService extends Service {

    public static final String KEY_DOWNLOAD_ACTION="key_download_action";
    public static final String KEY_URL="key_url";
    public static final String KEY_FILE_NAME="key_file_name";
    private static final String TAG = "DownloadService";


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all dispatch and goes straight to the default return.
        if(intent==null){

        }else{
            // An intent without an action extra is treated as START.
            int action = intent.getIntExtra(KEY_DOWNLOAD_ACTION,DownloadAction.START);
            String url = intent.getStringExtra(KEY_URL);
            String fileName = intent.getStringExtra(KEY_FILE_NAME);
            // Both the url and the file name must be non-blank, because DownloadManager derives
            // the task id from the pair.
            if(url==null || url.trim().length()<=0 || fileName==null || fileName.trim().length()<=0){
                Log.w(TAG,"unKnown download action");
            }else{
                try {
                    if(action== DownloadAction.CANCEL){
                        DownloadManager.getInstance().deleteTask(url,fileName);
                    }else if(action == DownloadAction.PAUSE){
                        DownloadManager.getInstance().pauseTask(url,fileName);
                    }else if(action == DownloadAction.START){
                        DownloadManager.getInstance().startTask(url,fileName);
                    }
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "unKnown download file name", e);
                }
            }
        }
        // The start mode is left to Service's default.
        return super.onStartCommand(intent, flags, startId);
    }
}
