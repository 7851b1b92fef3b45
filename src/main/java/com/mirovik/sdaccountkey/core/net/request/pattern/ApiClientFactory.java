package com.mirovik.sdaccountkey.core.net.request.pattern;

import android.content.Context;

/** Gives the forget-password screens their PatternApiClient (the bean the generated screens inject). */
public final class ApiClientFactory {
    public static PatternApiClient getInstance(Context context) {
        return new PatternApiClient(context);
    }
}
