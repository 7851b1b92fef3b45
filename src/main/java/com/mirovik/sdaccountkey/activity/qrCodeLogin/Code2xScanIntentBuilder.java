package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for Code2xScan_. */
public final class Code2xScanIntentBuilder extends ScreenIntentBuilder<Code2xScanIntentBuilder> {

    public Code2xScanIntentBuilder(Context context) {
        super(context, Code2xScan_.class);
    }

    public Code2xScanIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), Code2xScan_.class);
    }
}
