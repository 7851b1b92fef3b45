package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.mirovik.sdaccountkey.network.GameListCallback;

import java.util.List;

/** A caller asked for a game (the temporary game): its name comes from the game list (title = id, url = name); its
 * questions were asked for already. */
final class InGameInfoLoadListener implements GameListCallback {
    final GaskMainActivity activity;

    InGameInfoLoadListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGameListLoaded(List games) {
        if (games == null) {
            return;
        }
        String id = String.valueOf(GaskGameManager.getTmpGameId());
        for (Object game : games) {
            if (id.equals(((PageInfo) game).getTitle())) {
                activity.gameNameView.setText(((PageInfo) game).getUrl());
                activity.arrowIcon.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
