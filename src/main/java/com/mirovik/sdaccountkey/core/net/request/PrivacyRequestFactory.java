package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

/** Gives the first screen its PrivacyRequest (the bean the generated screen injects). */
public final class PrivacyRequestFactory {
    public static PrivacyRequest create(Context context) {
        return new PrivacyRequest(context);
    }
}
