/*
 * Stores the list given at construction through savePluginInfos in the background. It uses the
 * same first argument, 2, that PluginListLoadTask passes to loadPluginInfos.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.database.PluginInfoDao;

import java.util.ArrayList;
import java.util.List;

final class SavePluginListTask extends AsyncTask {
    final PluginListLoader listFragment;
    private List pluginList = new ArrayList(0);

    public SavePluginListTask(final PluginListLoader listFragment_, List pluginList_) {
        this.listFragment = listFragment_;
        // The list is held by reference, so changes made before the background step runs are saved
        // as well.
        this.pluginList = pluginList_;
    }

    protected final Object doInBackground(final Object[] params) {
        PluginInfoDao.savePluginInfos(2, this.pluginList);
        return null;
    }
}
