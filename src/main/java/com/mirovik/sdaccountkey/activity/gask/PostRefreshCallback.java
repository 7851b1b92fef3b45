package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.core.ask.model.GaskArticle;
import com.mirovik.sdaccountkey.core.common.AccountSession;
import com.mirovik.sdaccountkey.core.net.api.ArticleReplyLoader;
import com.mirovik.sdaccountkey.gask.util.TimeUtils;

/**
 * The question as the thread first loads it: the thread's first entry takes the asker and text from it, the header
 * shows its state and adopted answer, the screen takes answers from then on, and the answers are loaded. A failed
 * load is told with a toast.
 */
final class PostRefreshCallback implements ArticleReplyLoader.PostCallback {
    private final MessageDetail detail;
    private final boolean isInit;

    PostRefreshCallback(MessageDetail detail, boolean isInit) {
        this.detail = detail;
        this.isInit = isInit;
    }

    @Override
    public void onPost(int returnCode, String returnMessage, GaskArticle post) {
        if (returnCode != 0 || post == null) {
            GaskIntents.showToast(detail, returnMessage);
            return;
        }
        detail.livePost = post;
        MessageDetail.currentPost = post;
        if (isInit && post.getUserId() != 0) {
            detail.draft.setUserId(post.getUserId());
            detail.draft.setNickname(post.getNickname());
            detail.draft.setAvatarUrl(post.getAvatarUrl());
            detail.draft.setContent(post.getContent());
            detail.draft.setCreateTime(post.getCreateTime());
            detail.draft.setTimeText(TimeUtils.formatTime(post.getCreateTime()));
            detail.ownerId = post.getOwnerId();
        }
        detail.bindPost(post);
        if (post.getAdoptedReply() != null) {
            detail.bindReplyView(post.getAdoptedReply());
        }
        MessageDetail.isReady = true;
        detail.loadReplies(post.getId(), 6, AccountSession.getUserId(), 0, false);
    }
}
