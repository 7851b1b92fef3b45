package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZForgetGesturePwdActivity_. */
public final class ForgetGesturePwdBuilder extends ScreenIntentBuilder<ForgetGesturePwdBuilder> {

    public ForgetGesturePwdBuilder(Context context) {
        super(context, TXZForgetGesturePwdActivity_.class);
    }
}
