package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for LockActivity_. */
public final class LockIntentBuilder extends ScreenIntentBuilder<LockIntentBuilder> {

    public LockIntentBuilder(Context context) {
        super(context, LockActivity_.class);
    }
}
