package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for OriginContent_. */
public final class OriginContentIntentBuilder extends ScreenIntentBuilder<OriginContentIntentBuilder> {

    public OriginContentIntentBuilder(Context context) {
        super(context, OriginContent_.class);
    }

    /** The raw scanned text to show. */
    public OriginContentIntentBuilder code2x(String code2x) {
        return extra("code2x_key", code2x);
    }
}
