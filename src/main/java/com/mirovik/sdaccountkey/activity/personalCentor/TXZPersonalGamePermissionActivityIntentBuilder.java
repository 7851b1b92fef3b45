package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZPersonalGamePermissionActivity_ with the user's games. */
public final class TXZPersonalGamePermissionActivityIntentBuilder
        extends ScreenIntentBuilder<TXZPersonalGamePermissionActivityIntentBuilder> {

    public TXZPersonalGamePermissionActivityIntentBuilder(Context context) {
        super(context, TXZPersonalGamePermissionActivity_.class);
    }

    /** The ids of the games the user hides, comma-separated. */
    public TXZPersonalGamePermissionActivityIntentBuilder withLoginGameList(String ids) {
        return super.extra("LoginGameList", ids);
    }

    /** All games the user logged into, as JSON text. */
    public TXZPersonalGamePermissionActivityIntentBuilder withAllLoginGameList(String json) {
        return super.extra("AllLoginGameList", json);
    }
}
