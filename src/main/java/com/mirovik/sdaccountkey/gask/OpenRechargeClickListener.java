/*
 * Click handler that opens the question list of type 5 through GaskNavigator, passing the session
 * key of AccountHelper's current session at click time.
 */
package com.mirovik.sdaccountkey.gask;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class OpenRechargeClickListener
    implements View.OnClickListener
{

    OpenRechargeClickListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        GaskNavigator.openQuestionList(activity, 5, AccountHelper.getSession().getSessionKey());
    }

    final GaskMainActivity activity;
}
