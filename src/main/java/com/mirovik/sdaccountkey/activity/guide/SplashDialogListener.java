/*
 * Dialog button on the splash that hides the dialog through hideDialog and then moves on with
 * goToNextScreen.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class SplashDialogListener
    implements android.view.View.OnClickListener
{

    SplashDialogListener(AkSplashActivity aksplashactivity)
    {
        activity = aksplashactivity;
    }

    public final void onClick(View view)
    {
        activity.hideDialog();
        activity.goToNextScreen();
    }

    final AkSplashActivity activity;
}
