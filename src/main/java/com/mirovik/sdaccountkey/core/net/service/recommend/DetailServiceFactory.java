package com.mirovik.sdaccountkey.core.net.service.recommend;

import android.content.Context;

/** Gives the game detail page its detail service (injected by the generated X_ class). */
public final class DetailServiceFactory {
    private DetailServiceFactory() {
    }

    public static DetailService getInstance(Context context) {
        return new DetailService(context);
    }
}
