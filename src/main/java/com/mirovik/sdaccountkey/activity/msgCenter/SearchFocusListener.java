/*
 * Logs focus changes of the search box and does nothing else.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;

final class SearchFocusListener
 implements View.OnFocusChangeListener
{
    final TXZMsgCenterFindUser activity;

    SearchFocusListener(TXZMsgCenterFindUser activity)
    {
       super();
       this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        Log.d(activity.logPrefix, "onFocusChange: " + hasFocus);
    }
}
