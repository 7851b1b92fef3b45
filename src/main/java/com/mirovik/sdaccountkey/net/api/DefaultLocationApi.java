package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

/** Supplies the screens' {@link LocationApi} (their injected bean). */
public final class DefaultLocationApi {

    public static LocationApi create(Context context) {
        return new LocationApi(context);
    }
}
