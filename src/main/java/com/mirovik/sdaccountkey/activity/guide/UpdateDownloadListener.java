/*
 * Download button of the update dialog. When external storage is mounted, it starts an
 * UpdateDownloadTask for the update's download URL that reports through the splash handler.
 * Otherwise it shows a one-button dialog whose button runs UpdateCancelListener and enters the
 * app.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.ui.update.UpdateDownloadTask;
import com.mirovik.sdaccountkey.ui.update.UpdateInfo;

import java.net.URL;

final class UpdateDownloadListener
    implements android.view.View.OnClickListener
{

    UpdateDownloadListener(AkSplashActivity aksplashactivity, UpdateInfo updateinfo)
    {
        activity = aksplashactivity;
        updateInfo = updateinfo;
    }

    public final void onClick(View view)
    {
        activity.hideDialog();
        // The state must equal the text mounted, the value of Environment.MEDIA_MOUNTED; read-only
        // storage reports a different state and goes to the dialog branch.
        if (Environment.getExternalStorageState().equals("mounted"))
        {
            UpdateDownloadTask downloadTask = new UpdateDownloadTask(activity, activity.handler);
            try
            {
                Log.d(AkSplashActivity.TAG, "checkForUpdate");
                downloadTask.execute(new URL[] {
                    new URL(updateInfo.getDownloadUrl())
                });
            }
            catch (Exception exception)
            {
                // Any exception from building the URL or starting the task cancels the task and
                // skips the update by going to the next screen.
                Log.d(AkSplashActivity.TAG, "downloadFileFromURL  MalformedURLException 1");
                downloadTask.cancel(true);
                activity.goToNextScreen();
            }
            return;
        } else
        {
            activity.showOneBtnDialog(activity.getResources().getString(0x7f07015b), activity.getResources().getString(0x7f07015c), new UpdateCancelListener(activity));
            return;
        }
    }

    final AkSplashActivity activity;
    final UpdateInfo updateInfo;
}
