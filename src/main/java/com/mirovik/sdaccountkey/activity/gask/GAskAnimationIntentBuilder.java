package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for GAskAnimationActivity_. */
public final class GAskAnimationIntentBuilder extends ScreenIntentBuilder<GAskAnimationIntentBuilder> {

    public GAskAnimationIntentBuilder(Context context) {
        super(context, GAskAnimationActivity_.class);
    }
}
