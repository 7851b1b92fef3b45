package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZSettingsActivity_. */
public final class SettingsIntentBuilder extends ScreenIntentBuilder<SettingsIntentBuilder> {

    public SettingsIntentBuilder(Context context) {
        super(context, TXZSettingsActivity_.class);
    }
}
