package com.mirovik.sdaccountkey.core.net.service.push;

import android.content.Context;

/** Gives the push log-in screens their LoginService (the bean the generated screens inject). */
public final class LoginServiceFactory {
    public static LoginService getInstance(Context context) {
        return new LoginService(context);
    }
}
