/*
 * Loads the plugin list for a PluginListLoader in two stages and reports it through a
 * PluginListCallback. In the background it reads the list cached under one fixed key. On a miss it
 * loads from the database, reloads plugin sets and caches the result. onPostExecute hands any
 * non-empty list to onPluginListLoaded. It then either sends the catalog list request, whose reply
 * goes to PluginListResponseHandler, or after a cache hit calls onPluginListFailed with that same
 * list.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.content.Context;
import android.os.AsyncTask;

import com.mirovik.sdaccountkey.database.PluginInfoDao;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class PluginListLoadTask extends AsyncTask {
    private List pluginList = new ArrayList(0);
    /**
     * True unless the cache supplied a non-empty list. It selects between issuing the request and
     * the onPluginListFailed call.
     */
    private boolean needsFetch = true;
    Context context = null;
    PluginListCallback listener = null;
    private com.a.a_2 httpRequest = null;
    final PluginListLoader activity;

    public PluginListLoadTask(final PluginListLoader activity, final Context context_,
            final PluginListCallback listener_) {
        this.activity = activity;
        this.context = context_;
        this.listener = listener_;
    }

    // Tries the memory cache first, then falls back to the local database.
    private String loadPluginList() {
        Object cachedData = MemoryCache.get("txz_phone_game_list");
        if (cachedData != null) {
            try {
                List list = (List) cachedData;
                // An empty cached list counts as a miss, so the database is consulted.
                if ((list != null) && (!list.isEmpty())) {
                    // The copy keeps later edits to pluginList from changing the cached list.
                    this.pluginList = new ArrayList(list);
                    this.needsFetch = false;
                    android.util.Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " load data from cache success! record.count: " + this.pluginList.size());
                    return null;
                }

            } catch (Exception e) {
                android.util.Log.e(PluginListLoader.TAG, PluginListLoader.TAG + " parse plugin list cache error: ", e);
            }
        }
        this.pluginList = PluginInfoDao.loadPluginInfos(2);
        PluginStatusHelper.loadPluginSets();
        // Here the list object itself goes into the cache, unlike the copy made on a hit.
        MemoryCache.put("txz_phone_game_list", this.pluginList, 60000L);
        android.util.Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " load data from local db success! ");
        return null;
    }

    public final Object doInBackground(Object[] params) {
        return this.loadPluginList();
    }

    public final void onPostExecute(Object params) {
        if (this.pluginList != null) {
            android.util.Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " load plugin count from cache or db: " + this.pluginList.size());
            // An empty list is not reported as loaded, and a null listener skips every callback.
            if ((!this.pluginList.isEmpty()) && (this.listener != null)) {
                this.listener.onPluginListLoaded(this.pluginList);
            }
        }

        if (this.needsFetch) {
            String baseUrl = "http://service.example/fk/app/catalog/getlist";
            Map query = new HashMap(0);
            String url = RequestSigner.buildSignedUrl(this.context, baseUrl, 942, query);
            android.util.Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " ready to access url[" + url + "]");
            this.httpRequest = new com.a.a_2(this.context);
            this.httpRequest.a(url, JSONObject.class, new PluginListResponseHandler(this));
        } else if (this.listener != null) {
            this.listener.onPluginListFailed(this.pluginList);
        }

    }

    protected final void onPreExecute() {
        super.onPreExecute();
        this.needsFetch = true;
    }
}
