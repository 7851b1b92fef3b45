package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RecommendGameSeriesActivity_. */
public final class RecommendGameSeriesIntentBuilder extends ScreenIntentBuilder<RecommendGameSeriesIntentBuilder> {

    public RecommendGameSeriesIntentBuilder(Context context) {
        super(context, RecommendGameSeriesActivity_.class);
    }
}
