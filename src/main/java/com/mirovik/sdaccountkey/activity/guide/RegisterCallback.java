/*
 * Receives the outcome of a registration action started from the splash. Code 0 calls
 * AkSplashActivity.access$4800; any other code opens TXZWoaPhoneRegisterActivity.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;

import com.mirovik.sdaccountkey.ui.login.TXZWoaPhoneRegisterActivity;
import com.mirovik.sdaccountkey.util.task.ActionCallback;

final class RegisterCallback
    implements ActionCallback
{

    RegisterCallback(AkSplashActivity aksplashactivity)
    {
        activity = aksplashactivity;
    }

    public final void onActionResult(int i, String s, String s1)
    {
        // On failure the code goes to the registration screen as "result". The start goes
        // through startWithDelay.
        if (i == 0)
        {
            AkSplashActivity.access$4800(activity);
        } else
        {
            Intent intent = new Intent();
            intent.setClass(activity, TXZWoaPhoneRegisterActivity.class);
            intent.putExtra("result", i);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startWithDelay(intent);
        }
    }

    final AkSplashActivity activity;
}
