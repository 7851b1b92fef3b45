package com.mirovik.sdaccountkey.core.net.service;

import android.content.Context;

/** The generated form of AccountServiceFactory, as the recommend home's X_ class calls it. */
public final class AccountServiceFactory_ extends AccountServiceFactory {

    public static AccountService getInstance_(Context context) {
        return getInstance(context);
    }
}
