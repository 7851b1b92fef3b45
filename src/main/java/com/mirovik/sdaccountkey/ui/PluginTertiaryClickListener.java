package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The plug-in detail's uninstall button: the system uninstalls the plug-in; its kept icon and apk are deleted. */
final class PluginTertiaryClickListener implements View.OnClickListener {
    final AkPluginDetailActivity activity;

    PluginTertiaryClickListener(AkPluginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteCachedFiles(activity.plugin);
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.plugin.getPackageName())));
    }
}
