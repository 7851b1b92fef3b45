/*
 * Click handler of the bind button on TXZNoAccountActivity: with the first option selected it
 * calls access$4600, with the second access$4700, and with neither it does nothing.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class NoAccountSubmitListener
    implements android.view.View.OnClickListener
{

    NoAccountSubmitListener(TXZNoAccountActivity txznoaccountactivity)
    {
        activity = txznoaccountactivity;
    }

    public final void onClick(View view)
    {
        if (activity.verified)
            TXZNoAccountActivity.access$4600(activity);
        else
        if (activity.submitting)
            TXZNoAccountActivity.access$4700(activity);
    }

    final TXZNoAccountActivity activity;
}
