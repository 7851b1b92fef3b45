package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.core.model.GameInfo;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.mirovik.sdaccountkey.network.GameListCallback;

import java.util.List;

/**
 * With no game saved: the first game of the login history (pendingList, in its order) that G问
 * knows (the game list; title = id, url = name) becomes the game; else the default game, if one is
 * stored. Then the questions load.
 */
final class LastGameLoadListener implements GameListCallback {
    final GaskMainActivity activity;

    LastGameLoadListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGameListLoaded(List games) {
        if (games == null || games.isEmpty()) {
            return;
        }
        PageInfo found = null;
        for (int i = 0; activity.pendingList != null && i < activity.pendingList.size() && found == null; i++) {
            GameInfo played = (GameInfo) activity.pendingList.get(i);
            for (Object game : games) {
                if (played.getAccount().equals(((PageInfo) game).getTitle())) {
                    found = (PageInfo) game;
                    break;
                }
            }
        }
        if (found != null) {
            GaskGameManager.setGame(Integer.parseInt(found.getTitle()), found.getUrl());
        } else if (PrefsStore.contains2("gask_default_game_id")) {
            GaskGameManager.setGame(PrefsStore.getInt2("gask_default_game_id", 0),
                    PrefsStore.getString2("gask_default_game_name", ""));
        }
        activity.gameNameView.setText(GaskGameManager.getGameName());
        activity.arrowIcon.setVisibility(View.VISIBLE);
        activity.loadItems(activity.offset, 0);
    }
}
