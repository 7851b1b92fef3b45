package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.core.ask.model.AskUser;
import com.mirovik.sdaccountkey.core.ask.model.ReplyInfo;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

/** A tapped avatar in the thread opens that user's card. */
final class AdapterCallback implements com.mirovik.sdaccountkey.activity.gask.adapter.ReplyAdapter.Callback {
    private final MessageDetail detail;

    AdapterCallback(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onAvatarClick(ReplyInfo reply) {
        AskUser author = reply.getAuthor();
        GaskNavigator.openPersonCard(detail, author.getUserId(), author.getAvatarUrl(), author.getNickname());
    }
}
