package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

/** The generated form of PrivilegeApiProvider, as the recommend home's X_ class calls it. */
public final class PrivilegeApiProvider_ extends PrivilegeApiProvider {

    public static NoticeLoader getInstance_(Context context) {
        return getInstance(context);
    }
}
