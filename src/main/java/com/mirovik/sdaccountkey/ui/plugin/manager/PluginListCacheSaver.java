/*
 * Background task that writes the list it was given to the database through
 * PluginInfoDao.savePluginInfos with key 0, and returns null.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.database.PluginInfoDao;

import java.util.ArrayList;
import java.util.List;

final class PluginListCacheSaver extends AsyncTask {

    final PluginListLoader owner;
    private List list = new ArrayList(0);
    PluginListCacheSaver(final PluginListLoader owner, List list){
        this.owner = owner;
        this.list = list;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        PluginInfoDao.savePluginInfos(0, this.list);
        return null;
    }
}
