package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for GaskGameList_. */
public final class GaskGameListIntentBuilder extends ScreenIntentBuilder<GaskGameListIntentBuilder> {

    public GaskGameListIntentBuilder(Context context) {
        super(context, GaskGameList_.class);
    }

}
