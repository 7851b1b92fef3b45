package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for LockCheckActivity_. */
public final class LockCheckIntentBuilder extends ScreenIntentBuilder<LockCheckIntentBuilder> {

    public LockCheckIntentBuilder(Context context) {
        super(context, LockCheckActivity_.class);
    }
}
