package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZPersonalGaskPermissionActivity_. */
public final class TXZPersonalGaskPermissionActivityIntentBuilder extends ScreenIntentBuilder<TXZPersonalGaskPermissionActivityIntentBuilder> {

    public TXZPersonalGaskPermissionActivityIntentBuilder(Context context) {
        super(context, TXZPersonalGaskPermissionActivity_.class);
    }
}
