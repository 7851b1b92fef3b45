package com.mirovik.sdaccountkey.ui.guide;

import android.os.Message;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class AccountUpdateCallback
    implements JsonObjectCallback
{

    AccountUpdateCallback(AkSplashActivity aksplashactivity)
    {
        activity = aksplashactivity;
    }

    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
        Message message = activity.handler.obtainMessage(20);
        if (i != 0)
            message.obj = s;
        message.arg1 = i;
        // Once exit has been pressed, the result is dropped, so the handler never runs case 20 and
        // its goToNextPage.
        if (!activity.exiting)
            activity.handler.sendMessage(message);
    }

    final AkSplashActivity activity;
}
