package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RecommendNewDetailActivity_. */
public final class RecommendNewDetailIntentBuilder extends ScreenIntentBuilder<RecommendNewDetailIntentBuilder> {

    public RecommendNewDetailIntentBuilder(Context context) {
        super(context, RecommendNewDetailActivity_.class);
    }
}
