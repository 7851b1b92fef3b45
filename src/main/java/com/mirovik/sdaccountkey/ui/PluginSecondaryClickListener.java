package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.Toast;

/** The plug-in detail's shortcut button: a shortcut to the plug-in is put on the home screen. */
final class PluginSecondaryClickListener implements View.OnClickListener {
    final AkPluginDetailActivity activity;

    PluginSecondaryClickListener(AkPluginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean created = activity.createShortcut(activity.plugin);
        activity.plugin.setShortcutCreated(created);
        Toast.makeText(activity, created ? "已创建快捷方式" : "创建快捷方式失败", Toast.LENGTH_SHORT).show();
    }
}
