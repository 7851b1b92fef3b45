package com.mirovik.sdaccountkey.common.service.api.pushlogin;

import android.content.Context;

/** Gives the push confirmation screens their PushLoginService (the bean the generated screens inject). */
public final class PushLoginServiceFactory {
    public static PushLoginService getInstance(Context context) {
        return new PushLoginService(context);
    }
}
