package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/**
 * One page of the experience list. jobType 3 appends the next page; the others replace the list. A full page of
 * 20 lets the list load more (tag 1); a short one ends the paging (tag 3). A failure keeps the rows and lets the
 * same page be asked for again (tag 1).
 */
final class GaskExpListRequestListener implements ListCallback {
    final GaskExpList activity;
    final int jobType;

    GaskExpListRequestListener(GaskExpList activity, int jobType) {
        this.activity = activity;
        this.jobType = jobType;
    }

    @Override
    public final void onListResult(int code, String message, List list) {
        activity.hideProgressDialog();
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        if (code != 0 || list == null) {
            activity.listView.setTag(1);
            if (message != null && message.length() > 0) {
                GaskIntents.showToast(activity, message);
            }
            return;
        }
        if (jobType == 3) {
            activity.totalCount += list.size();
        } else {
            activity.totalCount = list.size();
            activity.items.clear();
        }
        activity.items.addAll(list);
        activity.adapter.notifyDataSetChanged();
        activity.listView.setTag(list.size() >= 20 ? 1 : 3);
        activity.listView.setPullLoadEnable(list.size() >= 20);
    }
}
