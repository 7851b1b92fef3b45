package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

/** Supplies the screens' {@link LoginLogApi} (their injected bean). */
public final class LoginLogApiFactory {

    public static LoginLogApi getInstance(Context context) {
        return new LoginLogApi(context);
    }
}
