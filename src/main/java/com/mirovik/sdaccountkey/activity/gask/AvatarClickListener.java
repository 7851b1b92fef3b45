package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.core.ask.model.GaskArticle;
import com.mirovik.sdaccountkey.core.ask.model.ReplyInfo;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

/** The header avatar of an adopted question (the adopted answer's author): opens that user's card. */
final class AvatarClickListener implements View.OnClickListener {
    private final MessageDetail detail;
    private final GaskArticle post;

    AvatarClickListener(MessageDetail detail, GaskArticle post) {
        this.detail = detail;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        ReplyInfo reply = post.getAdoptedReply();
        if (reply != null) {
            GaskNavigator.openPersonCard(detail, reply.getUserId(), post.getAdopterAvatarUrl(), reply.getNickname());
        }
    }
}
