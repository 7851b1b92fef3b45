package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RecommendGameAssistantDetailActivity_. */
public final class ActivityBuilder extends ScreenIntentBuilder<ActivityBuilder> {

    public ActivityBuilder(Context context) {
        super(context, RecommendGameAssistantDetailActivity_.class);
    }
}
