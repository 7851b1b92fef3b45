package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.b.e.network.DateUtils;

/** Scrolling to the footer loads the next page of 20 (action 3: append) while the list's tag is 1. */
final class GaskQuestionScrollListener implements AbsListView.OnScrollListener {
    final GaskQuestionList activity;

    GaskQuestionScrollListener(GaskQuestionList activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if (!activity.questions.isEmpty()) {
            boolean atFooter = false;
            try {
                atFooter = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception ignored) {
            }
            // Tag 1: another page may load; 2 is set while it loads, so no second request goes out.
            if (atFooter && DateUtils.toInt(activity.listView.getTag()) == 1) {
                activity.listView.setTag(2);
                activity.footerText.setText(2131165300);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // itemCount rows are listed, so the next page of 20 is itemCount / 20.
                activity.loadData(activity.catalog, activity.itemCount / 20, 0, 3);
            }
        }
    }
}
