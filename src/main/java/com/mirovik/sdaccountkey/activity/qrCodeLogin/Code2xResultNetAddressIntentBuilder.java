package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;
import com.quararex.qrcode.AppConfig;

/** Builds and starts the intent for Code2xResultNetAddress_. */
public final class Code2xResultNetAddressIntentBuilder extends ScreenIntentBuilder<Code2xResultNetAddressIntentBuilder> {

    public Code2xResultNetAddressIntentBuilder(Context context) {
        super(context, Code2xResultNetAddress_.class);
    }

    /** The scanned code, read by the screen from "code2x_key". */
    public Code2xResultNetAddressIntentBuilder scanResult(AppConfig scanResult) {
        return extra("code2x_key", scanResult);
    }
}
