/*
 * Skip button on the splash: it calls hideDialogNow rather than hideDialog, then goToNextScreen.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class SplashSkipListener
    implements android.view.View.OnClickListener
{

    SplashSkipListener(AkSplashActivity aksplashactivity)
    {
        activity = aksplashactivity;
    }

    public final void onClick(View view)
    {
        activity.hideDialogNow();
        activity.goToNextScreen();
    }

    final AkSplashActivity activity;
}
