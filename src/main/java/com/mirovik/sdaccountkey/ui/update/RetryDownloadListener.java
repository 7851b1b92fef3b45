/*
 * Confirm button of the optional-update dialog. It starts a DownloadTask for the update's URL and
 * file suffix on the checker's activity. If the URL string cannot be parsed, the task is cancelled
 * and a failure toast is shown. The dialog is then dismissed through UpdateChecker.dismissDialog,
 * which may also finish the activity.
 */
package com.mirovik.sdaccountkey.ui.update;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.activity.update.DownloadTask;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;

import java.net.MalformedURLException;
import java.net.URL;

final class RetryDownloadListener
    implements android.view.View.OnClickListener
{

    final UpdateInfo info;
    final UpdateCallback callback;

    RetryDownloadListener(UpdateCallback updatecallback, UpdateInfo updateinfo)
    {
        super();
        callback = updatecallback;
        info = updateinfo;
    }

    @Override
    public final void onClick(View view)
    {
        DownloadTask downloadtask = new DownloadTask(callback.checker.activity, info.getFileSuffix());
        try
        {
            Log.d(UpdateChecker.tag, "checkForUpdate");
            // The task runs with a single URL. A malformed URL throws while the array is built,
            // before execute is reached, so the task never starts.
            downloadtask.execute(new URL[] { new URL(info.getUrl()) });
        }
        catch (MalformedURLException malformedurlexception)
        {
            Log.d(UpdateChecker.tag, "downloadFileFromURL  MalformedURLException 1");
            String failText = callback.checker.activity.getString(0x7f070076);
            // cancel(true) on a task that was never executed only marks it cancelled.
            downloadtask.cancel(true);
            Toast.makeText(callback.checker.activity, failText, Toast.LENGTH_SHORT).show();
            UpdateChecker.dismissDialog(callback.checker);
        }
    }
}
