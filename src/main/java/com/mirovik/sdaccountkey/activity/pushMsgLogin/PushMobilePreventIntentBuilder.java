package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for PushMobilePreventActivity_. */
public final class PushMobilePreventIntentBuilder extends ScreenIntentBuilder<PushMobilePreventIntentBuilder> {
    public PushMobilePreventIntentBuilder(Context context) {
        super(context, PushMobilePreventActivity_.class);
    }
}
