package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RecommendGameAssistantActivity_. */
public final class GameAssistantIntentBuilder extends ScreenIntentBuilder<GameAssistantIntentBuilder> {

    public GameAssistantIntentBuilder(Context context) {
        super(context, RecommendGameAssistantActivity_.class);
    }
}
