package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for GaskExpList_. */
public final class GaskExpListIntentBuilder extends ScreenIntentBuilder<GaskExpListIntentBuilder> {

    public GaskExpListIntentBuilder(Context context) {
        super(context, GaskExpList_.class);
    }
}
