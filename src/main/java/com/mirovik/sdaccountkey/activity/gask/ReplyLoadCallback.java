package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

/**
 * A page of answers: loadType 3 adds it after the last answer, any other load shows the thread again from its first
 * entry (the question). A full page (20) means more can be loaded; when all are loaded the screen adds its own sent
 * answers at once.
 */
final class ReplyLoadCallback implements ListCallback {
    private final MessageDetail detail;
    private final int loadType;

    ReplyLoadCallback(MessageDetail detail, int loadType, int sortType, boolean isRefresh) {
        this.detail = detail;
        this.loadType = loadType;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        detail.listView.stopRefresh();
        detail.listView.stopLoadMore();
        if (returnCode != 0 || list == null) {
            GaskIntents.showToast(detail, returnMessage);
            return;
        }
        if (loadType == 3) {
            detail.replies.addAll(detail.applyReplyFlagsToList(detail.draft, list));
        } else {
            List all = detail.prependReplies(detail.draft, list);
            detail.replies.clear();
            detail.replies.addAll(all);
        }
        detail.hasNextPage = list.size() >= 20;
        detail.appendMode = !detail.hasNextPage;
        detail.listView.setPullLoadEnable(detail.hasNextPage);
        detail.adapter.notifyDataSetChanged();
    }
}
