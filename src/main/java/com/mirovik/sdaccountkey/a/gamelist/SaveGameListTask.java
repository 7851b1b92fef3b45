/*
 * Replaces the saved game rows with a fresh list off the main thread. All existing rows are
 * deleted first so none from an older list remain, then the given list is saved. Nothing runs
 * afterwards.
 */
package com.mirovik.sdaccountkey.a.gamelist;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.database.GaskGameDao;

import java.util.ArrayList;
import java.util.List;

final class SaveGameListTask extends AsyncTask<Void, Void, Void> {

    final GameListManager owner;
    private List games = new ArrayList(0);

    SaveGameListTask(GameListManager owner, List games) {
        this.owner = owner;
        this.games = games;
    }

    @Override
    public final Void doInBackground(Void... avoid) {
        GaskGameDao.deleteAllGaskGameInfo();
        GaskGameDao.saveGaskGameInfos(games);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
    }
}
