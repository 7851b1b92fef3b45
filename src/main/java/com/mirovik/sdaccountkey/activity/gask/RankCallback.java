package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/**
 * A ranking arrived: it replaces the rows (action 4 also goes back to the top); a failure is told in a toast and
 * keeps the rows. Either way the tab's caption shows again and the tabs take clicks.
 */
final class RankCallback implements ListCallback {
    final GaskRankList activity;
    final int action;

    RankCallback(GaskRankList activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onListResult(int code, String message, List list) {
        if (code == 0 && list != null) {
            activity.items.clear();
            activity.items.addAll(list);
            activity.adapter.notifyDataSetChanged();
            if (action == 4) {
                activity.listView.setSelection(0);
            }
        } else {
            GaskIntents.showToast(activity, message == null || message.length() == 0 ? "读取失败" : message);
        }
        activity.restoreStatus();
    }
}
