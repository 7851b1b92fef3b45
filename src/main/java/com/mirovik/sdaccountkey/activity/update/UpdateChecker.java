package com.mirovik.sdaccountkey.activity.update;

import android.app.Activity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.DialogHost;

/**
 * 更新检查帮助类
 * 
 */
public class UpdateChecker {
    
    DialogHost dialogHost = null;
    Activity activity = null;
    boolean finishWhenDone = false;
    static String TAG = UpdateChecker.class.getSimpleName();
    DownloadTask downloadTask;
    
    public UpdateChecker(DialogHost dialogHost,Activity activity) {
        this(dialogHost, activity, false);
    }
    
    public UpdateChecker(DialogHost dialogHost,Activity activity, boolean exit) {
        this.dialogHost = dialogHost;
        this.activity = activity;
        this.finishWhenDone = exit;
    }

    public final void checkUpdate() {
        dialogHost.showDialogLoading(activity.getResources().getString(R.string.self_update_loading_text));
        if (downloadTask == null) {
            downloadTask = new DownloadTask(activity);
            UpdateRequester.checkUpdate(activity, new UpdateCallback(this), "menu");
        }
    }
    
}
