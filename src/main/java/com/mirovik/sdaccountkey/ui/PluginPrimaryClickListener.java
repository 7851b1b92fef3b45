package com.mirovik.sdaccountkey.ui;

/** The plug-in detail's update button: the new version is downloaded. */
final class PluginPrimaryClickListener extends PluginDownloadClickListener {
    PluginPrimaryClickListener(AkPluginDetailActivity activity) {
        super(activity);
    }
}
