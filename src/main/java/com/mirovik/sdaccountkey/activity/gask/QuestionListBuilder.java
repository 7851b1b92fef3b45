package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for GaskQuestionList_. */
public final class QuestionListBuilder extends ScreenIntentBuilder<QuestionListBuilder> {

    public QuestionListBuilder(Context context) {
        super(context, GaskQuestionList_.class);
    }
}
