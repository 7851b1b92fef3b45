package com.mirovik.sdaccountkey.business.net.request.consume;

import android.content.Context;

/** Supplies the screens' {@link ConsumeProtectService} (their injected bean). */
public final class ConsumeProtectServiceProvider {

    public static ConsumeProtectService getInstance(Context context) {
        return new ConsumeProtectService(context);
    }
}
