package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZFeedBack_. */
public final class FeedbackBuilder extends ScreenIntentBuilder<FeedbackBuilder> {

    public FeedbackBuilder(Context context) {
        super(context, TXZFeedBack_.class);
    }
}
