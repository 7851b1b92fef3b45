/*
 * Passes list scroll events on to the activity's pull-to-refresh list. When scrolling stops with
 * the footer as the last visible row, it starts loading more messages. A tag on the list gates
 * this, so a second request is not sent while the tag is 2.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.b.e.network.DateUtils;

final class MsgCenterScrollListener implements android.widget.AbsListView.OnScrollListener {
    final MsgCenterActivity activity;
    MsgCenterScrollListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view,  scrollState);
        // With no messages there is nothing to extend, so no load starts.
        if (!activity.messages.isEmpty()) {
            boolean firstItemVisible = false;
            try {
                // True when the footer is the last visible position; any exception from the lookup
                // counts as not visible.
                firstItemVisible = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception exception) {
                firstItemVisible = false;
            }
            int currTag = DateUtils.toInt(activity.listView.getTag());
            boolean ready = false;
            // Only tag 1 allows a load, and setting it to 2 first keeps later scroll stops from
            // sending another request.
            if (firstItemVisible  && currTag == 1) {
                activity.listView.setTag(2);
                activity.footerText.setText(R.string.aksdk_message_more_loading);
                activity.footerProgress.setVisibility(View.VISIBLE);
                ready = true;
            }
            if (ready) {
                // Request type 3 is used here, while pull-to-refresh sends type 2.
                MsgCenterActivity.requestMessages(activity, 3);
            }
        }
    }
}
