/*
 * Turns the result of a menu-started update check into UI: a forced download, an optional prompt,
 * a "latest" notice or a failure notice. It reaches the activity, dialog host and finishWhenDone
 * flag through the owning UpdateChecker. For any non-null result it then closes the loading dialog
 * and clears the checker's downloadTask, so UpdateChecker.checkUpdate can send a new request.
 */
package com.mirovik.sdaccountkey.activity.update;

import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AkCommonUtils;

import java.net.MalformedURLException;
import java.net.URL;

final class UpdateCallback implements UpdateResultListener {
    final UpdateChecker owner;

    UpdateCallback(UpdateChecker updatechecker) {
        super();
        owner = updatechecker;
    }

    @Override
    public final void onUpdateChecked(UpdateInfo updateInfo) {
        // A null result returns early, which leaves the loading dialog up and downloadTask set, so
        // a later checkUpdate only shows the loading dialog and sends no request.
        if (updateInfo == null) {
            return;
        }
        // Records the check time with the same call that UpdateChecker.clearPending makes.
        AkCommonUtils.saveMainUpdateTime();
        int errorCode = updateInfo.getErrorCode();
        if (AkApplication.getInstance().debug) {
            Log.d(UpdateChecker.TAG, "callback, type:" + errorCode);
        }
        // Only error code 0 counts as success; UpdateInfo's default of -1 counts as failure.
        if (errorCode == 0) {
            switch (updateInfo.getUpdateType()) {
                // Type 2 downloads at once with no prompt; a bad URL only shows a toast.
                case 2: {
                    DownloadTask task = new DownloadTask(owner.activity, updateInfo.getFileSuffix());
                    try {
                        task.execute(new URL(updateInfo.getUrl()));
                    }
                    catch (MalformedURLException e) {
                        String message = owner.activity.getString(R.string.self_update_url_error);
                        task.cancel(true);
                        Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Type 1 shows the version and description with download and cancel buttons; a
                // null version shows as "null".
                case 1: {
                    owner.dialogHost.showSimpleContentDialog("更新提示", new StringBuilder(String.valueOf(updateInfo.getVersion())).append("\n").append(updateInfo.getDescription()).toString(), new RetryDownloadListener(this, updateInfo), new DialogCancelListener(this));
                    break;
                }
                // Type 0 means no newer package. Any other type shows no dialog, and only the
                // loading dialog closes.
                case 0: {
                    owner.dialogHost.showOneBtnDialog("提示", owner.activity.getResources().getString(R.string.self_update_is_latest), new DialogDismissListener(this));
                    break;
                }
            }
        } else {
            String title = "提示";
            String message = owner.activity.getResources().getString(R.string.self_update_fail);
            owner.dialogHost.showOneBtnDialog(title, message, new DialogCloseListener(this));
        }
        owner.dialogHost.hideProgressDialog();
        owner.downloadTask = null;
    }
}
