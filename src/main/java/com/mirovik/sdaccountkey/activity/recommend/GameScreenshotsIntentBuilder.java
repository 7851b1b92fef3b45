package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for GameScreenshotsActivity_. */
public final class GameScreenshotsIntentBuilder extends ScreenIntentBuilder<GameScreenshotsIntentBuilder> {

    public GameScreenshotsIntentBuilder(Context context) {
        super(context, GameScreenshotsActivity_.class);
    }
}
