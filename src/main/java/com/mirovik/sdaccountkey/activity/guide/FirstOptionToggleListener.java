/*
 * Toggles the first of two mutually exclusive options on TXZNoAccountActivity. It shares the
 * verified and submitting flags with SecondOptionToggleListener and NoAccountSubmitListener.
 * Checking it clears the second option and enables the bind button.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class FirstOptionToggleListener
    implements android.view.View.OnClickListener
{

    FirstOptionToggleListener(TXZNoAccountActivity txznoaccountactivity)
    {
        activity = txznoaccountactivity;
    }

    public final void onClick(View view)
    {
        if (activity.verified)
        {
            activity.verified = false;
            activity.firstCheckBox.setBackgroundDrawable(null);
            // The button is disabled only when neither option stays selected; if the second option
            // is still on, the button keeps working.
            if (!activity.submitting)
            {
                activity.bindButton.setBackgroundResource(0x7f02000e);
                activity.bindButton.setClickable(false);
                activity.bindButton.setEnabled(false);
            }
        } else
        {
            // Selecting this option clears submitting, so at most one of the two flags is true
            // after this click.
            activity.verified = true;
            activity.submitting = false;
            activity.firstCheckBox.setBackgroundResource(0x7f020219);
            activity.secondCheckBox.setBackgroundDrawable(null);
            activity.bindButton.setBackgroundResource(0x7f02000f);
            activity.bindButton.setClickable(true);
            activity.bindButton.setEnabled(true);
        }
    }

    final TXZNoAccountActivity activity;
}
