/*
 * Runs CrmGameDao.deleteAllGameInfo and then CrmGameDao.saveGameInfos with the list given at
 * construction, on the AsyncTask background thread, and reports nothing back.
 */
package com.mirovik.sdaccountkey.network;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.database.CrmGameDao;

import java.util.ArrayList;
import java.util.List;

final class GameListCacheTask extends AsyncTask {
    
    final GameListLoader owner;
    
    private List games = new ArrayList(0);
    
    GameListCacheTask(GameListLoader owner, List games) {
        super();
        this.owner = owner;
        this.games = games;
    }
    
    @Override
    public final Object doInBackground(Object[] params) {
        CrmGameDao.deleteAllGameInfo();
        CrmGameDao.saveGameInfos(this.games);
        return null;
    }
    
    @Override
    public final void onPostExecute(Object result) {
    }
}
