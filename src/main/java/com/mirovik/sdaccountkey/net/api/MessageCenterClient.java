package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

/** Gives the screens their MessageCenterRequest (the bean the generated screens inject). */
public final class MessageCenterClient {
    public static MessageCenterRequest create(Context context) {
        return new MessageCenterRequest(context);
    }
}
