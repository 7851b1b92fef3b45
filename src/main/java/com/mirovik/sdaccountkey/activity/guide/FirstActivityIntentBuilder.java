package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZFirstActivity_. */
public final class FirstActivityIntentBuilder extends ScreenIntentBuilder<FirstActivityIntentBuilder> {

    public FirstActivityIntentBuilder(Context context) {
        super(context, TXZFirstActivity_.class);
    }
}
