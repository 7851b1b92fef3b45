package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

/** Supplies the screens' {@link MessageCenterRequest} (their injected bean). */
public final class MessageCenterClient {

    public static MessageCenterRequest create(Context context) {
        return new MessageCenterRequest(context);
    }
}
