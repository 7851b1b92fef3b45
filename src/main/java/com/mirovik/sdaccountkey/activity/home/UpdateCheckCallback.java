package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

import com.mirovik.sdaccountkey.activity.update.DownloadTask;
import com.mirovik.sdaccountkey.activity.update.UpdateChecker;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Offers a newer version found on the main screen: a forced one (type 2) every time, an optional one (type 1) at
 * most once a day; once per main screen. Confirming downloads it.
 */
final class UpdateCheckCallback implements UpdateResultListener {
    final TXZMainActivity activity;

    UpdateCheckCallback(TXZMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateChecked(final UpdateInfo info) {
        if (info == null || info.getErrorCode() != 0 || activity.updateChecked || activity.isFinishing())
            return;
        if (info.getUpdateType() == 2 || (info.getUpdateType() == 1 && UpdateChecker.isPending())) {
            activity.updateChecked = true;
            UpdateChecker.clearPending();
            activity.showSimpleContentDialog("更新提示", info.getVersion() + "\n" + info.getDescription(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.hideDialog();
                            try {
                                new DownloadTask(activity, info.getFileSuffix()).execute(new URL(info.getUrl()));
                            } catch (MalformedURLException e) {
                                activity.showErrorDialog(e.getMessage());
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.hideDialog();
                        }
                    });
        }
    }
}
