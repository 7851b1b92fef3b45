/*
 * Loads the plugin list in two stages for a PluginListLoader. The background stage reads a memory
 * cache and falls back to the database. The UI-thread stage then reports whatever was found and
 * either starts a network refresh or sends the refresh callback directly. needsRefresh links the
 * two stages: onPreExecute sets it to true, and only a non-empty cached list clears it, so a cache
 * hit skips the network. The network reply goes to PluginListResponseHandler, which reads owner,
 * context and listener from this task.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.a.a_2;
import com.mirovik.sdaccountkey.database.PluginInfoDao;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

final class PluginListLoader2 extends AsyncTask {

    private List plugins = new ArrayList(0);
    // 是否需要联网刷新插件列表
    private boolean needsRefresh = true;
    final PluginListLoader owner;
    Context context = null;
    PluginListListener listener = null;
    private a_2 httpClient = null;

    PluginListLoader2(PluginListLoader owner, Context context, PluginListListener listener){
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        needsRefresh = true;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return loadPlugins();
    }

    @Override
    public void onPostExecute(Object result) {
        // 将缓存中或数据库中的插件列表及时显示给用户，保证优先反应速度
        if (plugins != null) {
            Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " load plugin count from cache or db: " + plugins.size());
            // An empty list is logged but not passed to onPluginsLoaded, so the listener hears
            // nothing until the refresh finishes.
            if (!plugins.isEmpty() && listener != null) {
                listener.onPluginsLoaded(plugins);
            }
        }

        if(this.needsRefresh){
        	// The request is signed with an empty parameter map. The reply arrives later in
        	// PluginListResponseHandler, not here.
        	String servicesUrl = RequestSigner.buildSignedUrl(context, "http://plugins.account.example/fk/plugin/PluginList", 942, new HashMap(0));
        	Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " ready to access url[" + servicesUrl + "]");
            httpClient = new a_2(context);// 联网获取最新的插件列表
            httpClient.a(servicesUrl, JSONObject.class, new PluginListResponseHandler(this));
        } else if (listener != null) {
            listener.onPluginsRefreshed(plugins);
        }
    }

    /**
     * 读取插件列表。如果缓存中有并且是有效的，那么就直接从缓存中读取，否则从数据库中读取。
     */
    @SuppressWarnings("unchecked")
    private String loadPlugins() {
        // The cached entry is used only if it is a non-empty List. A null entry, an empty list or
        // a failed cast (caught and logged) falls through to the database.
        Object obj = MemoryCache.get("txz_plugin_list");
        if (obj != null) {
            try {
                List cachedResult = (List) obj;
                if (cachedResult != null && !cachedResult.isEmpty()) {
                    // Copying into a new ArrayList keeps later changes to plugins out of the
                    // cached list object.
                    plugins = new ArrayList(cachedResult);
                    this.needsRefresh = false;
                    Log.i(PluginListLoader.TAG , PluginListLoader.TAG + " load data from cache success! record.count: " +
                            plugins.size());
                    return null;
                }
            } catch (Exception e) {
                Log.e(PluginListLoader.TAG, PluginListLoader.TAG + " parse plugin list cache error: ", e);
            }
        }

        plugins = PluginInfoDao.loadPluginInfos(0);
        PluginStatusHelper.loadPluginSets();
        // Stores the database result under the same key the lookup reads, so a later load can take
        // the cache path and skip the network refresh.
        MemoryCache.put("txz_plugin_list", plugins, 60000L);
        Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " load data from local db success! ");
        return null;
    }
}
