package com.mirovik.sdaccountkey.core.http.api;

import android.content.Context;

/** The generated bean of NoticeLoader, as the "我的" tab's X_ class gets it. */
public final class NoticeLoader_ extends NoticeLoader {

    private NoticeLoader_(Context context) {
        super(context);
    }

    public static NoticeLoader_ getInstance_(Context context) {
        return new NoticeLoader_(context);
    }
}
