package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;
import com.quararex.qrcode.AppConfig;

/** Builds and starts the intent for SelectAccountActivity_. */
public final class SelectAccountActivityIntentBuilder extends ScreenIntentBuilder<SelectAccountActivityIntentBuilder> {

    public SelectAccountActivityIntentBuilder(Context context) {
        super(context, SelectAccountActivity_.class);
    }

    /** The scanned code, read by the screen from "code2x_key". */
    public SelectAccountActivityIntentBuilder scanResult(AppConfig scanResult) {
        return extra("code2x_key", scanResult);
    }
}
