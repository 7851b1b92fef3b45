package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.net.service.FavoriteService;

import java.util.List;

/** The favourite was added or removed: the game's state follows; an error is shown. */
final class FavoriteResultCallback implements FavoriteService.Listener<List<Boolean>> {
    final RecommendNewDetailActivity activity;

    FavoriteResultCallback(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Boolean> result) {
        activity.appInfo.setFavoriteState(activity.appInfo.getFavoriteStatus() == 1 ? 0 : 1);
    }

    @Override
    public void onError(int code, String message) {
        activity.showErrMsgDialog(code, message, false);
    }
}
