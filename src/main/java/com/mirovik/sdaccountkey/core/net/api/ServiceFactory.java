package com.mirovik.sdaccountkey.core.net.api;

import android.content.Context;

/** Gives the personal-centre screens their user service (injected by the generated X_ classes). */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static UserInfoApi getInstance(Context context) {
        return new UserInfoApi(context);
    }
}
