package com.mirovik.sdaccountkey.ui.guide;

import android.os.Environment;
import android.view.View;

import com.mirovik.sdaccountkey.activity.update.DownloadTask;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;

import java.net.URL;

/** "Update" on the optional update offer: the new package is downloaded (it needs the storage card). */
final class UpdateConfirmListener implements View.OnClickListener {
    final AkSplashActivity activity;
    final UpdateInfo updateInfo;

    UpdateConfirmListener(AkSplashActivity activity, UpdateInfo updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialogNow();
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            activity.showOneBtnDialog(activity.getResources().getString(2131296825),
                    activity.getResources().getString(2131296826), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.hideDialogNow();
                            activity.goToNextPage();
                        }
                    });
            return;
        }
        DownloadTask downloadTask = new DownloadTask(activity);
        try {
            downloadTask.execute(new URL[]{new URL(updateInfo.getUrl())});
        } catch (Exception e) {
            downloadTask.cancel(true);
            activity.goToNextPage();
        }
    }
}
