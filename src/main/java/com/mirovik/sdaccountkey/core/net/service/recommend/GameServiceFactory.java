package com.mirovik.sdaccountkey.core.net.service.recommend;

import android.content.Context;

/** Gives the recommendation screens their game service (injected by the generated X_ classes). */
public class GameServiceFactory {

    public static GameService getInstance(Context context) {
        return new GameService(context);
    }

    public static GameService create(Context context) {
        return getInstance(context);
    }
}
