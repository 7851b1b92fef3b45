package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for RecommendVideoViewActivity_. */
public final class VideoIntentBuilder extends ScreenIntentBuilder<VideoIntentBuilder> {

    public VideoIntentBuilder(Context context) {
        super(context, RecommendVideoViewActivity_.class);
    }
}
