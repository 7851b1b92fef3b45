package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.core.common.AccountSession;

/** A delayed refresh of the thread (at most one per 3 s): the question's state again, then the answers after the last. */
final class RefreshRunnable implements Runnable {
    private final MessageDetail detail;

    RefreshRunnable(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void run() {
        if (detail.shouldRefresh() && !MessageDetail.isLoading) {
            detail.loadPage(detail.layoutMode, 6, AccountSession.getUserId(), 0);
            detail.loadReplies(detail.layoutMode, detail.replies.isEmpty() ? 6 : 3, AccountSession.getUserId(), 0, true);
        }
    }
}
