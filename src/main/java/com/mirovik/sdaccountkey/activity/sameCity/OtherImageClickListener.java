/*
 * Opens the zoom view on getMediaUrl of the message whose left-side image was tapped, using the
 * tapped view's own context.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.view.View;

import com.mirovik.sdaccountkey.data.contact.ChatMessage;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class OtherImageClickListener implements View.OnClickListener {
    final CityChatAdapter adapter;
    final ChatMessage model;

    OtherImageClickListener(CityChatAdapter cityChatAdapter, ChatMessage model) {
        this.adapter = cityChatAdapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        GaskNavigator.openImageZoom(view.getContext(), model.getMediaUrl());
    }
}
