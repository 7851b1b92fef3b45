package com.mirovik.sdaccountkey.base;

import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;

/** The Ak version's usage statistics: start() reports that the app was started (an event through the app's tracker). */
public final class AkStatReporter {
    private static AkStatReporter instance;

    private AkStatReporter() {
    }

    public static synchronized AkStatReporter getInstance(Context context) {
        if (instance == null)
            instance = new AkStatReporter();
        return instance;
    }

    public void start() {
        AkApplication.getInstance().trackEvent("stat", "start");
    }
}
