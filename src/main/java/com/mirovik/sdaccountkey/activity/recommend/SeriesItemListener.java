package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;

/** A tap on a game of the RecommendSeriesActivity list opens the game's detail page. */
final class SeriesItemListener implements GameItemListener {
    final RecommendSeriesActivity owner;

    SeriesItemListener(RecommendSeriesActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Object item) {
        GameDetailOpener.open(owner, (GameInfo) item);
    }
}
