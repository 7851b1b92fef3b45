package com.mirovik.sdaccountkey.core.net.service.recommend;

import android.content.Context;

/** The generated form of GameServiceFactory, as the obfuscated-API X_ classes call it. */
public final class GameServiceFactory_ extends GameServiceFactory {

    public static GameService getInstance_(Context context) {
        return getInstance(context);
    }
}
