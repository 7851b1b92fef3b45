package com.mirovik.sdaccountkey.core.net.api.gesture;

import android.content.Context;

/** Gives the forget screen its PatternApiClient (the bean the generated screen injects). */
public final class ApiClientFactory {
    public static PatternApiClient getInstance(Context context) {
        return new PatternApiClient(context);
    }
}
