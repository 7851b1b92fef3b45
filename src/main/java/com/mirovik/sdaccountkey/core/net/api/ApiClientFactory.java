package com.mirovik.sdaccountkey.core.net.api;

import android.content.Context;

/** Gives the G问 thread its ArticleReplyLoader (the bean the generated screen injects). */
public final class ApiClientFactory {
    public static ArticleReplyLoader getInstance(Context context) {
        return new ArticleReplyLoader(context);
    }
}
