package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.core.common.AccountSession;
import com.quararex.whq.android.view.xlistview.XListView;

/** The thread list's pull: pulling down loads the thread again, pulling up loads the answers after the last. */
final class ListLoadListener implements XListView.IXListViewListener {
    private final MessageDetail detail;

    ListLoadListener(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onRefresh() {
        detail.loadReplies(detail.layoutMode, 6, AccountSession.getUserId(), 0, true);
    }

    @Override
    public void onLoadMore() {
        if (detail.replies.isEmpty()) {
            detail.listView.stopLoadMore();
        } else {
            detail.loadReplies(detail.layoutMode, 3, AccountSession.getUserId(), 0, false);
        }
    }
}
