package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

/** Supplies the screens' {@link CountryApi} (their injected bean). */
public final class ActivityInjector {

    public static CountryApi getInstance(Context context) {
        return new CountryApi(context);
    }
}
