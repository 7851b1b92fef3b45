package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;

/** A tap on a game of the RecommendPcGamesActivity list opens the game's detail page. */
final class PcGameItemListener implements GameItemListener {
    final RecommendPcGamesActivity owner;

    PcGameItemListener(RecommendPcGamesActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Object item) {
        GameDetailOpener.open(owner, (GameInfo) item);
    }
}
