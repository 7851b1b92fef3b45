package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.content.Intent;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;

/** Opens a game's detail page (RecommendGameDetailActivity_, which reads the id as "gameid"). */
final class GameDetailOpener {
    private GameDetailOpener() {
    }

    static void open(Context context, GameInfo game) {
        Intent intent = new Intent(context, RecommendGameDetailActivity_.class);
        intent.putExtra("gameid", game.getGameId());
        context.startActivity(intent);
    }
}
