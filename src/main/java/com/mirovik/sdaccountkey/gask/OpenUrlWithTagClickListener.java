/*
 * Click handler that opens question publishing through GaskNavigator with the view's context,
 * GaskMainActivity's static questionType read at click time, and an empty string.
 */
package com.mirovik.sdaccountkey.gask;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class OpenUrlWithTagClickListener
    implements View.OnClickListener
{

    OpenUrlWithTagClickListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        GaskNavigator.openQuestionPub(view.getContext(), GaskMainActivity.questionType, "");
    }

    final GaskMainActivity activity;
}
