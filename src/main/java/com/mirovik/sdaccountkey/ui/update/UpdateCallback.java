/*
 * Receives the result of the check started by UpdateChecker.checkForUpdate and shows the matching
 * dialog through the checker's DialogHost. With error code 0, update type 0 shows a one-button
 * hint. Type 1 offers the update with its version and description. Type 2 starts the download
 * without asking. A non-zero error code shows an error hint. Afterwards the checker's downloader
 * is cleared so a later check sends a new request.
 */
package com.mirovik.sdaccountkey.ui.update;

import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.update.DownloadTask;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;
import com.mirovik.sdaccountkey.util.AppHelper;

import java.net.MalformedURLException;
import java.net.URL;

final class UpdateCallback
    implements UpdateResultListener
{

    final UpdateChecker checker;

    UpdateCallback(UpdateChecker updatechecker)
    {
        super();
        checker = updatechecker;
    }

    @Override
    public final void onUpdateChecked(UpdateInfo updateinfo)
    {
        // A null result is ignored.
        if (updateinfo == null)
        {
            return;
        }
        checker.dialogHost.hideProgressDialog();
        int i = updateinfo.getErrorCode();
        // The callback logging depends on the application's debug setting.
        if (AkApplication.getSettings().debug)
        {
            Log.d(UpdateChecker.tag, "callback, type:" + i);
        }
        if (i == 0)
        {
            switch (updateinfo.getUpdateType())
            {
            case 0:
                checker.dialogHost.showOneBtnDialog("\u63D0\u793A", checker.activity.getResources().getString(0x7f070077), new UpdateHintListener(this));
                break;

            case 1:
                // The confirm button downloads through RetryDownloadListener, and the cancel
                // button dismisses through UpdateCancelListener.
                checker.dialogHost.showSimpleContentDialog("\u66F4\u65B0\u63D0\u793A", updateinfo.getVersion() + "\n" + updateinfo.getDescription(), new RetryDownloadListener(this, updateinfo), new UpdateCancelListener(this));
                break;

            case 2:
            {
                // Example: type 2 with a parsable URL starts downloading immediately with no
                // dialog, while an unparsable one cancels the task and shows the failure toast.
                DownloadTask downloadtask = new DownloadTask(checker.activity, updateinfo.getFileSuffix());
                try
                {
                    downloadtask.execute(new URL[] { new URL(updateinfo.getUrl()) });
                }
                catch (MalformedURLException malformedurlexception)
                {
                    String failText = checker.activity.getString(0x7f070076);
                    downloadtask.cancel(true);
                    Toast.makeText(checker.activity, failText, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Unknown update types show nothing, but the downloader is still cleared below.
            default:
                break;
            }
        } else
        {
            checker.dialogHost.showOneBtnDialog("\u63D0\u793A", checker.activity.getResources().getString(0x7f070075), new UpdateErrorListener(this));
        }
        checker.dialogHost.hideProgressDialog();
        // Resetting the pending marker lets the next checkForUpdate call issue a fresh request.
        UpdateChecker.clearDownloader(checker);
    }
}
