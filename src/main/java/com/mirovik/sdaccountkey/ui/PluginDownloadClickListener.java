package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The plug-in detail's download icon: a download that stopped starts again from the kept progress. */
class PluginDownloadClickListener implements View.OnClickListener {
    final AkPluginDetailActivity activity;

    PluginDownloadClickListener(AkPluginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.plugin.isDownloading())
            activity.startDownload();
    }
}
