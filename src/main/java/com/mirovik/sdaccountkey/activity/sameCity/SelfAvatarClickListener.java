/*
 * Right-side avatar handler that opens the person card with the adapter's context and the bound
 * message's getChatId, getSenderName and getReceiverName.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.view.View;

import com.mirovik.sdaccountkey.data.contact.ChatMessage;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class SelfAvatarClickListener implements View.OnClickListener {
    final CityChatAdapter adapter;
    final ChatMessage model;

    SelfAvatarClickListener(CityChatAdapter cityChatAdapter, ChatMessage model) {
        this.adapter = cityChatAdapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        GaskNavigator.openPersonCard(adapter.context, model.getChatId(),
                model.getSenderName(), model.getReceiverName());
    }
}
