package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for AkSplashActivity_. */
public final class AkSplashActivityBuilder extends ScreenIntentBuilder<AkSplashActivityBuilder> {

    public AkSplashActivityBuilder(Context context) {
        super(context, AkSplashActivity_.class);
    }
}
