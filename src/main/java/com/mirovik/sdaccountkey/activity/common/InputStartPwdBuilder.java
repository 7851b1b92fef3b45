package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;

/** Builds and starts the intent for InputStartPwdActivity_. */
public final class InputStartPwdBuilder extends ScreenIntentBuilder<InputStartPwdBuilder> {

    public InputStartPwdBuilder(Context context) {
        super(context, InputStartPwdActivity_.class);
    }
}
