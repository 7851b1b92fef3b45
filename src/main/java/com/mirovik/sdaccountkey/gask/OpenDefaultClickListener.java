/*
 * Click handler that opens the help screen through GaskNavigator, using the owning activity as
 * context and ignoring the clicked view.
 */
package com.mirovik.sdaccountkey.gask;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class OpenDefaultClickListener
    implements View.OnClickListener
{

    OpenDefaultClickListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        GaskNavigator.openHelp(activity);
    }

    final GaskMainActivity activity;
}
