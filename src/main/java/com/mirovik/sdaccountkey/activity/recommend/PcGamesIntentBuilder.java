package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RecommendPcGamesActivity_. */
public final class PcGamesIntentBuilder extends ScreenIntentBuilder<PcGamesIntentBuilder> {

    public PcGamesIntentBuilder(Context context) {
        super(context, RecommendPcGamesActivity_.class);
    }
}
