/*
 * Click handler that opens the exp list through GaskNavigator with the activity and
 * AccountHelper's current session, which is read at click time.
 */
package com.mirovik.sdaccountkey.gask;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class OpenGameClickListener
    implements View.OnClickListener
{

    OpenGameClickListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        GaskNavigator.openExpList(activity, AccountHelper.getSession());
    }

    final GaskMainActivity activity;
}
