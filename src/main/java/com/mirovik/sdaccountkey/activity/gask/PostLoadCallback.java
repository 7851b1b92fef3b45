package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.core.ask.model.GaskArticle;
import com.mirovik.sdaccountkey.core.net.api.ArticleReplyLoader;

import java.util.Date;

/** A refreshed question: its state is shown again (adopted, won, the countdown). */
final class PostLoadCallback implements ArticleReplyLoader.PostCallback {
    private final MessageDetail detail;

    PostLoadCallback(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onPost(int returnCode, String returnMessage, GaskArticle post) {
        MessageDetail.isLoading = false;
        if (returnCode == 0 && post != null) {
            MessageDetail.lastRequestTime = new Date();
            detail.livePost = post;
            MessageDetail.currentPost = post;
            detail.bindPost(post);
        }
    }
}
