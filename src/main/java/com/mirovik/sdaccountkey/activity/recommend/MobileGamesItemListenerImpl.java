package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;

/** A tap on a game of the RecommendMobileGamesActivity list opens the game's detail page. */
final class MobileGamesItemListenerImpl implements GameItemListener {
    final RecommendMobileGamesActivity owner;

    MobileGamesItemListenerImpl(RecommendMobileGamesActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Object item) {
        GameDetailOpener.open(owner, (GameInfo) item);
    }
}
