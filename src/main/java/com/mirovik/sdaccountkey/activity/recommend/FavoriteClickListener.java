package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The favourite icon adds the game to the favourites or removes it. */
final class FavoriteClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    FavoriteClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onFavoriteClick();
    }
}
