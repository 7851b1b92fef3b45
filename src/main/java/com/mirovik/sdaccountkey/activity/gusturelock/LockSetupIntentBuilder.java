package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for LockSetupActivity_. */
public final class LockSetupIntentBuilder extends ScreenIntentBuilder<LockSetupIntentBuilder> {

    public LockSetupIntentBuilder(Context context) {
        super(context, LockSetupActivity_.class);
    }

    /** The first step of the setup screen (0 checks the stored pattern first). */
    public LockSetupIntentBuilder operation(int step) {
        return extra("step", step);
    }
}
