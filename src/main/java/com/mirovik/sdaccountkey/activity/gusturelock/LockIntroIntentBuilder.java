package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for LockIntroActivity_. */
public final class LockIntroIntentBuilder extends ScreenIntentBuilder<LockIntroIntentBuilder> {

    public LockIntroIntentBuilder(Context context) {
        super(context, LockIntroActivity_.class);
    }
}
