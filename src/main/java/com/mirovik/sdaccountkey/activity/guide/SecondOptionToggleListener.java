/*
 * Toggles the second of the two exclusive options on TXZNoAccountActivity, mirroring
 * FirstOptionToggleListener. The submitting flag it sets makes NoAccountSubmitListener call
 * access$4700 instead of access$4600.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class SecondOptionToggleListener
    implements android.view.View.OnClickListener
{

    SecondOptionToggleListener(TXZNoAccountActivity txznoaccountactivity)
    {
        activity = txznoaccountactivity;
    }

    public final void onClick(View view)
    {
        if (activity.submitting)
        {
            activity.submitting = false;
            activity.secondCheckBox.setBackgroundDrawable(null);
            // Deselecting disables the bind button only if the first option is not selected
            // either.
            if (!activity.verified)
            {
                activity.bindButton.setBackgroundResource(0x7f02000e);
                activity.bindButton.setClickable(false);
                activity.bindButton.setEnabled(false);
            }
        } else
        {
            // Clearing verified here keeps the two options exclusive; the first box loses its
            // background and the button becomes clickable.
            activity.submitting = true;
            activity.verified = false;
            activity.secondCheckBox.setBackgroundResource(0x7f020219);
            activity.firstCheckBox.setBackgroundDrawable(null);
            activity.bindButton.setBackgroundResource(0x7f02000f);
            activity.bindButton.setClickable(true);
            activity.bindButton.setEnabled(true);
        }
    }

    final TXZNoAccountActivity activity;
}
