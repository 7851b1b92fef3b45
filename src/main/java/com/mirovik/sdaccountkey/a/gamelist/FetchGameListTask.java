/*
 * Runs one game-list load. When local loading is on, doInBackground reads saved games through
 * GaskGameDao off the main thread. onPostExecute then runs on the main thread: it caches the games
 * under gask_game_list, passes them to the callback, and starts the network request when remote
 * loading is on. FetchResultListener handles the reply and reads callback and owner from this
 * task.
 */
package com.mirovik.sdaccountkey.a.gamelist;

import android.os.AsyncTask;

import com.loader.callback.Callback;
import com.mirovik.sdaccountkey.database.GaskGameDao;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class FetchGameListTask extends AsyncTask<Void, Void, Void> {

    final GameListManager owner;
    private boolean loadLocal = false;
    private boolean loadRemote = false;
    GameListCallback callback = null;
    private List games = new ArrayList(0);
    private boolean loaded = false;
    private String url = "";
    private Callback listener = new FetchResultListener(this);

    FetchGameListTask(GameListManager owner, boolean loadlocal, boolean loadOnline, GameListCallback callback, String url) {
        this.owner = owner;
        this.loadLocal = loadlocal;
        this.loadRemote = loadOnline;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final Void doInBackground(Void... v) {
        if (loadLocal) {
            games = GaskGameDao.getAllGaskGameInfo();
            loaded = true;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        if (loadLocal && callback != null) {
            MemoryCache.put("gask_game_list", games, 20 * 60 * 1000);
            callback.onGameListLoaded(loaded, games);
        }

        // With both flags set the callback can be called twice, first with the local rows and then
        // with the remote result.
        if (loadRemote) {
            listener.onStart();
            owner.cache.load(url, JSONObject.class, listener);
        }

    }
}
