package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/**
 * One page of questions. Page 0 or below replaces the list; later pages append, skipping questions
 * already listed. A page of 20 means more may follow.
 */
final class PageLoadCallback implements ListCallback {
    final GaskMainActivity activity;
    private final int page;

    PageLoadCallback(GaskMainActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onList(int code, String message, List list) {
        activity.hideProgressDialog();
        activity.listView.onRefreshComplete();
        activity.footerProgress.setVisibility(View.GONE);
        if (code != 0 || list == null) {
            // The same page is tried again on the next scroll.
            activity.listView.setTag(Integer.valueOf(1));
            if (code != 0 && message != null && message.length() > 0) {
                GaskIntents.showToast(activity, message);
            }
            return;
        }
        activity.pageNumber = page + 1;
        if (page <= 0) {
            activity.items.clear();
            activity.seenIds.clear();
        }
        for (Question question : (List<Question>) list) {
            if (question != null && activity.seenIds.add(question.getCount())) {
                activity.items.add(question);
            }
        }
        activity.adapter.notifyDataSetChanged();
        if (list.size() >= 20) {
            activity.listView.setTag(Integer.valueOf(1));
            activity.footerLayout.setVisibility(View.VISIBLE);
        } else {
            activity.listView.setTag(Integer.valueOf(3));
            activity.footerLayout.setVisibility(View.GONE);
        }
        if (page <= 0) {
            // A fresh load also sets the cursor the new-question badge counts from.
            activity.loadNextPage();
        }
    }
}
