package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZPrivaceActivity_. */
public final class PrivacyIntentBuilder extends ScreenIntentBuilder<PrivacyIntentBuilder> {

    public PrivacyIntentBuilder(Context context) {
        super(context, TXZPrivaceActivity_.class);
    }

    /** The page to show (read back by TXZPrivaceActivity_ as "url"). */
    public PrivacyIntentBuilder url(String url) {
        return extra("url", url);
    }
}
