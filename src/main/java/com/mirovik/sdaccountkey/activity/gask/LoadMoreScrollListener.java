package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.R;

/**
 * Loads the next page when the footer comes into view. The list's tag: 1 another page may load, 2 a
 * load is running, 3 no more pages.
 */
final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final GaskMainActivity activity;

    LoadMoreScrollListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
        if (activity.items.isEmpty()) {
            return;
        }
        boolean atFooter = false;
        try {
            atFooter = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
        } catch (Exception ignored) {
        }
        Object tag = activity.listView.getTag();
        if (atFooter && Integer.valueOf(1).equals(tag)) {
            activity.listView.setTag(Integer.valueOf(2));
            activity.footerText.setText(R.string.loading);
            activity.footerProgress.setVisibility(View.VISIBLE);
            activity.loadItems(activity.offset, activity.pageNumber);
        }
    }
}
