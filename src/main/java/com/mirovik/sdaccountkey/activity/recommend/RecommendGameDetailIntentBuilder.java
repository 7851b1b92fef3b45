package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RecommendGameDetailActivity_. */
public final class RecommendGameDetailIntentBuilder extends ScreenIntentBuilder<RecommendGameDetailIntentBuilder> {

    public RecommendGameDetailIntentBuilder(Context context) {
        super(context, RecommendGameDetailActivity_.class);
    }
}
