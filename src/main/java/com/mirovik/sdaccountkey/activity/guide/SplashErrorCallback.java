/*
 * Action callback that ignores the code and both texts and always continues with
 * startLogAndCheckUpdate, so the splash goes on whatever the action returned.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.util.task.ActionCallback;

final class SplashErrorCallback
    implements ActionCallback
{

    SplashErrorCallback(AkSplashActivity aksplashactivity)
    {
        activity = aksplashactivity;
    }

    public final void onActionResult(int i, String s, String s1)
    {
        activity.startLogAndCheckUpdate();
    }

    final AkSplashActivity activity;
}
