/*
 * Confirm-button listener for the fragment uninstall dialog, which is used for plugins whose
 * platform is not 0. It deletes the plugin's installed row, keyed by sort order, and reloads
 * PluginStatusHelper's shared id sets so that later status checks see the removal. It then calls
 * onConfirm. A null plugin skips the deletion, and a null callback skips the notification.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.view.View;

import com.mirovik.sdaccountkey.database.InstalledInfoDao;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

final class FragmentUninstallListener implements View.OnClickListener {
    final PluginInfo plugin;
    final UninstallCallback callback;

    FragmentUninstallListener(PluginInfo plugin, UninstallCallback callback) {
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (plugin != null) {
            InstalledInfoDao.deleteInstalledInfo(plugin.getSortOrder());
            PluginStatusHelper.loadPluginSets();
        }
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
