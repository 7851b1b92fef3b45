package com.mirovik.sdaccountkey.activity.consume;

import com.mirovik.sdaccountkey.net.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The games arrived: all of them are listed with their switches; none shows the empty text. */
final class GameListLoadCallback implements ListCallback {

    final ConsumeProtectGameListActivity activity;

    GameListLoadCallback(ConsumeProtectGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.allGames.clear();
        activity.allGames.addAll(list);
        activity.refreshGames();
        if (list.isEmpty()) {
            activity.emptyTextView.setVisibility(android.view.View.VISIBLE);
        }
    }
}
