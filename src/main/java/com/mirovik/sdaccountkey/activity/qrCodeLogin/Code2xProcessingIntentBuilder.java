package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;
import com.quararex.qrcode.AppConfig;

/** Builds and starts the intent for Code2xProcessing_. */
public final class Code2xProcessingIntentBuilder extends ScreenIntentBuilder<Code2xProcessingIntentBuilder> {

    public Code2xProcessingIntentBuilder(Context context) {
        super(context, Code2xProcessing_.class);
    }

    /** The scanned code, read by the screen from "code2xInfo". */
    public Code2xProcessingIntentBuilder scanResult(AppConfig scanResult) {
        return extra("code2xInfo", scanResult);
    }
}
