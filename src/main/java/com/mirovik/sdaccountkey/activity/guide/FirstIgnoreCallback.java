/*
 * Result callback whose onResult ignores both the code and the text, so the outcome of the request
 * has no effect on TXZFirstActivity.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.http.ResultCallback;

final class FirstIgnoreCallback
    implements ResultCallback
{

    FirstIgnoreCallback(TXZFirstActivity txzfirstactivity)
    {
        activity = txzfirstactivity;
    }

    public final void onResult(int i, String s)
    {
    }

    final TXZFirstActivity activity;
}
