package com.mirovik.sdaccountkey.activity.home;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZMainActivity_. */
public final class TXZMainActivityBuilder extends ScreenIntentBuilder<TXZMainActivityBuilder> {

    public TXZMainActivityBuilder(Context context) {
        super(context, TXZMainActivity_.class);
    }
}
