/*
 * When refresh is set, reads the game list from the database in the background. Then, on the UI
 * thread, it caches and delivers that list, and when updateCache is set it queries the server
 * through the loader's httpClient with a GameListResponseHandler.
 */
package com.mirovik.sdaccountkey.network;

import android.os.AsyncTask;

import com.a.c.g;
import com.mirovik.sdaccountkey.database.CrmGameDao;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

final class GameListTask extends AsyncTask {
    
    final GameListLoader owner;
    
    private boolean refresh = false;
    private boolean updateCache = false;
    
    GameListCallback callback = null;
    
    private List games = new ArrayList(0);
    
    @SuppressWarnings("unused")
    private boolean fetched = false;
    
    private String url = "";
    
    GameListTask(
            GameListLoader owner,
            boolean refresh,
            boolean updateCache,
            GameListCallback callback,
            String url) {
        
        super();
        
        this.owner = owner;
        this.refresh = refresh;
        this.updateCache = updateCache;
        this.callback = callback;
        this.url = url;
    }
    
    @Override
    public final Object doInBackground(Object[] params) {
        if (this.refresh) {
            this.games = CrmGameDao.getAllGameInfo();
            fetched = true;
        }
        return null;
    }
    
    @Override
    public final void onPostExecute(Object result) {
        // The cache is filled only when a callback exists, so with refresh set and a null callback
        // the database is read but the result is neither cached nor delivered.
        if (this.refresh && this.callback != null) {
            MemoryCache.put("crm_game_list", this.games, 1200000L);
            this.callback.onGameListLoaded(this.games);
        }
        // The server request starts after the database result is delivered, so a source 2 caller
        // can be called first with stored data and then with server data.
        if (this.updateCache) {
            this.owner.httpClient.a(this.url, g.class, new GameListResponseHandler(this));
        }
    }
}
