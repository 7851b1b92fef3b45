package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RecommendMobileGamesActivity_. */
public final class RecommendMobileGamesIntentBuilder extends ScreenIntentBuilder<RecommendMobileGamesIntentBuilder> {

    public RecommendMobileGamesIntentBuilder(Context context) {
        super(context, RecommendMobileGamesActivity_.class);
    }
}
