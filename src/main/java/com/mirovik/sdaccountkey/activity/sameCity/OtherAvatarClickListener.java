/*
 * Opens the person card for the message bound to a left-side avatar, passing the adapter's context
 * and the message's getChatId, getSenderName and getReceiverName.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.view.View;

import com.mirovik.sdaccountkey.data.contact.ChatMessage;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class OtherAvatarClickListener implements View.OnClickListener {
    final CityChatAdapter adapter;
    final ChatMessage model;

    OtherAvatarClickListener(CityChatAdapter cityChatAdapter, ChatMessage model) {
        this.adapter = cityChatAdapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        GaskNavigator.openPersonCard(adapter.context, model.getChatId(),
                model.getSenderName(), model.getReceiverName()
        );

    }
}
