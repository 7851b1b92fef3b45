/*
 * Cancel button of an update dialog: it hides the dialog at once with hideDialogNow and enters the
 * app through enterApp without updating.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class UpdateCancelListener
    implements android.view.View.OnClickListener
{

    UpdateCancelListener(AkSplashActivity aksplashactivity)
    {
        activity = aksplashactivity;
    }

    public final void onClick(View view)
    {
        activity.hideDialogNow();
        activity.enterApp();
    }

    final AkSplashActivity activity;
}
