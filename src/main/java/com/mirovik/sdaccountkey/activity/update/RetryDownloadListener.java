/*
 * The update prompt's download button: it starts a new DownloadTask on the prompt's URL and uses
 * the update's file suffix to name the temp and info files.
 */
package com.mirovik.sdaccountkey.activity.update;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;

import java.net.MalformedURLException;
import java.net.URL;

final class RetryDownloadListener implements View.OnClickListener {
    private final UpdateInfo updateInfo;
    final UpdateCallback owner;

    RetryDownloadListener(UpdateCallback updatecallback, UpdateInfo updateinfo) {
        super();
        owner = updatecallback;
        updateInfo = updateinfo;
    }

    @Override
    public final void onClick(View view) {
        // The String constructor overwrites the static accountId, so this suffix becomes part of
        // the file names; a null suffix yields names containing "null".
        DownloadTask task = new DownloadTask(owner.owner.activity, updateInfo.getFileSuffix());
        try {
            Log.d(UpdateChecker.TAG, "checkForUpdate");
            task.execute(new URL(updateInfo.getUrl()));
        }
        catch (MalformedURLException e) {
            Log.d(UpdateChecker.TAG, "downloadFileFromURL  MalformedURLException 1");
            String message = owner.owner.activity.getString(R.string.self_update_url_error);
            task.cancel(true);
            Toast.makeText(owner.owner.activity, message, Toast.LENGTH_SHORT).show();
            owner.owner.dialogHost.hideDialog();
            if (owner.owner.finishWhenDone) {
                owner.owner.activity.finish();
            }
        }
    }
}
