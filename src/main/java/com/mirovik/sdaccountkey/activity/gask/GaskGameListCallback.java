package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.adapter.GameListAdapter;
import com.mirovik.sdaccountkey.core.helper.GameSelectCallback;

import java.util.List;

/** The games arrived: they are sorted into letter sections and listed; a failure is told in a toast. */
final class GaskGameListCallback implements GameSelectCallback {
    final GaskGameList activity;

    GaskGameListCallback(GaskGameList activity) {
        this.activity = activity;
    }

    @Override
    public final void onGamesLoaded(boolean success, List games) {
        if (!success) {
            GaskIntents.showToast(activity, "更新游戏列表失败");
            return;
        }
        activity.buildIndex(games);
        activity.adapter = new GameListAdapter(activity, activity.countryList);
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setOnItemClickListener(new GaskGameItemClickListener(activity, games));
    }
}
