package com.mirovik.sdaccountkey.activity.update;

import android.app.Activity;
import android.content.Context;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.DialogHost;
import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;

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

    /** A check in the background (main screen, splash, settings); the result goes to the listener. */
    public static void checkUpdate(Context context, UpdateResultListener listener) {
        UpdateRequester.checkUpdate(context, listener, "main");
    }

    /** Whether an optional update may be offered again: at most once a day. */
    public static boolean isPending() {
        return System.currentTimeMillis() - GlobalSettings.getLong("ak_main_update_time") > 24 * 3600 * 1000L;
    }

    /** Marks the optional update as offered now. */
    public static void clearPending() {
        AkCommonUtils.saveMainUpdateTime();
    }

    /** A listener that takes the result as a plain object. */
    public interface Callback extends UpdateResultListener {
        void onCheckUpdateFinished(Object result);

        @Override
        default void onUpdateChecked(UpdateInfo updateInfo) {
            onCheckUpdateFinished(updateInfo);
        }
    }
}
