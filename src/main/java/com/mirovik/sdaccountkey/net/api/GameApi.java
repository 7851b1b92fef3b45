package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;

import java.util.List;

/** The game recommendation service under the form the older detail pages call it: a game and its medias. */
public class GameApi extends GameService {

    public GameApi(Context context) {
        super(context);
    }

    public void getGameDetail(String gameId, final GameDetailCallback callback) {
        loadGameDetail(gameId, new Listener<List<GameInfo>>() {
            @Override
            public void onSuccess(List<GameInfo> games) {
                callback.onResult(games.isEmpty() ? null : games.get(0));
            }

            @Override
            public void onError(int code, String msg) {
                callback.onResult(null);
            }
        });
    }

    public void getGameMedias(String gameId, final GameMediasCallback callback) {
        loadMedias(gameId, new Listener<List>() {
            @Override
            public void onSuccess(List medias) {
                callback.onResult(medias);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onResult(null);
            }
        });
    }
}
