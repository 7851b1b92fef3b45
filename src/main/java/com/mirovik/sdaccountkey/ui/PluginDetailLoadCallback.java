package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.keymanage.plugin.PluginManager;

/** The plug-in's description was fetched (message 8), or not (it is asked again on the next resume). */
final class PluginDetailLoadCallback implements PluginManager.Callback {
    final AkPluginDetailActivity activity;

    PluginDetailLoadCallback(AkPluginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code) {
        if (code == 0)
            activity.downloadHandler.sendEmptyMessage(8);
    }
}
