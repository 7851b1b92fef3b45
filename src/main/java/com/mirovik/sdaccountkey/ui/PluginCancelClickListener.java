package com.mirovik.sdaccountkey.ui;

import android.os.AsyncTask;
import android.view.View;

/** The plug-in detail's cancel icon: the download under way stops and its progress is dropped. */
final class PluginCancelClickListener implements View.OnClickListener {
    final AkPluginDetailActivity activity;

    PluginCancelClickListener(AkPluginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Object task = activity.plugin.getDownloadTask();
        if (task != null)
            ((AsyncTask) task).cancel(true);
        activity.plugin.setDownloadTask(null);
        activity.plugin.setDownloading(false);
        activity.plugin.setProgress(0);
        activity.progressPanel.setVisibility(View.GONE);
        activity.installPanel.setVisibility(View.VISIBLE);
        activity.launchIcon.setVisibility(View.VISIBLE);
        activity.cancelIcon.setVisibility(View.GONE);
        activity.downloadIcon.setVisibility(View.GONE);
    }
}
