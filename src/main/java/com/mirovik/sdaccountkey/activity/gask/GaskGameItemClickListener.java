package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.core.country.CountryItem;

import java.util.List;

/**
 * A game picked from G问's home ("from" gask_home) becomes the saved G问 game, and the home list reloads with it on
 * return (a game other than the saved one only). The picker closes either way.
 */
final class GaskGameItemClickListener implements AdapterView.OnItemClickListener {
    final GaskGameList activity;
    final List games;

    GaskGameItemClickListener(GaskGameList activity, List games) {
        this.activity = activity;
        this.games = games;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CountryItem item = (CountryItem) activity.adapter.getItem(position);
        int gameId = activity.indexOfCountry(games, item.getName());
        if ("gask_home".equals(activity.from) && gameId != GaskGameManager.getGameId()) {
            GaskGameManager.setGame(gameId, item.getName());
            GaskGameManager.setNeedsRefresh(true);
        }
        activity.finish();
    }
}
