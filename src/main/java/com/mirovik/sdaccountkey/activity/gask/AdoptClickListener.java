package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.core.ask.model.GaskArticle;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

/** The header avatar of a question with answers that won (the asker's): opens the asker's card. */
final class AdoptClickListener implements View.OnClickListener {
    private final MessageDetail detail;
    private final GaskArticle post;

    AdoptClickListener(MessageDetail detail, GaskArticle post) {
        this.detail = detail;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        GaskNavigator.openPersonCard(detail, post.getUserId(), post.getAvatarUrl(), post.getNickname());
    }
}
