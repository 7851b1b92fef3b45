package com.mirovik.sdaccountkey.activity.consume;

import android.view.View;

/** A tap on the empty text loads the games again. */
final class EmptyViewClickListener implements View.OnClickListener {

    final ConsumeProtectGameListActivity activity;

    EmptyViewClickListener(ConsumeProtectGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialogLoading("正在加载....");
        activity.gameRequest.queryProtectInfo(activity.sndaId, new GameListLoadCallback(activity));
    }
}
