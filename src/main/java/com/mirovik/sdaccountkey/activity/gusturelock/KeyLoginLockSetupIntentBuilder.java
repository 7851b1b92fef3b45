package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for KeyLoginLockSetupActivity_. */
public final class KeyLoginLockSetupIntentBuilder extends ScreenIntentBuilder<KeyLoginLockSetupIntentBuilder> {

    public KeyLoginLockSetupIntentBuilder(Context context) {
        super(context, KeyLoginLockSetupActivity_.class);
    }

    /** "add", "modify" or "remove". */
    public KeyLoginLockSetupIntentBuilder mode(String mode) {
        return extra("method", mode);
    }
}
