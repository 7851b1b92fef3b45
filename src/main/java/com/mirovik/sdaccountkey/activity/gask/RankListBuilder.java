package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for GaskRankList_. */
public final class RankListBuilder extends ScreenIntentBuilder<RankListBuilder> {

    public RankListBuilder(Context context) {
        super(context, GaskRankList_.class);
    }
}
