package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;
import com.quararex.qrcode.AppConfig;

/** Builds and starts the intent for Code2xResultTextActivity_. */
public final class Code2xResultTextIntentBuilder extends ScreenIntentBuilder<Code2xResultTextIntentBuilder> {

    public Code2xResultTextIntentBuilder(Context context) {
        super(context, Code2xResultTextActivity_.class);
    }

    /** The scanned code, read by the screen from "code2x_key". */
    public Code2xResultTextIntentBuilder scanResult(AppConfig scanResult) {
        return extra("code2x_key", scanResult);
    }
}
