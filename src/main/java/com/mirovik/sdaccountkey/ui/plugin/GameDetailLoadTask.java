/*
 * Loads one game's details for the detail activity in two stages. The background step reads the
 * memory cache under the game's full name. On a miss it falls back to the local database, which
 * also reloads plugin sets and caches the result. onPostExecute copies any GameInfo it found into
 * the activity and refreshes it. Only when the cache missed does it request the catalog info URL
 * for the appid, leaving mLoadDataRunning true until GameDetailResponseHandler clears it.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.core.model.GameInfo;
import com.mirovik.sdaccountkey.database.PhoneGameInfoDao;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class GameDetailLoadTask extends AsyncTask {
    private GameInfo gameInfo = null;
    /**
     * Set false only on a cache hit. It decides whether onPostExecute issues the catalog request.
     */
    private boolean needsFetch = true;
    final TXZPhoneGameDetailActivity activity;

    GameDetailLoadTask(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    // Tries the memory cache first, then falls back to the local database.
    private String loadGameDetail() {
        Object cachedData = MemoryCache.get(this.activity.mGameInfo.getFullName());
        if (cachedData != null) {
            try {
                // A cached value that is not a GameInfo throws here and falls back to the
                // database.
                GameInfo info = (GameInfo) cachedData;
                if (info != null) {
                    this.gameInfo = info;
                    this.needsFetch = false;
                    android.util.Log.d(TXZPhoneGameDetailActivity.TAG, TXZPhoneGameDetailActivity.TAG + " load data from cache success! ");
                    return null;
                }
            } catch (Exception e) {
                android.util.Log.e(TXZPhoneGameDetailActivity.TAG, TXZPhoneGameDetailActivity.TAG + " parse plugin list cache error: ", e);
            }
        }

        // Reached on a cache miss or a failed cast. The database result is cached for later
        // lookups, whatever it returned.
        this.gameInfo = (GameInfo) PhoneGameInfoDao.queryByPluginKey(this.activity.mGameInfo.getFullName());
        PluginStatusHelper.loadPluginSets();
        MemoryCache.put(this.activity.mGameInfo.getFullName(), this.gameInfo, 60000L);
        android.util.Log.i(TXZPhoneGameDetailActivity.TAG, TXZPhoneGameDetailActivity.TAG + " load data from local db success! ");
        return null;
    }

    public final Object doInBackground(Object[] params) {
        return this.loadGameDetail();
    }

    public final void onPostExecute(Object result) {
        // A null result keeps the activity's existing mGameInfo, whose appid is still used for the
        // request below.
        if (this.gameInfo != null) {
            this.activity.mGameInfo = this.gameInfo;
            this.activity.refreshViews();
        }

        if (this.needsFetch) {
            String baseUrl = "http://service.example/fk/app/catalog/getInfo";
            Map query = new HashMap(0);
            query.put("appid", "" + this.activity.mGameInfo.getAppId());
            String url = RequestSigner.buildSignedUrl(this.activity.ctx, baseUrl, 942, query);
            android.util.Log.i(TXZPhoneGameDetailActivity.TAG, TXZPhoneGameDetailActivity.TAG + " ready to access url[" + url + "]");
            this.activity.mAq.a(url, JSONObject.class, new GameDetailResponseHandler(this));
        } else {
            // With no request pending, loading ends here. Otherwise the response handler clears
            // the flag.
            this.activity.mLoadDataRunning = false;
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        this.activity.mLoadDataRunning = true;
        this.needsFetch = true;
    }
}
