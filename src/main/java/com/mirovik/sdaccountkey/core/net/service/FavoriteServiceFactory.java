package com.mirovik.sdaccountkey.core.net.service;

import android.content.Context;

/** Gives the recommendation screens their favourite service (injected by the generated X_ classes). */
public final class FavoriteServiceFactory {
    private FavoriteServiceFactory() {
    }

    public static FavoriteService getInstance(Context context) {
        return new FavoriteService(context);
    }

    public static FavoriteService create(Context context) {
        return getInstance(context);
    }
}
