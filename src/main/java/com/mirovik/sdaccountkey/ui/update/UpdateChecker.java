/*
 * Runs a manual update check and holds the state that the update listeners share. checkForUpdate
 * shows a loading dialog. When no check is pending, it sets downloader as a pending marker and
 * asks UpdateRequester to check, with the source label menu. UpdateCallback handles the result and
 * then calls clearDownloader. The static helpers take the checker as an argument, so the listener
 * classes can reach its dialog host and activity.
 */
package com.mirovik.sdaccountkey.ui.update;

import android.app.Activity;

import com.mirovik.sdaccountkey.activity.DialogHost;
import com.mirovik.sdaccountkey.activity.update.DownloadTask;
import com.mirovik.sdaccountkey.activity.update.UpdateRequester;
import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;

public class UpdateChecker
{

    DownloadTask downloader;
    static String tag;
    Activity activity;
    DialogHost dialogHost;
    /**
     * When true, dismissing any update dialog also finishes the host activity.
     */
    boolean finishOnDismiss;

    /**
     * Defaults finishOnDismiss to false, so dismissing a dialog leaves the activity open.
     */
    public UpdateChecker(DialogHost dialoghost, Activity hostActivity)
    {
        this(dialoghost, hostActivity, false);
    }

    public UpdateChecker(DialogHost dialoghost, Activity hostActivity, boolean finishWhenDismissed)
    {
        activity = null;
        dialogHost = null;
        finishOnDismiss = false;
        dialogHost = dialoghost;
        activity = hostActivity;
        finishOnDismiss = finishWhenDismissed;
    }

    // Hides the dialog and closes the hosting activity when requested
    static void dismissDialog(UpdateChecker updatechecker)
    {
        updatechecker.dialogHost.hideDialog();
        if (updatechecker.finishOnDismiss)
        {
            updatechecker.activity.finish();
        }
    }

    /**
     * Always returns null; it only resets the pending marker.
     */
    static DownloadTask clearDownloader(UpdateChecker updatechecker)
    {
        updatechecker.downloader = null;
        return null;
    }

    public final void checkForUpdate()
    {
        String waitText = activity.getResources().getString(0x7f070058);
        dialogHost.showDialogLoading(waitText);
        // While a check is pending, a second call shows the loading dialog again but sends no new
        // request.
        if (downloader == null)
        {
            downloader = new DownloadTask(activity);
            UpdateResultListener updatelistener = new UpdateCallback(this);
            UpdateRequester.checkUpdate(activity, updatelistener, "menu");
        }
    }

    static 
    {
        // The log tag is the simple class name, and the listener classes in this package share it.
        tag = UpdateChecker.class.getSimpleName();
    }
}
